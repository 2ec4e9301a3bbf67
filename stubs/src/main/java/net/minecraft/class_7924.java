// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7924), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.RegistryKeys
public class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656("enchantment"));  // ENCHANTMENT
}
