// Stand-in for Minecraft 1.21.5 (net.minecraft.class_922), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.LivingEntityRenderer
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> implements class_3883<S, M> {
    public M method_4038() { return null; }  // getModel
    public static boolean method_38563(class_1309 entity) { return false; }  // shouldFlipUpsideDown
}
