// Stand-in for Minecraft 1.21.5 (net.minecraft.class_243), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Vec3d
public class class_243 implements class_2374 {
    public double method_10216() { return field_1352; }
    public double method_10214() { return field_1351; }
    public double method_10215() { return field_1350; }
    public static final class_243 field_1353 = null;  // ZERO
    public double field_1352;  // x
    public double field_1351;  // y
    public double field_1350;  // z
    public class_243(double x, double y, double z) { }  // <init>
    public class_243 method_1031(double a, double b, double c) { return null; }  // add(x,y,z)
    public class_243 method_1019(class_243 v) { return null; }  // add(Vec3d)
    public class_243 method_1020(class_243 v) { return null; }  // subtract(Vec3d)
    public class_243 method_1023(double a, double b, double c) { return null; }  // subtract(x,y,z)
    public class_243 method_1021(double f) { return null; }  // multiply(double)
    public class_243 method_18805(double a, double b, double c) { return null; }  // multiply(x,y,z)
    public class_243 method_1029() { return null; }  // normalize
    public class_243 method_35590(class_243 to, double delta) { return null; }  // lerp
    public double method_1022(class_243 v) { return 0d; }  // distanceTo
    public double method_1025(class_243 v) { return 0d; }  // squaredDistanceTo
    public double method_1027() { return 0d; }  // lengthSquared
    public double method_1033() { return 0d; }  // length
    public double method_37268() { return 0d; }  // horizontalLengthSquared
}
