// Stand-in for Minecraft 1.21.5 (net.minecraft.class_241), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Vec2f
public class class_241 {
    public final float field_1343;  // x
    public final float field_1342;  // y
    public class_241(float x, float y) { field_1343 = x; field_1342 = y; }  // <init>
}
