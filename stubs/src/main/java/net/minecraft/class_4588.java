// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4588), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;

// client.render.VertexConsumer
public interface class_4588 {
    class_4588 method_22918(Matrix4f m, float x, float y, float z);  // vertex(Matrix4f,x,y,z)
    class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z);  // vertex(Entry,x,y,z)
    class_4588 method_22915(float r, float g, float b, float a);  // color(float x4)
    class_4588 method_61959(class_4587.class_4665 e, Vector3f n);  // normal(Entry, Vector3f)
}
