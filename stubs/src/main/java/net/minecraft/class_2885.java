// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2885), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerInteractBlockC2SPacket
public class class_2885 implements class_2596<class_2792> {
    private final class_1268 hand;
    private final class_2338 pos;
    private final int sequence;
    public class_2885(class_1268 hand, class_2338 pos, int sequence) { this.hand = hand; this.pos = pos; this.sequence = sequence; }
}
