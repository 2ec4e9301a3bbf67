// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1735), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.slot.Slot
public class class_1735 {
    public final class_1263 field_7871;  // inventory
    public final int field_7873;  // x
    public final int field_7872;  // y
    public int field_7874;  // id
    private final int index;
    public class_1735(class_1263 inventory, int index, int x, int y) { this.field_7871 = inventory; this.index = index; this.field_7873 = x; this.field_7872 = y; }  // <init>
    public class_1799 method_7677() { return field_7871.method_5438(index); }  // getStack
    public void method_7673(class_1799 stack) { field_7871.method_5447(index, stack); }  // setStack
    public int method_34266() { return index; }  // getIndex
}
