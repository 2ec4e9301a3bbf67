// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9323), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.ComponentMap
public interface class_9323 {
    <T> T method_58694(class_9331<? extends T> type);  // get
    boolean method_57832(class_9331<?> type);  // contains
    static class_9323 of(Map<class_9331<?>, Object> map) {  // a read-only view of the map
        return new class_9323() {
            public <T> T method_58694(class_9331<? extends T> type) { return (T) map.get(type); }
            public boolean method_57832(class_9331<?> type) { return map.containsKey(type); }
        };
    }
}
