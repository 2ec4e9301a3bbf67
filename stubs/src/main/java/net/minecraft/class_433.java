// Stand-in for Minecraft 1.21.5 (net.minecraft.class_433), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.GameMenuScreen
public class class_433 extends class_437 {
    public class_433(boolean showMenu) { super((class_2561) null); }  // <init>(boolean) // super(null)
}
