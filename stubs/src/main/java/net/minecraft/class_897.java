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
}
