// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3965), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.hit.BlockHitResult
public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean missed) { super(pos); this.side = side; this.blockPos = blockPos; this.missed = missed; }
    public class_239.class_240 method_17783() { return missed ? class_239.class_240.field_1333 : class_239.class_240.field_1332; }  // getType
    public class_2338 method_17777() { return blockPos; }  // getBlockPos
    public class_2350 method_17780() { return side; }  // getSide
    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(pos, side, blockPos, true); }  // createMissed
}
