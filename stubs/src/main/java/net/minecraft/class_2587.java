// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2587), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.BedBlockEntity
public class class_2587 extends class_2586 {
    private final class_1767 color;
    public class_2587(class_2338 pos, class_2680 state, class_1767 color) { super(pos, state); this.color = color; }
    public class_1767 method_11018() { return color; }  // getColor
}
