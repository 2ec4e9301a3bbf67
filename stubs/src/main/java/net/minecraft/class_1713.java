// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1713), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.slot.SlotActionType
public enum class_1713 {
    field_7790, field_7794, field_7791, field_7795;
}
