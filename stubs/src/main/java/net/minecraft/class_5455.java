// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5455), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.DynamicRegistryManager
public interface class_5455 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);  // getOrThrow (get)
}
