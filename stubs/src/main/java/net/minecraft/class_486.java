// Stand-in for Minecraft 1.21.5 (net.minecraft.class_486), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.EnchantmentScreen
public class class_486 extends class_465<class_1718> {
    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }  // <init>
}
