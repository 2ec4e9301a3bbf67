// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9322), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.ComponentHolder
public interface class_9322 {
    <T> T method_58695(class_9331<? extends T> type, T fallback);  // getOrDefault
}
