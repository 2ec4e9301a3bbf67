// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2586), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.entity.BlockEntity
public abstract class class_2586 {
    public class_2338 method_11016() { return null; }  // getPos
    public class_2680 method_11010() { return null; }  // getCachedState
}
