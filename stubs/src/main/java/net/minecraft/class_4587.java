// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4587), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import org.joml.Matrix3f;
import org.joml.Quaternionf;

// client.util.math.MatrixStack
public class class_4587 {
    private final Deque<class_4587.class_4665> stack = new ArrayDeque<>();
    public class_4587() { stack.push(new class_4665(new Matrix4f(), new Matrix3f())); }  // <init>()
    public void method_22903() { class_4665 top = stack.peek(); stack.push(new class_4665(new Matrix4f(top.position), new Matrix3f(top.normal))); }  // push
    public void method_22909() { stack.pop(); }  // pop
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }  // translate(double)
    public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); }  // translate(float)
    public void method_22907(Quaternionf q) { stack.peek().position.rotate(q); stack.peek().normal.rotate(q); }  // multiply(Quaternionf)
    public class_4587.class_4665 method_23760() { return stack.peek(); }  // peek
    // client.util.math.MatrixStack$Entry
    public static final class class_4665 {
        final Matrix4f position;
        final Matrix3f normal;
        class_4665(Matrix4f position, Matrix3f normal) { this.position = position; this.normal = normal; }
        public Matrix4f method_23761() { return position; }  // getPositionMatrix
        public Matrix3f method_23762() { return normal; }  // getNormalMatrix
    }
}
