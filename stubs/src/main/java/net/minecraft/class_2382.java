// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2382), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Vec3i
public class class_2382 implements Comparable<class_2382> {
    public class_2382(int x, int y, int z) { }  // <init>
    public int method_10263() { return 0; }  // getX
    public int method_10264() { return 0; }  // getY
    public int method_10260() { return 0; }  // getZ
    public double method_40081(double x, double y, double z) { return 0d; }  // getSquaredDistance(x,y,z)
    public int compareTo(class_2382 o) { return 0; }
}
