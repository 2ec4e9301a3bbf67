// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1887), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// enchantment.Enchantment (record)
public class class_1887 {
    public class_2561 comp_2686() { return null; }  // description
    public boolean method_8192(class_1799 stack) { return false; }  // isAcceptableItem
}
