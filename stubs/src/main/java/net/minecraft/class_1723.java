// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1723), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.PlayerScreenHandler
public class class_1723 extends class_1703 {
    // the vanilla layout: 0 crafting result, 1-4 crafting grid, 5-8 armour (head to feet), 9-35 main inventory, 36-44 hot bar, 45 off hand
    public class_1723(class_1661 inventory) {  // <init>(inventory, onServer, owner)
        class_1799[] crafting = new class_1799[5];
        Arrays.fill(crafting, class_1799.field_8037);
        class_1263 craftingInventory = new class_1263() {
            public class_1799 method_5438(int slot) { return crafting[slot]; }
            public int method_5439() { return crafting.length; }
            public void method_5447(int slot, class_1799 stack) { crafting[slot] = stack; }
        };
        for (int i = 0; i < 5; i++) method_7621(new class_1735(craftingInventory, i, 0, 0));
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        method_7621(new class_1735(inventory, 40, 77, 62));
    }
}
