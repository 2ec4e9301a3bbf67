// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2818), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.chunk.WorldChunk
public class class_2818 {
    public Map<class_2338, class_2586> method_12214() { return null; }  // getBlockEntities
}
