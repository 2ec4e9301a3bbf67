// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1714), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.CraftingScreenHandler: 0 the result, 1-9 the grid, then the player's main inventory and hot-bar (no recipes are matched)
public class class_1714 extends class_1703 {
    public class_1714(int syncId, class_1661 playerInventory) {  // <init>(syncId, playerInventory)
        this.field_7763 = syncId;
        class_2371<class_1799> grid = class_2371.method_10213(10, class_1799.field_8037);
        class_1263 crafting = new class_1263() {
            public class_1799 method_5438(int slot) { return grid.get(slot); }
            public int method_5439() { return grid.size(); }
            public void method_5447(int slot, class_1799 stack) { grid.set(slot, stack); }
        };
        for (int i = 0; i < 10; i++) method_7621(new class_1735(crafting, i, i == 0 ? 124 : 30 + (i - 1) % 3 * 18, i == 0 ? 35 : 17 + (i - 1) / 3 * 18));
        for (int i = 9; i < 36; i++) method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
    }
}
