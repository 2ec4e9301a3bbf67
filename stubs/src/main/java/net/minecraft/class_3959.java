// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3959), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.RaycastContext
public class class_3959 {
    public class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_1297 entity) { }  // <init>(..., Entity)
    public class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_3726 shapeContext) { }  // <init>(..., ShapeContext)
    // world.RaycastContext$FluidHandling
    public static enum class_242 {
        field_1348, field_1347;
    }
    // world.RaycastContext$ShapeType
    public static enum class_3960 {
        field_17558, field_17559;
    }
}
