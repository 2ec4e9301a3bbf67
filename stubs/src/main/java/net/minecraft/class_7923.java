// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7923), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.Registries
public class class_7923 {
    /**
     * Only four blocks are registered in this stub, unlike the game's block registry, which holds
     * every vanilla block.
     */
    public static final class_7922<class_2248> field_41175 = new SimpleRegistry<>(class_2960.method_60656("air"));  // BLOCK
    static {
        ((SimpleRegistry<class_2248>) field_41175).register(class_2960.method_60656("air"), class_2246.field_10124);
        ((SimpleRegistry<class_2248>) field_41175).register(class_2960.method_60656("water"), class_2246.field_10382);
        ((SimpleRegistry<class_2248>) field_41175).register(class_2960.method_60656("oak_planks"), class_2246.field_10161);
        ((SimpleRegistry<class_2248>) field_41175).register(class_2960.method_60656("stone"), class_2246.field_10340);
    }
    // a name table in order of registration; unknown names and values give the default
    public static class SimpleRegistry<T> implements class_7922<T> {
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> ids = new IdentityHashMap<>();
        private final class_2960 defaultId;
        public SimpleRegistry(class_2960 defaultId) { this.defaultId = defaultId; }
        public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
        public T method_63535(class_2960 id) { T value = byId.get(id); return value != null || defaultId == null ? value : byId.get(defaultId); }
        public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
        /**
         * A repeated id silently overwrites here, unlike the game's registry, which throws on a
         * duplicate key.
         */
        public T register(class_2960 id, T value) { byId.put(id, value); ids.put(value, id); return value; }
    }
}
