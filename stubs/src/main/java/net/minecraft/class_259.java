// Stand-in for Minecraft 1.21.5 (net.minecraft.class_259), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.shape.VoxelShapes
public final class class_259 {
    static final class_265 EMPTY = new class_265(List.of()) { };
    public static class_265 method_1078(class_238 box) { return new class_265(List.of(box)) { }; }  // cuboid(Box)
    public static double method_1085(class_2350.class_2351 axis, class_238 box, Iterable<class_265> shapes, double maxDist) {  // calculateMaxOffset
        // how far the box may move along the axis before it touches one of the shapes
        int a = axis.ordinal();
        double[] min = { box.field_1323, box.field_1322, box.field_1321 }, max = { box.field_1320, box.field_1325, box.field_1324 };
        for (class_265 shape : shapes) {
            for (class_238 o : shape.method_1090()) {
                double[] omin = { o.field_1323, o.field_1322, o.field_1321 }, omax = { o.field_1320, o.field_1325, o.field_1324 };
                boolean overlaps = true;
                for (int b = 0; b < 3; b++) if (b != a && (omax[b] <= min[b] + 1.0E-7 || omin[b] >= max[b] - 1.0E-7)) overlaps = false;
                if (!overlaps) continue;
                if (maxDist > 0 && omin[a] >= max[a] - 1.0E-7) maxDist = Math.min(maxDist, omin[a] - max[a]);
                else if (maxDist < 0 && omax[a] <= min[a] + 1.0E-7) maxDist = Math.max(maxDist, omax[a] - min[a]);
            }
        }
        return Math.abs(maxDist) < 1.0E-7 ? 0 : maxDist;
    }
    // util.shape.VoxelShapes$BoxConsumer
    public static interface class_260 {
        abstract void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);  // consume (SAM; name is whatever the real SAM is)
    }
}
