// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1802), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.Items
public class class_1802 {
    public static final class_1792 field_8162 = null;  // AIR
    public static final class_1792 field_20391 = null;  // STONE
    public static final class_1792 field_20412 = null;  // COBBLESTONE
    public static final class_1792 field_8077 = null;  // BARRIER
    public static final class_1792 field_8118 = null;  // OAK_PLANKS
    public static final class_1792 field_8542 = null;  // BEDROCK
    public static final class_1792 field_8786 = null;  // COBWEB
    public static final class_1792 field_8477 = null;  // DIAMOND
    public static final class_1792 field_8620 = null;  // IRON_INGOT
    public static final class_1792 field_8695 = null;  // GOLD_INGOT
    public static final class_1792 field_8745 = null;  // LEATHER
    public static final class_1792 field_8600 = null;  // STICK
    public static final class_1792 field_8091 = null;  // WOODEN_SWORD
    public static final class_1792 field_8528 = null;  // STONE_SWORD
    public static final class_1792 field_8371 = null;  // IRON_SWORD
    public static final class_1792 field_8845 = null;  // GOLDEN_SWORD
    public static final class_1792 field_8802 = null;  // DIAMOND_SWORD
    public static final class_1792 field_22022 = null;  // NETHERITE_SWORD
    public static final class_1792 field_8647 = null;  // WOODEN_PICKAXE
    public static final class_1792 field_8387 = null;  // STONE_PICKAXE
    public static final class_1792 field_8403 = null;  // IRON_PICKAXE
    public static final class_1792 field_8335 = null;  // GOLDEN_PICKAXE
    public static final class_1792 field_8377 = null;  // DIAMOND_PICKAXE
    public static final class_1792 field_22024 = null;  // NETHERITE_PICKAXE
    public static final class_1792 field_8062 = null;  // STONE_AXE
    public static final class_1792 field_8475 = null;  // IRON_AXE
    public static final class_1792 field_8825 = null;  // GOLDEN_AXE
    public static final class_1792 field_8556 = null;  // DIAMOND_AXE
    public static final class_1792 field_8267 = null;  // LEATHER_HELMET
    public static final class_1792 field_8577 = null;  // LEATHER_CHESTPLATE
    public static final class_1792 field_8570 = null;  // LEATHER_LEGGINGS
    public static final class_1792 field_8370 = null;  // LEATHER_BOOTS
    public static final class_1792 field_8283 = null;  // CHAINMAIL_HELMET
    public static final class_1792 field_8873 = null;  // CHAINMAIL_CHESTPLATE
    public static final class_1792 field_8218 = null;  // CHAINMAIL_LEGGINGS
    public static final class_1792 field_8313 = null;  // CHAINMAIL_BOOTS
    public static final class_1792 field_8743 = null;  // IRON_HELMET
    public static final class_1792 field_8523 = null;  // IRON_CHESTPLATE
    public static final class_1792 field_8396 = null;  // IRON_LEGGINGS
    public static final class_1792 field_8660 = null;  // IRON_BOOTS
    public static final class_1792 field_8862 = null;  // GOLDEN_HELMET
    public static final class_1792 field_8678 = null;  // GOLDEN_CHESTPLATE
    public static final class_1792 field_8416 = null;  // GOLDEN_LEGGINGS
    public static final class_1792 field_8753 = null;  // GOLDEN_BOOTS
    public static final class_1792 field_8805 = null;  // DIAMOND_HELMET
    public static final class_1792 field_8058 = null;  // DIAMOND_CHESTPLATE
    public static final class_1792 field_8348 = null;  // DIAMOND_LEGGINGS
    public static final class_1792 field_8285 = null;  // DIAMOND_BOOTS
    public static final class_1792 field_22027 = null;  // NETHERITE_HELMET
    public static final class_1792 field_22028 = null;  // NETHERITE_CHESTPLATE
    public static final class_1792 field_22029 = null;  // NETHERITE_LEGGINGS
    public static final class_1792 field_22030 = null;  // NETHERITE_BOOTS
    public static final class_1792 field_8090 = null;  // TURTLE_HELMET
    public static final class_1792 field_8833 = null;  // ELYTRA
    public static final class_1792 field_8288 = null;  // TOTEM_OF_UNDYING
    public static final class_1792 field_8255 = null;  // SHIELD
    public static final class_1792 field_8634 = null;  // ENDER_PEARL
    public static final class_1792 field_8705 = null;  // WATER_BUCKET
    public static final class_1792 field_8187 = null;  // LAVA_BUCKET
    public static final class_1792 field_8884 = null;  // FLINT_AND_STEEL
    public static final class_1792 field_8102 = null;  // BOW
    public static final class_1792 field_8107 = null;  // ARROW
    public static final class_1792 field_8378 = null;  // FISHING_ROD
    public static final class_1792 field_8547 = null;  // TRIDENT
    public static final class_1792 field_49814 = null;  // MACE
    public static final class_1792 field_8574 = null;  // POTION
    public static final class_1792 field_8436 = null;  // SPLASH_POTION
    public static final class_1792 field_8150 = null;  // LINGERING_POTION
    public static final class_1792 field_8543 = null;  // SNOWBALL
    public static final class_1792 field_8803 = null;  // EGG
    public static final class_1792 field_8287 = null;  // EXPERIENCE_BOTTLE
    public static final class_1792 field_8814 = null;  // FIRE_CHARGE
    public static final class_1792 field_8463 = null;  // GOLDEN_APPLE
    public static final class_1792 field_8367 = null;  // ENCHANTED_GOLDEN_APPLE
    public static final class_1792 field_8071 = null;  // GOLDEN_CARROT
    public static final class_1792 field_8279 = null;  // APPLE
    public static final class_1792 field_8176 = null;  // COOKED_BEEF
    public static final class_1792 field_8687 = null;  // EMERALD
    public static final class_1792 field_27022 = null;  // COPPER_INGOT (?)
    public static final class_1792 field_8868 = null;  // SHEARS (?)
    public static final class_1792 field_8208 = null;  // ? (checked by the offhand module)
}
