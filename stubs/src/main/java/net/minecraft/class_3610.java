// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3610), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// fluid.FluidState
public final class class_3610 {
    private final boolean empty;
    public class_3610(boolean empty) { this.empty = empty; }
    public boolean method_15769() { return empty; }  // isEmpty
}
