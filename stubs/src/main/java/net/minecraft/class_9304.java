// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9304), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

// component.type.ItemEnchantmentsComponent
public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());  // DEFAULT: none
    private final Object2IntMap<class_6880<class_1887>> enchantments;  // entry -> level
    public class_9304(Object2IntMap<class_6880<class_1887>> enchantments) { this.enchantments = enchantments; }
    public Set<class_6880<class_1887>> method_57534() { return enchantments.keySet(); }  // getEnchantments
    public Set<it.unimi.dsi.fastutil.objects.Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return enchantments.object2IntEntrySet(); }  // getEnchantmentEntries
}
