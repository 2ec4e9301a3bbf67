// Stand-in for Minecraft 1.21.5 (net.minecraft.class_630), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.model.ModelPart
public final class class_630 {
    public void method_35745(class_4587 matrices, class_630.class_6229 consumer) { }  // forEachCuboid
    // client.model.ModelPart$CuboidConsumer
    public static interface class_6229 {
        abstract void method_35748(class_4587.class_4665 entry, String path, int index, class_630.class_628 cuboid);  // accept
    }
    // client.model.ModelPart$Cuboid
    public static class class_628 {
        public float field_3645;  // minX
        public float field_3644;  // minY
        public float field_3643;  // minZ
        public float field_3648;  // maxX
        public float field_3647;  // maxY
        public float field_3646;  // maxZ
    }
}
