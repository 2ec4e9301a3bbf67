// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7833), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import org.joml.Quaternionf;

// util.math.RotationAxis
public interface class_7833 {
    public static final class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);  // POSITIVE_X
    public static final class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad);  // POSITIVE_Y
    public static final class_7833 field_40718 = rad -> new Quaternionf().rotationZ(rad);  // POSITIVE_Z
    Quaternionf rotation(float rad);  // rotation (SAM; name kept in intermediary)
    default Quaternionf rotationDegrees(float deg) { return rotation((float) Math.toRadians(deg)); }  // rotationDegrees (default method; name kept in intermediary)
}
