// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2777), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.EntityPositionS2CPacket (record)
public class class_2777 implements class_2596<class_2602> {
    public int comp_3237() { return 0; }  // entityId
    public class_10182 comp_3238() { return null; }  // change
}
