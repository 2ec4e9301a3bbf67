// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5134), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.attribute.EntityAttributes
public class class_5134 {
    public static final class_6880<class_1320> field_23721 = of("attack_damage", 2.0);  // ATTACK_DAMAGE
    public static final class_6880<class_1320> field_47758 = of("block_interaction_range", 4.5);  // BLOCK_INTERACTION_RANGE
    public static final class_6880<class_1320> field_47759 = of("entity_interaction_range", 3.0);  // ENTITY_INTERACTION_RANGE
    private static class_6880<class_1320> of(String id, double fallback) { return class_6880.of(new class_5321<>(class_2960.method_60656("attribute"), class_2960.method_60656(id)), new class_1320(fallback)); }
}
