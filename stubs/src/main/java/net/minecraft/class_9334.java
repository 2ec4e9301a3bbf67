// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9334), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.DataComponentTypes
public class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>() { };  // POTION_CONTENTS
    public static final class_9331<class_4174> field_50075 = new class_9331<>() { };  // FOOD
    public static final class_9331<class_10192> field_54196 = new class_9331<>() { };  // EQUIPPABLE
    public static final class_9331<class_9304> field_49633 = new class_9331<>() { };  // ENCHANTMENTS
}
