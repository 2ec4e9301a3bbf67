// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2350), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Direction
public enum class_2350 {
    field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;
    public static class_2350 method_10142(double x, double y, double z) { return null; }  // getFacing(x,y,z)
    public class_2382 method_62675() { return null; }  // getVector (1.21.2+ name)
    // util.math.Direction$Axis
    public static enum class_2351 {
        field_11048, field_11052, field_11051;
    }
}
