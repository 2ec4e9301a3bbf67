// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4618), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.OutlineVertexConsumerProvider: the vertices it is given take the outline colour and are counted with the frame's others (nothing is drawn)
public class class_4618 implements class_4597 {
    private float[] color = { 1, 1, 1, 1 };
    public class_4588 getBuffer(class_1921 layer) {
        class_4588 counted = class_310.method_1551().method_22940().method_23000().getBuffer(layer);
        return new class_4588() {
            public class_4588 method_22918(org.joml.Matrix4f m, float x, float y, float z) { return this; }
            public class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z) { return this; }
            public class_4588 method_22915(float r, float g, float b, float a) { counted.method_22915(color[0], color[1], color[2], color[3]); return this; }
            public class_4588 method_61959(class_4587.class_4665 e, org.joml.Vector3f n) { return this; }
        };
    }
    public void method_23286(int r, int g, int b, int a) { color = new float[] { r / 255f, g / 255f, b / 255f, a / 255f }; }  // setColor(r,g,b,a)
    public void method_23285() { com.mojang.blaze3d.opengl.GlStateManager._glBindFramebuffer(org.lwjgl.opengl.GL30.GL_FRAMEBUFFER, 0); }  // draw: the outline layers go to the game's target, which in the stand-in is the window's framebuffer (its vertices were counted as given)
}
