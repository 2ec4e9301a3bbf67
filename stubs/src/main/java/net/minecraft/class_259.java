// Stand-in for Minecraft 1.21.5 (net.minecraft.class_259), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.shape.VoxelShapes
public final class class_259 {
    public static class_265 method_1078(class_238 box) { return null; }  // cuboid(Box)
    public static double method_1085(class_2350.class_2351 axis, class_238 box, Iterable<class_265> shapes, double maxDist) { return 0d; }  // calculateMaxOffset
    // util.shape.VoxelShapes$BoxConsumer
    public static interface class_260 {
        abstract void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);  // consume (SAM; name is whatever the real SAM is)
    }
}
