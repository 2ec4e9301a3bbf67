// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9331), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.ComponentType
public interface class_9331<T> {
}
