// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2684), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.EntityS2CPacket
public abstract class class_2684 implements class_2596<class_2602> {
    public class_1297 method_11645(class_1937 world) { return null; }  // getEntity
    public short method_36150() { return (short) 0; }  // getDeltaX
    public short method_36151() { return (short) 0; }  // getDeltaY
    public short method_36152() { return (short) 0; }  // getDeltaZ
    // network.packet.s2c.play.EntityS2CPacket$MoveRelative
    public static class class_2685 extends class_2684 {
    }
    // network.packet.s2c.play.EntityS2CPacket$RotateAndMoveRelative
    public static class class_2686 extends class_2684 {
    }
}
