// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4081), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffectCategory
public enum class_4081 {
    field_18271, field_18272, field_18273;
}
