// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2777), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.EntityPositionS2CPacket (record)
public class class_2777 implements class_2596<class_2602> {
    private final int entityId;
    private final class_10182 change;
    public class_2777(int entityId, class_10182 change) { this.entityId = entityId; this.change = change; }
    public int comp_3237() { return entityId; }  // entityId
    public class_10182 comp_3238() { return change; }  // change
}
