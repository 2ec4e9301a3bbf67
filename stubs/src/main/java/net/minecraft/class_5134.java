// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5134), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.attribute.EntityAttributes
public class class_5134 {
    public static final class_6880<class_1320> field_23721 = null;  // ATTACK_DAMAGE
    public static final class_6880<class_1320> field_47758 = null;  // BLOCK_INTERACTION_RANGE
    public static final class_6880<class_1320> field_47759 = null;  // ENTITY_INTERACTION_RANGE
}
