// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1675), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.ProjectileUtil
public final class class_1675 {
    public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {  // getEntityCollision: the entity whose (slightly grown) box the segment enters first, or null
        class_1297 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1297 other : world.method_8333(entity, box, predicate)) {
            Optional<class_243> hit = other.method_5829().method_1014(0.3).method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < best) { best = min.method_1025(hit.get()); nearest = other; }
        }
        return nearest == null ? null : new class_3966(nearest);
    }
}
