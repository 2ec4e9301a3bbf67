// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3959), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.RaycastContext
public class class_3959 {
    final class_243 start, end;
    final class_3959.class_3960 shapeType;
    final class_3959.class_242 fluidHandling;
    public class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_1297 entity) { this.start = start; this.end = end; this.shapeType = shapeType; this.fluidHandling = fluidHandling; }  // <init>(..., Entity)
    public class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_3726 shapeContext) { this(start, end, shapeType, fluidHandling, (class_1297) null); }  // <init>(..., ShapeContext)
    // world.RaycastContext$FluidHandling
    public static enum class_242 {
        field_1348, field_1347;
    }
    // world.RaycastContext$ShapeType
    public static enum class_3960 {
        field_17558, field_17559;
    }
}
