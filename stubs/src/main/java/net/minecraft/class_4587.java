// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4587), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import org.joml.Matrix3f;
import org.joml.Quaternionf;

// client.util.math.MatrixStack
public class class_4587 {
    public class_4587() { }  // <init>()
    public void method_22903() { }  // push
    public void method_22909() { }  // pop
    public void method_22904(double x, double y, double z) { }  // translate(double)
    public void method_46416(float x, float y, float z) { }  // translate(float)
    public void method_22907(Quaternionf q) { }  // multiply(Quaternionf)
    public class_4587.class_4665 method_23760() { return null; }  // peek
    // client.util.math.MatrixStack$Entry
    public static final class class_4665 {
        public Matrix4f method_23761() { return null; }  // getPositionMatrix
        public Matrix3f method_23762() { return null; }  // getNormalMatrix
    }
}
