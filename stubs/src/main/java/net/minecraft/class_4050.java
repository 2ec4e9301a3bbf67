// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4050), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.EntityPose
public enum class_4050 {
    field_18076, field_18078;  // STANDING, SLEEPING
}
