// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2382), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Vec3i
public class class_2382 implements Comparable<class_2382> {
    int x, y, z;
    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }  // <init>
    public int method_10263() { return x; }  // getX
    public int method_10264() { return y; }  // getY
    public int method_10260() { return z; }  // getZ
    public double method_40081(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }  // getSquaredDistance(x,y,z)
    public int compareTo(class_2382 o) { return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x); }
    public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
