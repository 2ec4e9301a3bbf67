// Stand-in for Minecraft 1.21.5 (net.minecraft.class_630), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.model.ModelPart
public final class class_630 {
    private final List<class_630.class_628> cuboids;
    public class_630(class_630.class_628... cuboids) { this.cuboids = List.of(cuboids); }  // <init>(cuboids, children)
    public void method_35745(class_4587 matrices, class_630.class_6229 consumer) {  // forEachCuboid
        for (int i = 0; i < cuboids.size(); i++) consumer.method_35748(matrices.method_23760(), "", i, cuboids.get(i));
    }
    // client.model.ModelPart$CuboidConsumer
    public static interface class_6229 {
        abstract void method_35748(class_4587.class_4665 entry, String path, int index, class_630.class_628 cuboid);  // accept
    }
    // client.model.ModelPart$Cuboid
    public static class class_628 {
        public final float field_3645;  // minX
        public final float field_3644;  // minY
        public final float field_3643;  // minZ
        public final float field_3648;  // maxX
        public final float field_3647;  // maxY
        public final float field_3646;  // maxZ
        public class_628(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {  // <init>(u, v, x, y, z, sizeX, sizeY, sizeZ, ...)
            field_3645 = minX; field_3644 = minY; field_3643 = minZ; field_3648 = maxX; field_3647 = maxY; field_3646 = maxZ;
        }
    }
}
