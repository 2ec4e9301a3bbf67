// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1792), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.Item: what the game's item settings give it is set by class_1802 (Items)
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();  // BLOCK_ITEMS
    final Map<class_9331<?>, Object> components = new HashMap<>();
    String translationKey;
    int maxCount = 64;
    int maxDamage;
    float miningSpeed = 1;  // on the blocks in `mineable`
    Set<class_2248> mineable = Set.of();
    class_1304 modifierSlot;  // where the attribute modifiers apply
    final Map<class_6880<class_1320>, Double> modifiers = new LinkedHashMap<>();
    public class_9323 method_57347() { return class_9323.of(components); }  // getComponents
    public int method_7882() { return maxCount; }  // getMaxCount
    public String method_7876() { return translationKey; }  // getTranslationKey
}
