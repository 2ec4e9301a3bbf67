// Stand-in for Minecraft 1.21.5 (net.minecraft.class_265), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.shape.VoxelShape
public abstract class class_265 {
    private final List<class_238> boxes;
    protected class_265(List<class_238> boxes) { this.boxes = boxes; }
    public boolean method_1110() { return boxes.isEmpty(); }  // isEmpty
    public List<class_238> method_1090() { return boxes; }  // getBoundingBoxes
    /**
     * Emits each box's 12 edges on its own, so touching boxes repeat shared edges; the game merges
     * them.
     */
    public void method_1104(class_259.class_260 consumer) {  // forEachEdge
        for (class_238 b : boxes) {
            double[] xs = { b.field_1323, b.field_1320 }, ys = { b.field_1322, b.field_1325 }, zs = { b.field_1321, b.field_1324 };
            for (double y : ys) for (double z : zs) consumer.consume(xs[0], y, z, xs[1], y, z);
            for (double x : xs) for (double z : zs) consumer.consume(x, ys[0], z, x, ys[1], z);
            for (double x : xs) for (double y : ys) consumer.consume(x, y, zs[0], x, y, zs[1]);
        }
    }
}
