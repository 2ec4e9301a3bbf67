// Stand-in for Minecraft 1.21.5 (net.minecraft.class_238), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Box
public class class_238 {
    public double field_1323;  // minX
    public double field_1322;  // minY
    public double field_1321;  // minZ
    public double field_1320;  // maxX
    public double field_1325;  // maxY
    public double field_1324;  // maxZ
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { }  // <init>
    public class_238 method_989(double x, double y, double z) { return null; }  // offset(x,y,z)
    public class_238 method_997(class_243 v) { return null; }  // offset(Vec3d)
    public class_238 method_1009(double x, double y, double z) { return null; }  // expand(x,y,z)
    public class_238 method_1014(double v) { return null; }  // expand(d)
    public class_238 method_18804(class_243 v) { return null; }  // stretch(Vec3d)
    public class_238 method_991(class_238 b) { return null; }  // union
    public boolean method_994(class_238 b) { return false; }  // intersects(Box)
    public boolean method_993(class_243 p1, class_243 p2) { return false; }  // intersects(Vec3d,Vec3d)
    public boolean method_1006(class_243 p) { return false; }  // contains(Vec3d)
    public Optional<class_243> method_992(class_243 from, class_243 to) { return null; }  // raycast
    public class_243 method_1005() { return null; }  // getCenter
    public double method_17939() { return 0d; }  // getLengthX
    public double method_17940() { return 0d; }  // getLengthY
    public double method_17941() { return 0d; }  // getLengthZ
}
