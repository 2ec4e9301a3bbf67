// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9323), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.ComponentMap
public interface class_9323 {
    <T> T method_58694(class_9331<? extends T> type);  // get
    boolean method_57832(class_9331<?> type);  // contains
}
