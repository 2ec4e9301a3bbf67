// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4597), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;

// client.render.VertexConsumerProvider
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);  // getBuffer (name is unobfuscated in intermediary)
    // the stand-in's only vertex consumer: it takes every vertex and keeps none, as nothing is drawn through Minecraft here
    class_4588 DISCARD = new class_4588() {
        public class_4588 method_22918(Matrix4f m, float x, float y, float z) { return this; }
        public class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z) { return this; }
        public class_4588 method_22915(float r, float g, float b, float a) { return this; }
        public class_4588 method_61959(class_4587.class_4665 e, Vector3f n) { return this; }
    };
    // client.render.VertexConsumerProvider$Immediate
    // nothing is drawn through it either: it counts the vertices it is given by colour (rrggbbaa), so the game can print what reached the world's buffers
    public static class class_4598 implements class_4597 {
        public final Map<String, Integer> drawn = new TreeMap<>();
        private final class_4588 counter = new class_4588() {
            public class_4588 method_22918(Matrix4f m, float x, float y, float z) { return this; }
            public class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z) { return this; }
            public class_4588 method_22915(float r, float g, float b, float a) { drawn.merge(String.format("%02x%02x%02x%02x", Math.round(r * 255), Math.round(g * 255), Math.round(b * 255), Math.round(a * 255)), 1, Integer::sum); return this; }
            public class_4588 method_61959(class_4587.class_4665 e, Vector3f n) { return this; }
        };
        public class_4588 getBuffer(class_1921 layer) { return counter; }
        public void method_22993() { }  // draw()
        public void method_37104() { }  // drawCurrentLayer
    }
}
