// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2246), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.Blocks
public class class_2246 {
    public static final class_2248 field_10124 = null;  // AIR
    public static final class_2248 field_10382 = null;  // WATER
    public static final class_2248 field_10030 = null;  // ? (see md)
    public static final class_2248 field_10161 = null;  // OAK_PLANKS
    public static final class_2248 field_10340 = null;  // STONE
    public static final class_2248 field_16328 = null;  // ? (see md)
}
