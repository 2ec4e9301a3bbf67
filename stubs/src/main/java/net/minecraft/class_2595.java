// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2595), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.ChestBlockEntity
public class class_2595 extends class_2586 {
    public class_2595(class_2338 pos, class_2680 state) { super(pos, state); }
    public static int method_11048(class_1922 world, class_2338 pos) { return 0; }  // getPlayersLookingInChestCount (no other players open chests here)
}
