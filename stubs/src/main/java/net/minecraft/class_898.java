// Stand-in for Minecraft 1.21.5 (net.minecraft.class_898), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.EntityRenderDispatcher
public class class_898 {
    public void method_3948(boolean v) { }  // setRenderShadows
    public <E extends class_1297> boolean method_3950(E entity, class_4604 frustum, double x, double y, double z) { return false; }  // shouldRender
    public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) { return null; }  // getRenderer
    public <E extends class_1297> int method_23839(E entity, float tickDelta) { return 0; }  // getLight
    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { }  // render
}
