// Stand-in for Minecraft 1.21.5 (net.minecraft.class_442), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.TitleScreen
public class class_442 extends class_437 {
    public class_442() { super((class_2561) null); }  // <init>() // super(null)
}
