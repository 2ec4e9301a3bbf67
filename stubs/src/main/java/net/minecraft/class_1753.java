// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1753), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.BowItem
public class class_1753 extends class_1811 {
    public static float method_7722(int useTicks) { return 0f; }  // getPullProgress
}
