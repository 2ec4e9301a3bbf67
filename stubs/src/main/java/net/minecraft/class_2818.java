// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2818), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.chunk.WorldChunk
public class class_2818 {
    private final class_1937 world;
    private final int chunkX, chunkZ;
    public class_2818(class_1937 world, int chunkX, int chunkZ) { this.world = world; this.chunkX = chunkX; this.chunkZ = chunkZ; }
    public Map<class_2338, class_2586> method_12214() {  // getBlockEntities
        Map<class_2338, class_2586> found = new HashMap<>();
        world.blockEntities.forEach((pos, be) -> { if (pos.method_10263() >> 4 == chunkX && pos.method_10260() >> 4 == chunkZ) found.put(pos, be); });
        return found;
    }
}
