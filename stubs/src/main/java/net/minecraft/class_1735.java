// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1735), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.slot.Slot
public class class_1735 {
    public class_1263 field_7871;  // inventory
    public int field_7873;  // x
    public int field_7872;  // y
    public int field_7874;  // id
    public class_1735(class_1263 inventory, int index, int x, int y) { }  // <init>
    public class_1799 method_7677() { return null; }  // getStack
    public int method_34266() { return 0; }  // getIndex
}
