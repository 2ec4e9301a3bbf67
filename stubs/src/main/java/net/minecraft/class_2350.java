// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2350), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Direction
public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
    private final class_2382 vector;
    class_2350(int x, int y, int z) { vector = new class_2382(x, y, z); }
    public static class_2350 method_10142(double x, double y, double z) {  // getFacing(x,y,z)
        class_2350 best = field_11043;
        double most = 0;
        for (class_2350 d : values()) {
            double dot = x * d.vector.x + y * d.vector.y + z * d.vector.z;
            if (dot > most) { most = dot; best = d; }
        }
        return best;
    }
    public class_2382 method_62675() { return vector; }  // getVector (1.21.2+ name)
    // util.math.Direction$Axis
    public static enum class_2351 {
        /**
         * Only the three constants exist here, without the methods the game's Axis has.
         */
        field_11048, field_11052, field_11051;
    }
}
