// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3532), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.MathHelper
public class class_3532 {
    public static float method_15355(float v) { return (float) Math.sqrt(v); }  // sqrt
    public static int method_15357(double v) { return (int) Math.floor(v); }  // floor
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }  // clamp(double)
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }  // clamp(float)
    public static double method_16436(double delta, double a, double b) { return a + delta * (b - a); }  // lerp(double)
    public static float method_16439(float delta, float a, float b) { return a + delta * (b - a); }  // lerp(float)
}
