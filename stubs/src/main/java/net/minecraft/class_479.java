// Stand-in for Minecraft 1.21.5 (net.minecraft.class_479), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.CraftingScreen
public class class_479 extends class_465<class_1714> {
    public class_479(class_1714 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }  // <init>
}
