// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2586), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.BlockEntity
public abstract class class_2586 {
    private final class_2338 pos;
    private final class_2680 cachedState;
    protected class_2586(class_2338 pos, class_2680 state) { this.pos = pos; this.cachedState = state; }
    public class_2338 method_11016() { return pos; }  // getPos
    public class_2680 method_11010() { return cachedState; }  // getCachedState
}
