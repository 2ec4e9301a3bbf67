// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2743), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.EntityVelocityUpdateS2CPacket
public class class_2743 implements class_2596<class_2602> {
    final int entityId;
    final class_243 velocity;
    public class_2743(int entityId, class_243 velocity) { this.entityId = entityId; this.velocity = velocity; }
    public void method_65081(class_2602 listener) { listener.method_11132(this); }  // apply
}
