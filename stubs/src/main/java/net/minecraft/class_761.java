// Stand-in for Minecraft 1.21.5 (net.minecraft.class_761), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

// client.render.WorldRenderer
public class class_761 {
    private final it.unimi.dsi.fastutil.ints.Int2ObjectMap<class_3191> field_4058 = new Int2ObjectOpenHashMap<>();  // blockBreakingInfos (Accessor)
    private int field_4073;  // ticks (Accessor)
    private class_4604 field_27740 = new class_4604();  // frustum (Accessor)
    public void tick() { field_4073++; }  // (stand-in) the client tick's part of the world renderer
    private final class_776 blockRenderManager = new class_776();
    public int meshVertices;  // (stand-in) the vertices in the chunk meshes, which the game would draw each frame
    public void method_3279() {  // reload: rebuilds the chunk meshes, every block of the world through the block render manager
        meshVertices = 0;
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;
        class_4588 mesh = new class_4588() {
            public class_4588 method_22918(Matrix4f m, float x, float y, float z) { meshVertices++; return this; }
            public class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z) { meshVertices++; return this; }
            public class_4588 method_22915(float r, float g, float b, float a) { return this; }
            public class_4588 method_61959(class_4587.class_4665 e, org.joml.Vector3f n) { return this; }
        };
        class_4587 matrices = new class_4587();
        for (Map.Entry<class_2338, class_2680> block : new ArrayList<>(world.blocks.entrySet())) blockRenderManager.method_3355(block.getValue(), block.getKey(), world, matrices, mesh, true, List.of());
    }
    public void method_8570(class_1922 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { method_3279(); }  // updateBlock: the stand-in rebuilds every mesh, not only the block's section
    public boolean method_40050(class_2338 pos) { return true; }  // isRenderingReady
    // render: the weather, then every entity but the camera's own in first person; the stand-in draws none of it
    public void method_22710(class_9922 allocator, class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix, Matrix4f projectionMatrix) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;
        field_27740 = new class_4604();
        method_43788(camera);
        method_62215(client.field_1687);
        List<class_1297> entities = new ArrayList<>();
        for (class_1297 entity : client.field_1687.method_18112())
            if (entity != client.field_1724 || client.field_1690.method_31044() != class_5498.field_26664) entities.add(entity);
        method_62207(new class_4587(), client.method_22940().method_23000(), camera, tickCounter, entities);
    }
    private void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {  // renderEntity (Shadow + Inject HEAD)
        class_243 pos = entity.method_30950(tickDelta);
        class_898 dispatcher = class_310.method_1551().method_1561();
        dispatcher.method_62424(entity, pos.field_1352 - cameraX, pos.field_1351 - cameraY, pos.field_1350 - cameraZ, tickDelta, matrices, vertexConsumers, dispatcher.method_23839(entity, tickDelta));
    }
    private void method_62207(class_4587 matrices, class_4597.class_4598 immediate, class_4184 camera, class_9779 tickCounter, List<class_1297> entities) {  // renderEntities (Inject HEAD)
        class_243 cam = camera.method_19326();
        float tickDelta = tickCounter.method_60637(false);
        for (class_1297 entity : entities) method_22977(entity, cam.field_1352, cam.field_1351, cam.field_1350, tickDelta, matrices, immediate);
    }
    private boolean method_43788(class_4184 camera) {  // hasBlindnessOrDarkness (Inject HEAD)
        class_746 player = class_310.method_1551().field_1724;
        return player != null && (player.method_6059(class_1294.field_5919) || player.method_6059(class_1294.field_38092));
    }
    private static void method_62215(class_638 world) { world.method_8430(0f); }  // lambda in WorldRenderer named literally in the Redirect; descriptor free, body must INVOKE class_638.method_8430(F)F
}
