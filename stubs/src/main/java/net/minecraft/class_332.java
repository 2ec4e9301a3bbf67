
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.DrawContext
public class class_332 {
    private final int scaledWidth, scaledHeight;
    public class_332(class_1041 window) {  // <init>(client, vertexConsumers): sized by the automatic GUI scale, the largest that leaves 320x240
        int scale = 1;
        while (window.method_4480() / (scale + 1) >= 320 && window.method_4507() / (scale + 1) >= 240) scale++;
        scaledWidth = (int) Math.ceil(window.method_4480() / (double) scale);
        scaledHeight = (int) Math.ceil(window.method_4507() / (double) scale);
    }
    public int method_51421() { return scaledWidth; }  // getScaledWindowWidth
    public int method_51443() { return scaledHeight; }  // getScaledWindowHeight
    public void method_25294(int x1, int y1, int x2, int y2, int color) { }  // fill: the stand-in draws no GUI of its own
    public void method_51428(class_1799 stack, int x, int y, int seed) { }  // drawItem(stack,x,y,seed)
}
