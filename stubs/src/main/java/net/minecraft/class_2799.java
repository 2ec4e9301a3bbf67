// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2799), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.ClientStatusC2SPacket
public class class_2799 implements class_2596<class_2792> {
    private final class_2799.class_2800 mode;
    public class_2799(class_2799.class_2800 mode) { this.mode = mode; }  // <init>
    // network.packet.c2s.play.ClientStatusC2SPacket$Mode
    public static enum class_2800 {
        field_12774, field_12775;
    }
}
