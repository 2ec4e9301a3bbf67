// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2246), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.Blocks
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251(false, false));  // AIR
    public static final class_2248 field_10382 = new class_2248(new class_4970.class_2251(false, false));  // WATER
    public static final class_2248 field_10030 = new class_2248(new class_4970.class_2251(false, false));  // ? (see md)
    public static final class_2248 field_10161 = new class_2248(new class_4970.class_2251());  // OAK_PLANKS
    public static final class_2248 field_10340 = new class_2248(new class_4970.class_2251());  // STONE
    public static final class_2248 field_10343 = new class_2560();  // COBWEB
    public static final class_2248 field_10036 = new class_2358();  // FIRE
    public static final class_2248 field_16328 = new class_2248(new class_4970.class_2251(false, false));  // ? (see md)
    public static final class_2248 field_10034 = new class_2281();  // CHEST
    public static final class_2248 field_10120 = new class_2244();  // WHITE_BED
}
