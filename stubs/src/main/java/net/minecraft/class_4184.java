// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4184), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.Camera
public class class_4184 {
    private class_243 field_18712;  // pos
    private class_2338.class_2339 field_18713;  // blockPos
    protected void method_19322(class_243 pos) { }  // setPos (Overwrite target)
    public final class_243 method_19326() { return null; }  // getPos
}
