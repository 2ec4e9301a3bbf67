// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1542), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.ItemEntity
public class class_1542 extends class_1297 {
    public class_1542() { super((class_1299) null, (class_1937) null); }
    public class_1799 method_6983() { return null; }  // getStack
}
