// Stand-in for Minecraft 1.21.5 (net.minecraft.class_898), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.EntityRenderDispatcher
public class class_898 {
    private final class_1007 playerRenderer = new class_1007();
    private final class_897<class_1297, class_10017> entityRenderer = new class_897<>() {
        protected class_10017 method_55269() { return new class_10017(); }
    };
    private boolean renderShadows = true;
    public void method_3948(boolean v) { renderShadows = v; }  // setRenderShadows
    public <E extends class_1297> boolean method_3950(E entity, class_4604 frustum, double x, double y, double z) { return true; }  // shouldRender
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) {  // getRenderer: players get the player renderer
        return entity instanceof class_742 ? (class_897<? super T, ?>) (class_897<?, ?>) playerRenderer : entityRenderer;
    }
    public <E extends class_1297> int method_23839(E entity, float tickDelta) { return 0xF000F0; }  // getLight: full light, the stand-in has no light map
    // render: the stand-in's model of an entity is its box's eight corners in white, handed to the given buffers (which draw nothing)
    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_4588 buffer = vertexConsumers.getBuffer(null);
        double w = entity.method_17681() / 2;
        for (int i = 0; i < 8; i++) buffer.method_22918(matrices.method_23760().method_23761(), (float) (x + ((i & 1) == 0 ? -w : w)), (float) (y + ((i & 2) == 0 ? 0 : entity.method_17682())), (float) (z + ((i & 4) == 0 ? -w : w))).method_22915(1, 1, 1, 1);
        method_3953(entity).renderLabel(entity, x, y, z, matrices, vertexConsumers);
    }
}
