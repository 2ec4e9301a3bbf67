// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2646), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.TrappedChestBlockEntity
public class class_2646 extends class_2595 {
    public class_2646(class_2338 pos, class_2680 state) { super(pos, state); }
}
