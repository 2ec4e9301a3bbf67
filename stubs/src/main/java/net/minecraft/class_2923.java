// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2923), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.query.PingResultS2CPacket (record)
public class class_2923 implements class_2596<class_2602> {
    private final long startTime;
    public class_2923(long startTime) { this.startTime = startTime; }
    public long comp_2201() { return startTime; }  // startTime
}
