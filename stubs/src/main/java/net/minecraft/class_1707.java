// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1707), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.GenericContainerScreenHandler: the container's rows, then the player's main inventory and hot-bar
public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        this.field_7763 = syncId;
        this.inventory = inventory;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        int y = 103 + (rows - 4) * 18;
        for (int i = 9; i < 36; i++) method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, y + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(playerInventory, i, 8 + i * 18, y + 58));
    }
    public class_1263 method_7629() { return inventory; }  // getInventory
}
