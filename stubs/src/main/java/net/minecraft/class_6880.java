// Stand-in for Minecraft 1.21.5 (net.minecraft.class_6880), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.entry.RegistryEntry
public interface class_6880<T> {
    T comp_349();  // value
    String method_55840();  // getIdAsString
    Optional<class_5321<T>> method_40230();  // getKey
    static <T> class_6880<T> of(class_5321<T> key, T value) {  // an entry of a registry: its value under its key
        return new class_6880<T>() {
            public T comp_349() { return value; }
            public String method_55840() { return key.value.toString(); }
            public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
            public String toString() { return "Reference{" + key + "=" + value + "}"; }
        };
    }
}
