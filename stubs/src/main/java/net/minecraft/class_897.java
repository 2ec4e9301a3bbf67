// Stand-in for Minecraft 1.21.5 (net.minecraft.class_897), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.EntityRenderer
public abstract class class_897<T extends class_1297, S extends class_10017> {
    private S state;
    protected abstract S method_55269();  // createRenderState
    public final S method_62425(T entity, float tickDelta) {  // getAndUpdateRenderState: one state kept per renderer
        if (state == null) state = method_55269();
        return state;
    }
    protected boolean method_3921(T entity, double squaredDistanceToCamera) {  // hasLabel: other players' name tags, within 64 blocks
        return entity instanceof class_742 && entity != class_310.method_1551().field_1724 && squaredDistanceToCamera < 4096;
    }
    void renderLabel(T entity, double x, double y, double z, class_4587 matrices, class_4597 vertexConsumers) {  // (stand-in) a name tag's dark background quad above the entity, where hasLabel allows one
        if (!method_3921(entity, x * x + y * y + z * z)) return;
        class_4588 buffer = vertexConsumers.getBuffer(null);
        for (int i = 0; i < 4; i++) buffer.method_22918(matrices.method_23760().method_23761(), (float) (x + ((i & 1) == 0 ? -0.5 : 0.5)), (float) (y + entity.method_17682() + 0.5 + ((i & 2) == 0 ? 0 : 0.25)), (float) z).method_22915(0, 0, 0, 0.25F);
    }
}
