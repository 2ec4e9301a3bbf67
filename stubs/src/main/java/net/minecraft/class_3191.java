// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3191), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.player.BlockBreakingInfo
public class class_3191 implements Comparable<class_3191> {
    public int method_13988() { return 0; }  // getStage
    public int compareTo(class_3191 o) { return 0; }
}
