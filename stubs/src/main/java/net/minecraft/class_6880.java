// Stand-in for Minecraft 1.21.5 (net.minecraft.class_6880), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.entry.RegistryEntry
public interface class_6880<T> {
    T comp_349();  // value
    String method_55840();  // getIdAsString
    Optional<class_5321<T>> method_40230();  // getKey
}
