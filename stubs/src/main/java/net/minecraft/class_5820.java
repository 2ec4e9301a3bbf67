// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5820), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.random.CheckedRandom
public class class_5820 implements class_5819 {
    final Random random;
    public class_5820(long seed) { random = new Random(seed); }  // <init>(seed)
}
