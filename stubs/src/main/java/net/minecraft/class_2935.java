// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2935), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.query.QueryPingC2SPacket
public class class_2935 implements class_2596<class_2792> {
    final long startTime;
    public class_2935(long startTime) { this.startTime = startTime; }  // <init>
}
