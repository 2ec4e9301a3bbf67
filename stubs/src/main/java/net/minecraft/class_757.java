// Stand-in for Minecraft 1.21.5 (net.minecraft.class_757), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.GameRenderer
public class class_757 {
    private float field_4019;  // fovMultiplier
    private class_4599 field_20948;  // buffers
    private class_9920 field_53066;  // pool
    public class_4184 method_19418() { return null; }  // getCamera
    private void method_3199() { }  // updateFovMultiplier (mixin target "updateFovMultiplier()V")
    public void method_3190(float tickDelta) { }  // updateCrosshairTarget (mixin target "updateCrosshairTarget(F)V")
    private void method_3198(class_4587 matrices, float tickDelta) { }  // tiltViewWhenHurt (mixin target)
}
