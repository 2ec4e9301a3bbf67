// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2684), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.EntityS2CPacket
public abstract class class_2684 implements class_2596<class_2602> {
    private final int entityId;
    private final short deltaX, deltaY, deltaZ;  // in 1/4096 of a block
    protected class_2684(int entityId, short deltaX, short deltaY, short deltaZ) { this.entityId = entityId; this.deltaX = deltaX; this.deltaY = deltaY; this.deltaZ = deltaZ; }
    public class_1297 method_11645(class_1937 world) { return world.method_8469(entityId); }  // getEntity
    public short method_36150() { return deltaX; }  // getDeltaX
    public short method_36151() { return deltaY; }  // getDeltaY
    public short method_36152() { return deltaZ; }  // getDeltaZ
    // network.packet.s2c.play.EntityS2CPacket$MoveRelative
    public static class class_2685 extends class_2684 {
        /**
         * The game's constructor also takes an on-ground flag; this one does not.
         */
        public class_2685(int entityId, short deltaX, short deltaY, short deltaZ) { super(entityId, deltaX, deltaY, deltaZ); }
    }
    // network.packet.s2c.play.EntityS2CPacket$RotateAndMoveRelative
    public static class class_2686 extends class_2684 {
        /**
         * The game's constructor also takes yaw, pitch and an on-ground flag; this one keeps only
         * the move.
         */
        public class_2686(int entityId, short deltaX, short deltaY, short deltaZ) { super(entityId, deltaX, deltaY, deltaZ); }
    }
}
