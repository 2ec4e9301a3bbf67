// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1893), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// enchantment.Enchantments
public class class_1893 {
    public static final class_5321<class_1887> field_9103 = new class_5321<>(class_2960.method_60656("enchantment"), class_2960.method_60656("efficiency"));  // ? (see md)
}
