// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4618), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.OutlineVertexConsumerProvider
public class class_4618 implements class_4597 {
    public class_4588 getBuffer(class_1921 layer) { return DISCARD; }
    public void method_23286(int r, int g, int b, int a) { }  // setColor(r,g,b,a)
    public void method_23285() { }  // draw
}
