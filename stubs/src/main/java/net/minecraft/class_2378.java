// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2378), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.Registry
public interface class_2378<T> extends Iterable<T> {
    class_2960 method_10221(T value);  // getId
    T method_63535(class_2960 id);  // get(Identifier)
    default Iterator<T> iterator() { return Collections.emptyIterator(); }
}
