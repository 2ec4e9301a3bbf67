// Stand-in for Minecraft 1.21.5 (net.minecraft.class_761), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

// client.render.WorldRenderer
public class class_761 {
    private it.unimi.dsi.fastutil.ints.Int2ObjectMap<class_3191> field_4058;  // blockBreakingInfos (Accessor)
    private int field_4073;  // ticks (Accessor)
    private class_4604 field_27740;  // frustum (Accessor)
    public void method_3279() { }  // reload
    public boolean method_40050(class_2338 pos) { return false; }  // isRenderingReady
    public void method_22710(class_9922 allocator, class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix, Matrix4f projectionMatrix) { }  // render (Inject RETURN)
    private void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) { }  // renderEntity (Shadow + Inject HEAD)
    private void method_62207(class_4587 matrices, class_4597.class_4598 immediate, class_4184 camera, class_9779 tickCounter, List<class_1297> entities) { }  // renderEntities (Inject HEAD)
    private boolean method_43788(class_4184 camera) { return false; }  // hasBlindnessOrDarkness (Inject HEAD)
    private static void method_62215(class_638 world) { world.method_8430(0f); }  // lambda in WorldRenderer named literally in the Redirect; descriptor free, body must INVOKE class_638.method_8430(F)F
}
