// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3756), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.noise.PerlinNoiseSampler
public final class class_3756 {
    public class_3756(class_5819 random) { }  // <init>(Random)
    public double method_33658(double x, double y, double z) { return 0d; }  // sample(x,y,z)
}
