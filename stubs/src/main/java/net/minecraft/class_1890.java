// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1890), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// enchantment.EnchantmentHelper
public class class_1890 {
    public static class_9304 method_57532(class_1799 stack) { return null; }  // getEnchantments
    public static float method_60123(class_1799 stack, class_1309 user) { return 0f; }  // getTridentSpinAttackStrength
}
