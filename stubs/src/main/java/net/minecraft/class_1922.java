// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1922), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.BlockView
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);  // getBlockState
    class_3610 method_8316(class_2338 pos);  // getFluidState
    class_3965 method_17742(class_3959 ctx);  // raycast(RaycastContext)
    static void method_67677(class_243 from, class_243 to, class_238 box, class_1922.StepVisitor visitor) { }  // forEachBlockIntersectedBetween (1.21.5 static; result unused)
    // BlockView's nested block-step visitor SAM (intermediary id unknown here; only a lambda (pos, index) -> {...} is passed)
    public static interface StepVisitor {
        abstract void visit(class_2338 pos, int index);  // SAM; the mod's lambda has a void body
    }
}
