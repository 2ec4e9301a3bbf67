// Stand-in for Minecraft 1.21.5 (net.minecraft.class_332), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.DrawContext
public class class_332 {
    private final int scaledWidth, scaledHeight;
    public class_332(class_1041 window) {  // (stand-in only) the stand-in window has no GUI scaling (Bootstrap.getScaleFactor is 1): one unit a pixel
        scaledWidth = window.method_4480();
        scaledHeight = window.method_4507();
    }
    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) { this(client.method_22683()); }  // <init>(client, vertexConsumers)
    public int method_51421() { return scaledWidth; }  // getScaledWindowWidth
    public int method_51443() { return scaledHeight; }  // getScaledWindowHeight
    public static final List<String> fills = new ArrayList<>();  // (stand-in only) this frame's fills, which the game prints
    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(x1 + " " + y1 + " " + Integer.toHexString(color)); }  // fill: the stand-in draws no GUI of its own, it records the fill
    public void method_51428(class_1799 stack, int x, int y, int seed) { }  // drawItem(stack,x,y,seed)
}
