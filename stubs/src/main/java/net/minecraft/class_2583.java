// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2583), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.Style
public class class_2583 {
    public static final class_2583 field_24360 = null;  // EMPTY
    public class_5251 method_10973() { return null; }  // getColor
    public boolean method_10984() { return false; }  // isBold
    public String method_10955() { return null; }  // getInsertion
    public class_2583 method_10975(String insertion) { return null; }  // withInsertion
}
