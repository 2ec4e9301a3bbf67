// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1294), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffects
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = of("speed", class_4081.field_18271);  // SPEED
    public static final class_6880<class_1291> field_5909 = of("slowness", class_4081.field_18272);  // SLOWNESS
    public static final class_6880<class_1291> field_5910 = of("strength", class_4081.field_18271);  // STRENGTH
    public static final class_6880<class_1291> field_5913 = of("jump_boost", class_4081.field_18271);  // JUMP_BOOST
    public static final class_6880<class_1291> field_5914 = of("field_5914", class_4081.field_18271);  // ? (see md)
    public static final class_6880<class_1291> field_5915 = of("instant_health", class_4081.field_18271);  // INSTANT_HEALTH
    public static final class_6880<class_1291> field_5916 = of("nausea", class_4081.field_18272);  // NAUSEA
    public static final class_6880<class_1291> field_5918 = of("fire_resistance", class_4081.field_18271);  // FIRE_RESISTANCE
    public static final class_6880<class_1291> field_5919 = of("blindness", class_4081.field_18272);  // BLINDNESS
    public static final class_6880<class_1291> field_5924 = of("regeneration", class_4081.field_18271);  // REGENERATION
    public static final class_6880<class_1291> field_5926 = of("field_5926", class_4081.field_18271);  // ? (see md)
    public static final class_6880<class_1291> field_5898 = of("absorption", class_4081.field_18271);  // ABSORPTION
    public static final class_6880<class_1291> field_38092 = of("darkness", class_4081.field_18272);  // DARKNESS
    /**
     * Builds each holder straight from a key and a new effect without adding it to any registry,
     * unlike the game, which registers every status effect in its registry.
     */
    private static class_6880<class_1291> of(String id, class_4081 category) { return class_6880.of(new class_5321<>(class_2960.method_60656("mob_effect"), class_2960.method_60656(id)), new class_1291(category)); }
}
