// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1799), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.ItemStack
public final class class_1799 implements class_9322 {
    public class_1799(class_1935 item) { }  // <init>(ItemConvertible)
    public class_1799(class_1935 item, int count) { }  // <init>(ItemConvertible, int)
    public class_1792 method_7909() { return null; }  // getItem
    public int method_7947() { return 0; }  // getCount
    public boolean method_7960() { return false; }  // isEmpty
    public int method_7914() { return 0; }  // getMaxCount
    public int method_7919() { return 0; }  // getDamage
    public int method_7936() { return 0; }  // getMaxDamage
    public class_1799 method_7972() { return null; }  // copy
    public float method_7924(class_2680 state) { return 0f; }  // getMiningSpeedMultiplier
    public class_9304 method_58657() { return null; }  // getEnchantments
    public <T> T method_57379(class_9331<T> type, T value) { return null; }  // set(ComponentType, value)
    public <T> T method_58695(class_9331<? extends T> type, T fallback) { return null; }  // getOrDefault (ComponentHolder)
    public void method_57354(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) { }  // applyAttributeModifiers
    public static boolean method_7984(class_1799 a, class_1799 b) { return false; }  // areItemsEqual
    public static boolean method_31577(class_1799 a, class_1799 b) { return false; }  // areItemsAndComponentsEqual
}
