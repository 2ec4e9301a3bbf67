// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1941), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.CollisionView
public interface class_1941 extends class_1922 {
    Iterable<class_265> method_20812(class_1297 entity, class_238 box);  // getBlockCollisions
}
