// Stand-in for Minecraft 1.21.5 (net.minecraft.class_922), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.LivingEntityRenderer
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> implements class_3883<S, M> {
    protected final M model;
    protected class_922(M model) { this.model = model; }  // <init>(context, model, shadowRadius)
    public M method_4038() { return model; }  // getModel
    public static boolean method_38563(class_1309 entity) { return false; }  // shouldFlipUpsideDown: no entity here carries the names that flip it
}
