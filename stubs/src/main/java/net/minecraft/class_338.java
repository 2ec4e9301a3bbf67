// Stand-in for Minecraft 1.21.5 (net.minecraft.class_338), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.ChatHud
public class class_338 {
    public int method_1811() { return 0; }  // getWidth
    public double method_1814() { return 0d; }  // getChatScale
}
