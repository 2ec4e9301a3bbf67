// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2824), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerInteractEntityC2SPacket
public class class_2824 implements class_2596<class_2792> {
    public static final class_9139<class_2540, class_2824> field_48195 = (buf, p) -> buf.method_10804(p.entityId).method_10804(p.type).writeBoolean(p.sneaking);  // CODEC
    private final int entityId;
    private final int type;  // 0 interact, 1 attack, 2 interact at
    private final boolean sneaking;
    public class_2824(int entityId, int type, boolean sneaking) { this.entityId = entityId; this.type = type; this.sneaking = sneaking; }
}
