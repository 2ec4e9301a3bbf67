// Stand-in for Minecraft 1.21.5 (net.minecraft.class_424), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.MessageScreen
public class class_424 extends class_437 {
    public class_424(class_2561 text) { super(text); }  // <init>(Text)
}
