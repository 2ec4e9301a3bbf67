// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2846), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerActionC2SPacket
public class class_2846 implements class_2596<class_2792> {
    private final class_2846.class_2847 action;
    private final class_2338 pos;
    private final class_2350 direction;
    public class_2846(class_2846.class_2847 action, class_2338 pos, class_2350 direction) { this.action = action; this.pos = pos; this.direction = direction; }  // <init>
    // network.packet.c2s.play.PlayerActionC2SPacket$Action
    public static enum class_2847 {
        field_12969;
    }
}
