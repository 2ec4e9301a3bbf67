// Stand-in for Minecraft 1.21.5 (net.minecraft.class_476), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.GenericContainerScreen
public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }  // <init>
}
