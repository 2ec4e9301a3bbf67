// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2680), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.BlockState
public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }
    public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) { Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(entries); copy.put(property, value); return new class_2680(owner, copy); }
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public class_2680 with(String property, String value) {  // (stand-in) the property of that name set to its constant of that name, for the game's input lines
        for (class_2769 p : entries.keySet()) if (p.toString().equals(property)) return with(p, (Comparable) Enum.valueOf(((Enum) entries.get(p)).getDeclaringClass(), value));
        throw new IllegalArgumentException("no property " + property + " in " + this);
    }
    public boolean equals(Object o) { return o instanceof class_2680 s && s.owner == owner && s.entries.equals(entries); }
    public int hashCode() { return System.identityHashCode(owner) * 31 + entries.hashCode(); }
}
