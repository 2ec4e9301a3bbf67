// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1747), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.BlockItem
public class class_1747 extends class_1792 {
    private final class_2248 block;
    public class_1747(class_2248 block) { this.block = block; }
    public class_2248 method_7711() { return block; }  // getBlock
}
