// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1847), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// potion.Potions
public class class_1847 {
    public static final class_6880<class_1842> field_8963 = null;  // ? (see md)
    public static final class_6880<class_1842> field_8982 = null;  // ? (see md)
}
