// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5217), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.WorldProperties
public interface class_5217 {
    long method_217();  // getTimeOfDay
}
