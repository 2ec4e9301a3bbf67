// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3610), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// fluid.FluidState
public final class class_3610 {
    public boolean method_15769() { return false; }  // isEmpty
}
