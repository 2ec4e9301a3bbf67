// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1753), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.BowItem
public class class_1753 extends class_1811 {
    public static float method_7722(int useTicks) {  // getPullProgress: full draw after 20 ticks, eased
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
