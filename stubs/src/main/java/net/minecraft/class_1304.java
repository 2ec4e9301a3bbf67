// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1304), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.EquipmentSlot
public enum class_1304 {
    field_6173, field_6171, field_6166, field_6172, field_6174, field_6169;
}
