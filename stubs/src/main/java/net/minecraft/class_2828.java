// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2828), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerMoveC2SPacket
public abstract class class_2828 implements class_2596<class_2792> {
    private final double x, y, z;
    private final boolean onGround, horizontalCollision;
    protected class_2828(double x, double y, double z, boolean onGround, boolean horizontalCollision) { this.x = x; this.y = y; this.z = z; this.onGround = onGround; this.horizontalCollision = horizontalCollision; }
    // network.packet.c2s.play.PlayerMoveC2SPacket$PositionAndOnGround
    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround, boolean horizontalCollision) { super(x, y, z, onGround, horizontalCollision); }  // <init>
    }
    // network.packet.c2s.play.PlayerMoveC2SPacket$Full
    public static class class_2830 extends class_2828 {
        /**
         * Yaw and pitch live only here, with no getters; the game's packet holds them in the base
         * class with getters.
         */
        private final float yaw, pitch;
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean horizontalCollision) { super(x, y, z, onGround, horizontalCollision); this.yaw = yaw; this.pitch = pitch; }  // <init>
    }
}
