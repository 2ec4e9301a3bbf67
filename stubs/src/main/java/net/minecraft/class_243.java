// Stand-in for Minecraft 1.21.5 (net.minecraft.class_243), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Vec3d
public class class_243 implements class_2374 {
    public double method_10216() { return field_1352; }
    public double method_10214() { return field_1351; }
    public double method_10215() { return field_1350; }
    public static final class_243 field_1353 = new class_243(0, 0, 0);  // ZERO
    public final double field_1352;  // x
    public final double field_1351;  // y
    public final double field_1350;  // z
    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }  // <init>
    public class_243 method_1031(double a, double b, double c) { return new class_243(field_1352 + a, field_1351 + b, field_1350 + c); }  // add(x,y,z)
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }  // add(Vec3d)
    public class_243 method_1020(class_243 v) { return method_1023(v.field_1352, v.field_1351, v.field_1350); }  // subtract(Vec3d)
    public class_243 method_1023(double a, double b, double c) { return method_1031(-a, -b, -c); }  // subtract(x,y,z)
    public class_243 method_1021(double f) { return method_18805(f, f, f); }  // multiply(double)
    public class_243 method_18805(double a, double b, double c) { return new class_243(field_1352 * a, field_1351 * b, field_1350 * c); }  // multiply(x,y,z)
    public class_243 method_1029() { double l = method_1033(); return l < 1.0E-5 ? field_1353 : new class_243(field_1352 / l, field_1351 / l, field_1350 / l); }  // normalize
    public class_243 method_35590(class_243 to, double delta) { return new class_243(class_3532.method_16436(delta, field_1352, to.field_1352), class_3532.method_16436(delta, field_1351, to.field_1351), class_3532.method_16436(delta, field_1350, to.field_1350)); }  // lerp
    public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); }  // distanceTo
    public double method_1025(class_243 v) { return v.method_1020(this).method_1027(); }  // squaredDistanceTo
    public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }  // lengthSquared
    public double method_1033() { return Math.sqrt(method_1027()); }  // length
    public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; }  // horizontalLengthSquared
    /**
     * Uses == on each coordinate, so 0.0 and -0.0 count as equal and NaN never equals itself here;
     * the game's Vec3d compares each coordinate with Double.compare, which separates 0.0 from -0.0
     * and treats NaN as equal.
     */
    public boolean equals(Object o) { return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350; }
    public int hashCode() { return Objects.hash(field_1352, field_1351, field_1350); }
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
