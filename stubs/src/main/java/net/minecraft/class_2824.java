// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2824), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.PlayerInteractEntityC2SPacket
public class class_2824 implements class_2596<class_2792> {
    public static final class_9139<class_2540, class_2824> field_48195 = null;  // CODEC
}
