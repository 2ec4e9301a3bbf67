// Stand-in for Minecraft 1.21.5 (net.minecraft.class_490), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.InventoryScreen
public class class_490 extends class_465<class_1723> {
    public class_490(class_1723 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }  // <init>
}
