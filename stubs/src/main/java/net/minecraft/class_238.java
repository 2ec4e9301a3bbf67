// Stand-in for Minecraft 1.21.5 (net.minecraft.class_238), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Box
public class class_238 {
    public final double field_1323;  // minX
    public final double field_1322;  // minY
    public final double field_1321;  // minZ
    public final double field_1320;  // maxX
    public final double field_1325;  // maxY
    public final double field_1324;  // maxZ
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2); field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2); }  // <init>
    public class_238 method_989(double x, double y, double z) { return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z); }  // offset(x,y,z)
    public class_238 method_997(class_243 v) { return method_989(v.field_1352, v.field_1351, v.field_1350); }  // offset(Vec3d)
    public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); }  // expand(x,y,z)
    public class_238 method_1014(double v) { return method_1009(v, v, v); }  // expand(d)
    public class_238 method_18804(class_243 v) { double x = v.field_1352, y = v.field_1351, z = v.field_1350; return new class_238(field_1323 + Math.min(x, 0), field_1322 + Math.min(y, 0), field_1321 + Math.min(z, 0), field_1320 + Math.max(x, 0), field_1325 + Math.max(y, 0), field_1324 + Math.max(z, 0)); }  // stretch(Vec3d)
    public class_238 method_991(class_238 b) { return new class_238(Math.min(field_1323, b.field_1323), Math.min(field_1322, b.field_1322), Math.min(field_1321, b.field_1321), Math.max(field_1320, b.field_1320), Math.max(field_1325, b.field_1325), Math.max(field_1324, b.field_1324)); }  // union
    public boolean method_994(class_238 b) { return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321; }  // intersects(Box)
    public boolean method_993(class_243 p1, class_243 p2) { return method_994(new class_238(p1.field_1352, p1.field_1351, p1.field_1350, p2.field_1352, p2.field_1351, p2.field_1350)); }  // intersects(Vec3d,Vec3d)
    public boolean method_1006(class_243 p) { return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325 && p.field_1350 >= field_1321 && p.field_1350 < field_1324; }  // contains(Vec3d)
    public Optional<class_243> method_992(class_243 from, class_243 to) {  // raycast
        // the first face the segment enters; none when it starts inside or passes by
        class_243 d = to.method_1020(from);
        double[] min = { field_1323, field_1322, field_1321 }, max = { field_1320, field_1325, field_1324 };
        double[] s = { from.field_1352, from.field_1351, from.field_1350 }, v = { d.field_1352, d.field_1351, d.field_1350 };
        double best = 1.0;
        boolean hit = false;
        for (int a = 0; a < 3; a++) {
            if (Math.abs(v[a]) < 1.0E-7) continue;
            double t = ((v[a] > 0 ? min[a] : max[a]) - s[a]) / v[a];
            if (t <= 0 || t >= best) continue;
            int b = (a + 1) % 3, c = (a + 2) % 3;
            double pb = s[b] + t * v[b], pc = s[c] + t * v[c];
            if (pb > min[b] - 1.0E-7 && pb < max[b] + 1.0E-7 && pc > min[c] - 1.0E-7 && pc < max[c] + 1.0E-7) { best = t; hit = true; }
        }
        return hit ? Optional.of(from.method_1019(d.method_1021(best))) : Optional.empty();
    }
    public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }  // getCenter
    public double method_17939() { return field_1320 - field_1323; }  // getLengthX
    public double method_17940() { return field_1325 - field_1322; }  // getLengthY
    public double method_17941() { return field_1324 - field_1321; }  // getLengthZ
    public String toString() { return "Box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + " -> " + field_1320 + ", " + field_1325 + ", " + field_1324 + "]"; }
}
