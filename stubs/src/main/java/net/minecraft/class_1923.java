// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1923), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.ChunkPos
public class class_1923 {
    public int field_9181;  // x
    public int field_9180;  // z
}
