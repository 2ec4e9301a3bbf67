// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2868), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.UpdateSelectedSlotC2SPacket
public class class_2868 implements class_2596<class_2792> {
    private final int slot;
    public class_2868(int slot) { this.slot = slot; }  // <init>
}
