// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1661), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.player.PlayerInventory
public class class_1661 implements class_1263 {
    // slots 0-35 the main stacks (0-8 the hot bar), 36-39 feet, legs, chest, head, 40 the off hand
    private static final class_1304[] EQUIPMENT = { class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169, class_1304.field_6171 };
    private final class_1657 player;
    private final class_2371<class_1799> main = class_2371.method_10213(36, new class_1799(class_1802.field_8162, 0));
    private int selectedSlot;
    public class_1661(class_1657 player) { this.player = player; }
    public int method_67532() { return selectedSlot; }  // getSelectedSlot (1.21.5)
    public void method_61496(int slot) { if (slot < 0 || slot > 8) throw new IllegalArgumentException("Invalid selected slot"); selectedSlot = slot; }  // setSelectedSlot
    public class_2371<class_1799> method_67533() { return main; }  // getMainStacks (1.21.5)
    public void method_7377(class_1661 other) { for (int i = 0; i < method_5439(); i++) method_5447(i, other.method_5438(i)); selectedSlot = other.selectedSlot; }  // clone
    public class_1799 method_5438(int slot) { return slot < main.size() ? main.get(slot) : player.method_6118(EQUIPMENT[slot - main.size()]); }  // getStack
    public void method_5447(int slot, class_1799 stack) { if (slot < main.size()) main.set(slot, stack); else player.method_5673(EQUIPMENT[slot - main.size()], stack); }  // setStack
    public int method_5439() { return main.size() + EQUIPMENT.length; }  // size
}
