// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1661), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.player.PlayerInventory
public class class_1661 implements class_1263 {
    public int method_67532() { return 0; }  // getSelectedSlot (1.21.5)
    public void method_61496(int slot) { }  // setSelectedSlot
    public class_2371<class_1799> method_67533() { return null; }  // getMainStacks (1.21.5)
    public void method_7377(class_1661 other) { }  // clone
    public class_1799 method_5438(int slot) { return null; }  // getStack
    public int method_5439() { return 0; }  // size
}
