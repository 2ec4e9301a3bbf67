// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1542), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.ItemEntity
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public class_1542(class_1799 stack) { super(null, null); this.stack = stack; width = 0.25F; height = 0.25F; }
    public class_1799 method_6983() { return stack; }  // getStack
}
