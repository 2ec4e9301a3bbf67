// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2611), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.EnderChestBlockEntity
public class class_2611 extends class_2586 {
    public class_2611(class_2338 pos, class_2680 state) { super(pos, state); }
}
