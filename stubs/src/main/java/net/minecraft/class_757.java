// Stand-in for Minecraft 1.21.5 (net.minecraft.class_757), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import com.mojang.blaze3d.systems.RenderSystem;

// client.render.GameRenderer
public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private float field_4019 = 1.0F;  // fovMultiplier
    private final class_4599 field_20948;  // buffers
    private class_9920 field_53066 = new class_9920();  // pool
    private final class_765 field_4026 = new class_765();  // lightmapTextureManager
    public class_765 method_22974() { return field_4026; }  // getLightmapTextureManager
    public class_757(class_310 client, class_4599 buffers) { this.client = client; this.field_20948 = buffers; }  // <init>(client, ..., buffers)
    public class_4184 method_19418() { return camera; }  // getCamera
    public void tick() { method_3199(); }  // (stand-in) the client tick's part of the game renderer
    private void method_3199() { field_4019 += (1.0F - field_4019) * 0.5F; }  // updateFovMultiplier (mixin target "updateFovMultiplier()V"): eases towards 1, no speed effects here
    public void method_3190(float tickDelta) {  // updateCrosshairTarget (mixin target "updateCrosshairTarget(F)V")
        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null) return;
        double blockRange = player.method_55754(), entityRange = player.method_55755(), range = Math.max(blockRange, entityRange);
        class_243 eye = player.method_30950(tickDelta).method_1031(0, player.method_5751(), 0);
        class_243 dir = player.method_5828(tickDelta), end = eye.method_1019(dir.method_1021(range));
        class_239 hit = client.field_1687.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        double blockDist = hit.method_17783() == class_239.class_240.field_1333 ? range * range : hit.method_17784().method_1025(eye);
        class_3966 found = class_1675.method_18077(client.field_1687, player, eye, end, player.method_5829().method_18804(dir.method_1021(range)).method_1014(1.0), e -> !e.method_7325() && e.method_5863());
        Optional<class_243> entry = found == null ? Optional.empty() : found.method_17782().method_5829().method_992(eye, end);  // where the look enters the entity's own box; a look that misses it hits no entity
        if (entry.isPresent() && entry.get().method_1025(eye) < blockDist) hit = new class_3966(found.method_17782(), entry.get());
        double reach = hit instanceof class_3966 ? entityRange : blockRange;
        if (hit.method_17784().method_1025(eye) > reach * reach) hit = class_3965.method_17778(hit.method_17784(), class_2350.method_10142(dir.field_1352, dir.field_1351, dir.field_1350), class_2338.method_49638(hit.method_17784()));
        client.field_1765 = hit;
    }
    private void method_3198(class_4587 matrices, float tickDelta) { }  // tiltViewWhenHurt (mixin target): the stand-in draws no view bobbing
    private void method_3172(float tickProgress, boolean sleeping, Matrix4f positionMatrix) { }  // renderHand (mixin target "renderHand(FZLorg/joml/Matrix4f;)V"): the stand-in draws no hand
    public void method_3192(class_9779 tickCounter, boolean tick) {  // render (mixin target "render(Lnet/minecraft/client/render/RenderTickCounter;Z)V"): crosshair target, camera, world, hand, then the open screen
        float delta = tickCounter.method_60637(true);
        if (client.field_1687 != null && client.field_1724 != null) {
            method_3190(delta);
            camera.method_19321(client.field_1687, client.field_1724, client.field_1690.method_31044() != class_5498.field_26664, client.field_1690.method_31044() == class_5498.field_26666, delta);
            class_4587 matrices = new class_4587();
            method_3198(matrices, delta);
            field_4026.method_3313(delta);
            class_1041 window = client.method_22683();
            RenderSystem.getProjectionMatrix().setPerspective((float) Math.toRadians(70.0 * field_4019), (float) window.method_4480() / Math.max(1, window.method_4507()), 0.05F, client.field_1690.method_38521() * 64.0F);
            Matrix4f view = new Matrix4f().rotationX((float) Math.toRadians(camera.pitch)).rotateY((float) Math.toRadians(camera.yaw + 180.0F));
            client.field_1769.method_22710(field_53066, tickCounter, true, camera, this, view, RenderSystem.getProjectionMatrix());
            method_3172(delta, false, view);
        }
        if (client.field_1755 != null) client.field_1755.method_25394(new class_332(client.method_22683()), (int) client.field_1729.method_1603(), (int) client.field_1729.method_1604(), delta);
    }
}
