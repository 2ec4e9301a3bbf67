// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1890), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// enchantment.EnchantmentHelper
public class class_1890 {
    public static class_9304 method_57532(class_1799 stack) { return stack.method_58657(); }  // getEnchantments
    public static float method_60123(class_1799 stack, class_1309 user) {  // getTridentSpinAttackStrength: riptide gives 1.5, plus 0.75 a level above the first
        for (var entry : stack.method_58657().method_57539())
            if (entry.getKey().method_55840().equals("minecraft:riptide")) return 1.5F + 0.75F * (entry.getIntValue() - 1);
        return 0;
    }
}
