// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3965), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.hit.BlockHitResult
public class class_3965 extends class_239 {
    public class_239.class_240 method_17783() { return null; }  // getType
    public class_2338 method_17777() { return null; }  // getBlockPos
    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return null; }  // createMissed
}
