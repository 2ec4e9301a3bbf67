// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5321), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.RegistryKey
public class class_5321<T> {
    final class_2960 registry, value;
    public class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }
    public boolean equals(Object o) { return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value); }
    public int hashCode() { return 31 * registry.hashCode() + value.hashCode(); }
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
