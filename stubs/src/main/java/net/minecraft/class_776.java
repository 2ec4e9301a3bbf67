// Stand-in for Minecraft 1.21.5 (net.minecraft.class_776), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;

// client.render.block.BlockRenderManager: the stand-in's block model is a white unit cube, one quad a side
public class class_776 {
    // renderBlock: four vertices for each side that Block.shouldDrawSide lets through (all sides when not culled)
    public void method_3355(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, List<?> parts) {
        for (class_2350 side : class_2350.values()) {
            class_2382 v = side.method_62675();
            if (cull && !class_2248.method_9607(state, world.method_8320(new class_2338(pos.x + v.x, pos.y + v.y, pos.z + v.z)), side)) continue;
            for (int i = 0; i < 4; i++) vertexConsumer.method_22918(matrices.method_23760().method_23761(), pos.x + 0.5F + v.x / 2F, pos.y + 0.5F + v.y / 2F, pos.z + 0.5F + v.z / 2F).method_22915(1, 1, 1, 1);
        }
    }
}
