// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2886), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerInteractItemC2SPacket
public class class_2886 implements class_2596<class_2792> {
    private final class_1268 hand;
    private final int sequence;
    private final float yaw;
    private final float pitch;
    public class_2886(class_1268 hand, int sequence, float yaw, float pitch) { this.hand = hand; this.sequence = sequence; this.yaw = yaw; this.pitch = pitch; }  // <init>
}
