// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1934), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.GameMode
public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219;
}
