// Stand-in for Minecraft 1.21.5 (net.minecraft.class_500), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.multiplayer.MultiplayerScreen
public class class_500 extends class_437 {
    public class_500(class_437 parent) { super((class_2561) null); }  // <init>(Screen) // super(null)
}
