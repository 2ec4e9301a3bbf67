// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1802), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.Items
public class class_1802 {
    private static final class_6880<class_1320> ARMOR = attribute("armor"), ARMOR_TOUGHNESS = attribute("armor_toughness");
    /**
     * Only these listed blocks get a tool's speed here, while the game's tools use block tags that
     * cover many more blocks, such as all logs for axes and the ores for pickaxes.
     */
    private static final Set<class_2248> PICKAXE_MINEABLE = new HashSet<>(), AXE_MINEABLE = Set.of(class_2246.field_10161);
    public static final class_1792 field_8162 = item("air", new class_1792(), 64, 0);  // AIR
    public static final class_1792 field_20391 = block("stone", class_2246.field_10340);  // STONE
    public static final class_1792 field_20412 = block("cobblestone", new class_2248(new class_4970.class_2251()));  // COBBLESTONE
    public static final class_1792 field_8077 = block("barrier", new class_2248(new class_4970.class_2251()));  // BARRIER
    public static final class_1792 field_8118 = block("oak_planks", class_2246.field_10161);  // OAK_PLANKS
    public static final class_1792 field_8542 = block("bedrock", new class_2248(new class_4970.class_2251()));  // BEDROCK
    public static final class_1792 field_8786 = block("cobweb", new class_2560());  // COBWEB
    public static final class_1792 field_8477 = item("diamond", new class_1792(), 64, 0);  // DIAMOND
    public static final class_1792 field_8620 = item("iron_ingot", new class_1792(), 64, 0);  // IRON_INGOT
    public static final class_1792 field_8695 = item("gold_ingot", new class_1792(), 64, 0);  // GOLD_INGOT
    public static final class_1792 field_8639 = item("firework_rocket", new class_1792(), 64, 0);  // FIREWORK_ROCKET
    public static final class_1792 field_8745 = item("leather", new class_1792(), 64, 0);  // LEATHER
    public static final class_1792 field_8600 = item("stick", new class_1792(), 64, 0);  // STICK
    /**
     * Swords get no mining speed here, so method_7924 gives 1 on cobweb, where the game's swords
     * mine it at 15.
     */
    public static final class_1792 field_8091 = weapon("wooden_sword", new class_1792(), 59, 3);  // WOODEN_SWORD
    public static final class_1792 field_8528 = weapon("stone_sword", new class_1792(), 131, 4);  // STONE_SWORD
    public static final class_1792 field_8371 = weapon("iron_sword", new class_1792(), 250, 5);  // IRON_SWORD
    public static final class_1792 field_8845 = weapon("golden_sword", new class_1792(), 32, 3);  // GOLDEN_SWORD
    public static final class_1792 field_8802 = weapon("diamond_sword", new class_1792(), 1561, 6);  // DIAMOND_SWORD
    public static final class_1792 field_22022 = weapon("netherite_sword", new class_1792(), 2031, 7);  // NETHERITE_SWORD
    public static final class_1792 field_8647 = mines(weapon("wooden_pickaxe", new class_1792(), 59, 1), 2, PICKAXE_MINEABLE);  // WOODEN_PICKAXE
    public static final class_1792 field_8387 = mines(weapon("stone_pickaxe", new class_1792(), 131, 2), 4, PICKAXE_MINEABLE);  // STONE_PICKAXE
    public static final class_1792 field_8403 = mines(weapon("iron_pickaxe", new class_1792(), 250, 3), 6, PICKAXE_MINEABLE);  // IRON_PICKAXE
    public static final class_1792 field_8335 = mines(weapon("golden_pickaxe", new class_1792(), 32, 1), 12, PICKAXE_MINEABLE);  // GOLDEN_PICKAXE
    public static final class_1792 field_8377 = mines(weapon("diamond_pickaxe", new class_1792(), 1561, 4), 8, PICKAXE_MINEABLE);  // DIAMOND_PICKAXE
    public static final class_1792 field_22024 = mines(weapon("netherite_pickaxe", new class_1792(), 2031, 5), 9, PICKAXE_MINEABLE);  // NETHERITE_PICKAXE
    public static final class_1792 field_8062 = mines(weapon("stone_axe", new class_1743(), 131, 8), 4, AXE_MINEABLE);  // STONE_AXE
    public static final class_1792 field_8475 = mines(weapon("iron_axe", new class_1743(), 250, 8), 6, AXE_MINEABLE);  // IRON_AXE
    public static final class_1792 field_8825 = mines(weapon("golden_axe", new class_1743(), 32, 6), 12, AXE_MINEABLE);  // GOLDEN_AXE
    public static final class_1792 field_8556 = mines(weapon("diamond_axe", new class_1743(), 1561, 8), 8, AXE_MINEABLE);  // DIAMOND_AXE
    public static final class_1792 field_8267 = armor("leather_helmet", class_1304.field_6169, 55, 1, 0);  // LEATHER_HELMET
    public static final class_1792 field_8577 = armor("leather_chestplate", class_1304.field_6174, 80, 3, 0);  // LEATHER_CHESTPLATE
    public static final class_1792 field_8570 = armor("leather_leggings", class_1304.field_6172, 75, 2, 0);  // LEATHER_LEGGINGS
    public static final class_1792 field_8370 = armor("leather_boots", class_1304.field_6166, 65, 1, 0);  // LEATHER_BOOTS
    public static final class_1792 field_8283 = armor("chainmail_helmet", class_1304.field_6169, 165, 2, 0);  // CHAINMAIL_HELMET
    public static final class_1792 field_8873 = armor("chainmail_chestplate", class_1304.field_6174, 240, 5, 0);  // CHAINMAIL_CHESTPLATE
    public static final class_1792 field_8218 = armor("chainmail_leggings", class_1304.field_6172, 225, 4, 0);  // CHAINMAIL_LEGGINGS
    public static final class_1792 field_8313 = armor("chainmail_boots", class_1304.field_6166, 195, 1, 0);  // CHAINMAIL_BOOTS
    public static final class_1792 field_8743 = armor("iron_helmet", class_1304.field_6169, 165, 2, 0);  // IRON_HELMET
    public static final class_1792 field_8523 = armor("iron_chestplate", class_1304.field_6174, 240, 6, 0);  // IRON_CHESTPLATE
    public static final class_1792 field_8396 = armor("iron_leggings", class_1304.field_6172, 225, 5, 0);  // IRON_LEGGINGS
    public static final class_1792 field_8660 = armor("iron_boots", class_1304.field_6166, 195, 2, 0);  // IRON_BOOTS
    public static final class_1792 field_8862 = armor("golden_helmet", class_1304.field_6169, 77, 2, 0);  // GOLDEN_HELMET
    public static final class_1792 field_8678 = armor("golden_chestplate", class_1304.field_6174, 112, 5, 0);  // GOLDEN_CHESTPLATE
    public static final class_1792 field_8416 = armor("golden_leggings", class_1304.field_6172, 105, 3, 0);  // GOLDEN_LEGGINGS
    public static final class_1792 field_8753 = armor("golden_boots", class_1304.field_6166, 91, 1, 0);  // GOLDEN_BOOTS
    public static final class_1792 field_8805 = armor("diamond_helmet", class_1304.field_6169, 363, 3, 2);  // DIAMOND_HELMET
    public static final class_1792 field_8058 = armor("diamond_chestplate", class_1304.field_6174, 528, 8, 2);  // DIAMOND_CHESTPLATE
    public static final class_1792 field_8348 = armor("diamond_leggings", class_1304.field_6172, 495, 6, 2);  // DIAMOND_LEGGINGS
    public static final class_1792 field_8285 = armor("diamond_boots", class_1304.field_6166, 429, 3, 2);  // DIAMOND_BOOTS
    public static final class_1792 field_22027 = armor("netherite_helmet", class_1304.field_6169, 407, 3, 3);  // NETHERITE_HELMET
    public static final class_1792 field_22028 = armor("netherite_chestplate", class_1304.field_6174, 592, 8, 3);  // NETHERITE_CHESTPLATE
    public static final class_1792 field_22029 = armor("netherite_leggings", class_1304.field_6172, 555, 6, 3);  // NETHERITE_LEGGINGS
    public static final class_1792 field_22030 = armor("netherite_boots", class_1304.field_6166, 481, 3, 3);  // NETHERITE_BOOTS
    public static final class_1792 field_8090 = armor("turtle_helmet", class_1304.field_6169, 275, 2, 0);  // TURTLE_HELMET
    public static final class_1792 field_8833 = item("elytra", new class_1792(), 1, 432);  // ELYTRA
    public static final class_1792 field_8288 = item("totem_of_undying", new class_1792(), 1, 0);  // TOTEM_OF_UNDYING
    public static final class_1792 field_8255 = item("shield", new class_1792(), 1, 336);  // SHIELD
    public static final class_1792 field_8634 = item("ender_pearl", new class_1776(), 16, 0);  // ENDER_PEARL
    public static final class_1792 field_8705 = item("water_bucket", new class_1792(), 1, 0);  // WATER_BUCKET
    public static final class_1792 field_8187 = item("lava_bucket", new class_1792(), 1, 0);  // LAVA_BUCKET
    public static final class_1792 field_8884 = item("flint_and_steel", new class_1792(), 1, 64);  // FLINT_AND_STEEL
    public static final class_1792 field_8102 = item("bow", new class_1753(), 1, 384);  // BOW
    public static final class_1792 field_8107 = item("arrow", new class_1744(), 64, 0);  // ARROW
    public static final class_1792 field_8378 = item("fishing_rod", new class_1787(), 1, 64);  // FISHING_ROD
    public static final class_1792 field_8547 = weapon("trident", new class_1835(), 250, 8);  // TRIDENT
    public static final class_1792 field_49814 = weapon("mace", new class_9362(), 500, 5);  // MACE
    public static final class_1792 field_8574 = item("potion", new class_1812(), 1, 0);  // POTION
    public static final class_1792 field_8436 = item("splash_potion", new class_1828(), 1, 0);  // SPLASH_POTION
    public static final class_1792 field_8150 = item("lingering_potion", new class_4537(), 1, 0);  // LINGERING_POTION
    public static final class_1792 field_8543 = item("snowball", new class_1823(), 16, 0);  // SNOWBALL
    public static final class_1792 field_8803 = item("egg", new class_1771(), 16, 0);  // EGG
    public static final class_1792 field_8287 = item("experience_bottle", new class_1779(), 64, 0);  // EXPERIENCE_BOTTLE
    public static final class_1792 field_8814 = item("fire_charge", new class_1778(), 64, 0);  // FIRE_CHARGE
    /**
     * Only saturation goes into the food component here, while the game's foods also set
     * nutrition; a golden apple has nutrition 4, and its 9.6 is 4 × 1.2 × 2.
     */
    public static final class_1792 field_8463 = food("golden_apple", 9.6F);  // GOLDEN_APPLE
    public static final class_1792 field_8367 = food("enchanted_golden_apple", 9.6F);  // ENCHANTED_GOLDEN_APPLE
    public static final class_1792 field_8071 = food("golden_carrot", 14.4F);  // GOLDEN_CARROT
    public static final class_1792 field_8279 = food("apple", 2.4F);  // APPLE
    public static final class_1792 field_8176 = food("cooked_beef", 12.8F);  // COOKED_BEEF
    public static final class_1792 field_8687 = item("emerald", new class_1792(), 64, 0);  // EMERALD
    public static final class_1792 field_27022 = item("copper_ingot", new class_1792(), 64, 0);  // COPPER_INGOT (?)
    /**
     * Shears get no mining speed here, while the game's shears mine cobweb, leaves and wool
     * faster.
     */
    public static final class_1792 field_8868 = item("shears", new class_1792(), 1, 238);  // SHEARS (?)
    public static final class_1792 field_8208 = item("item_8208", new class_1792(), 64, 0);  // ? (checked by the offhand module)
    static {
        PICKAXE_MINEABLE.addAll(List.of(class_2246.field_10340, ((class_1747) field_20412).method_7711()));
        field_8574.components.put(class_9334.field_49651, class_1844.field_49274);
        field_8436.components.put(class_9334.field_49651, class_1844.field_49274);
        field_8150.components.put(class_9334.field_49651, class_1844.field_49274);
        field_8833.components.put(class_9334.field_54196, new class_10192(class_1304.field_6174));
    }
    private static class_6880<class_1320> attribute(String name) {
        return class_6880.of(new class_5321<>(class_2960.method_60656("attribute"), class_2960.method_60656(name)), new class_1320());
    }
    private static <I extends class_1792> I item(String path, I item, int maxCount, int maxDamage) {
        item.translationKey = "item.minecraft." + path;
        item.maxCount = maxCount;
        item.maxDamage = maxDamage;
        return item;
    }
    private static class_1792 block(String path, class_2248 block) {
        class_1792 item = item(path, new class_1747(block), 64, 0);
        item.translationKey = "block.minecraft." + path;
        class_1792.field_8003.put(block, item);
        return item;
    }
    private static class_1792 food(String path, float saturation) {
        class_1792 item = item(path, new class_1792(), 64, 0);
        item.components.put(class_9334.field_50075, new class_4174(saturation));
        return item;
    }
    /**
     * Only an attack-damage modifier is added here, so method_57354 never reports attack speed,
     * while the game's swords, axes, pickaxes, tridents and maces also carry an attack-speed
     * modifier.
     */
    private static class_1792 weapon(String path, class_1792 item, int maxDamage, double attackDamage) {
        item(path, item, 1, maxDamage).modifierSlot = class_1304.field_6173;
        item.modifiers.put(class_5134.field_23721, attackDamage);
        return item;
    }
    private static class_1792 mines(class_1792 item, float speed, Set<class_2248> blocks) {
        item.miningSpeed = speed;
        item.mineable = blocks;
        return item;
    }
    private static class_1792 armor(String path, class_1304 slot, int maxDamage, double armor, double toughness) {
        class_1792 item = item(path, new class_1792(), 1, maxDamage);
        item.components.put(class_9334.field_54196, new class_10192(slot));
        item.modifierSlot = slot;
        item.modifiers.put(ARMOR, armor);
        // In the game each netherite piece also gives 0.1 knockback resistance, but this stub adds
        // only armour and toughness.
        if (toughness > 0) item.modifiers.put(ARMOR_TOUGHNESS, toughness);
        return item;
    }
}
