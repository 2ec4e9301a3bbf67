// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5498), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.option.Perspective
public enum class_5498 {
    field_26664, field_26665, field_26666;
}
