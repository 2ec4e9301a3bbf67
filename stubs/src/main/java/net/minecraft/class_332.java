// Stand-in for Minecraft 1.21.5 (net.minecraft.class_332), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.DrawContext
public class class_332 {
    public int method_51421() { return 0; }  // getScaledWindowWidth
    public int method_51443() { return 0; }  // getScaledWindowHeight
    public void method_25294(int x1, int y1, int x2, int y2, int color) { }  // fill
    public void method_51428(class_1799 stack, int x, int y, int seed) { }  // drawItem(stack,x,y,seed)
}
