// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2745), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.enums.ChestType
public enum class_2745 {
    field_12569, field_12574, field_12571;
}
