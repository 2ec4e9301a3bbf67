// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4597), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.VertexConsumerProvider
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);  // getBuffer (name is unobfuscated in intermediary)
    // client.render.VertexConsumerProvider$Immediate
    public static class class_4598 implements class_4597 {
        public class_4588 getBuffer(class_1921 layer) { return null; }
        public void method_22993() { }  // draw()
        public void method_37104() { }  // drawCurrentLayer
    }
}
