// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5819), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.random.Random (interface)
public interface class_5819 {
}
