// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2879), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.c2s.play.HandSwingC2SPacket (stand-in implements RAW class_2596: the mod tests `class_2596<class_3244> instanceof class_2879`)
public class class_2879 implements class_2596 {
}
