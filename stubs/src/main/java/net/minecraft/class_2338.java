// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2338), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.BlockPos
public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);  // ORIGIN
    public class_2338(int x, int y, int z) { super(x, y, z); }  // <init> // super(x, y, z)
    public static class_2338 method_49637(double x, double y, double z) { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }  // ofFloored(x,y,z)
    public static class_2338 method_49638(class_2374 pos) { return method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215()); }  // ofFloored(Position)
    // util.math.BlockPos$Mutable
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }  // <init>()
        public class_2338.class_2339 method_10102(double x, double y, double z) { this.x = class_3532.method_15357(x); this.y = class_3532.method_15357(y); this.z = class_3532.method_15357(z); return this; }  // set(x,y,z)
    }
}
