// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1922), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.BlockView
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);  // getBlockState
    class_3610 method_8316(class_2338 pos);  // getFluidState
    class_3965 method_17742(class_3959 ctx);  // raycast(RaycastContext)
    static void method_67677(class_243 from, class_243 to, class_238 box, class_1922.StepVisitor visitor) {  // forEachBlockIntersectedBetween (1.21.5 static; result unused)
        // moves the box (given at `to`) from `from` to `to` in small steps and visits each block it touches once, in order
        class_243 d = to.method_1020(from);
        int steps = (int) Math.ceil(d.method_1033() / 0.25) + 1;
        class_238 start = box.method_997(d.method_1021(-1));
        Set<class_2338> seen = new LinkedHashSet<>();
        for (int i = 0; i <= steps; i++) {
            class_238 b = start.method_997(d.method_1021((double) i / steps));
            for (int x = class_3532.method_15357(b.field_1323); x <= class_3532.method_15357(b.field_1320 - 1.0E-7); x++)
                for (int y = class_3532.method_15357(b.field_1322); y <= class_3532.method_15357(b.field_1325 - 1.0E-7); y++)
                    for (int z = class_3532.method_15357(b.field_1321); z <= class_3532.method_15357(b.field_1324 - 1.0E-7); z++)
                        seen.add(new class_2338(x, y, z));
        }
        int index = 0;
        for (class_2338 pos : seen) visitor.visit(pos, index++);
    }
    // BlockView's nested block-step visitor SAM (intermediary id unknown here; only a lambda (pos, index) -> {...} is passed)
    public static interface StepVisitor {
        abstract void visit(class_2338 pos, int index);  // SAM; the mod's lambda has a void body
    }
}
