// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1294), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffects
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = null;  // SPEED
    public static final class_6880<class_1291> field_5909 = null;  // SLOWNESS
    public static final class_6880<class_1291> field_5910 = null;  // STRENGTH
    public static final class_6880<class_1291> field_5913 = null;  // JUMP_BOOST
    public static final class_6880<class_1291> field_5914 = null;  // ? (see md)
    public static final class_6880<class_1291> field_5915 = null;  // INSTANT_HEALTH
    public static final class_6880<class_1291> field_5916 = null;  // NAUSEA
    public static final class_6880<class_1291> field_5918 = null;  // FIRE_RESISTANCE
    public static final class_6880<class_1291> field_5919 = null;  // BLINDNESS
    public static final class_6880<class_1291> field_5924 = null;  // REGENERATION
    public static final class_6880<class_1291> field_5926 = null;  // ? (see md)
    public static final class_6880<class_1291> field_5898 = null;  // ABSORPTION
    public static final class_6880<class_1291> field_38092 = null;  // DARKNESS
}
