// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7922), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.DefaultedRegistry
public interface class_7922<T> extends class_2378<T> {
}
