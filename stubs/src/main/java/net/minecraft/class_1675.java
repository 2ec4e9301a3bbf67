// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1675), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.ProjectileUtil
public final class class_1675 {
    public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) { return null; }  // getEntityCollision
}
