// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1268), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.Hand
public enum class_1268 {
    field_5808, field_5810;
}
