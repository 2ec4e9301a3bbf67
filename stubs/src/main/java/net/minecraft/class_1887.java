// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1887), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// enchantment.Enchantment (record)
public class class_1887 {
    private final class_2561 description;
    private final Set<class_1792> supportedItems;
    public class_1887(class_2561 description, Set<class_1792> supportedItems) { this.description = description; this.supportedItems = supportedItems; }
    public class_2561 comp_2686() { return description; }  // description
    public boolean method_8192(class_1799 stack) { return supportedItems.contains(stack.method_7909()); }  // isAcceptableItem
}
