// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4538), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.WorldView
public interface class_4538 extends class_1941, class_1920 {
    boolean method_8393(int chunkX, int chunkZ);  // isChunkLoaded
    class_5455 method_30349();  // getRegistryManager
}
