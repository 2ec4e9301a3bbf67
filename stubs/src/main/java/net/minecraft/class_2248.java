// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2248), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.Block
public class class_2248 extends class_4970 implements class_1935 {
    public static boolean method_9607(class_2680 state, class_2680 otherState, class_2350 side) { return !otherState.method_26225(); }  // shouldDrawSide: a side is hidden only behind an opaque block
    protected class_2680 defaultState = new class_2680(this, Map.of());
    public class_2248(class_4970.class_2251 settings) { super(settings); }  // <init>(Settings) // super(settings)
    public final class_2680 method_9564() { return defaultState; }  // getDefaultState
}
