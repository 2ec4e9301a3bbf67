// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1923), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.ChunkPos
public class class_1923 {
    public final int field_9181;  // x
    public final int field_9180;  // z
    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }
}
