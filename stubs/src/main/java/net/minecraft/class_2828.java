// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2828), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerMoveC2SPacket
public abstract class class_2828 implements class_2596<class_2792> {
    // network.packet.c2s.play.PlayerMoveC2SPacket$PositionAndOnGround
    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround, boolean horizontalCollision) { }  // <init>
    }
    // network.packet.c2s.play.PlayerMoveC2SPacket$Full
    public static class class_2830 extends class_2828 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean horizontalCollision) { }  // <init>
    }
}
