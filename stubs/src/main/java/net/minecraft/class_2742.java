// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2742), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.enums.BedPart
public enum class_2742 {
    field_12560, field_12557;
}
