// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2617), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.s2c.play.StatisticsS2CPacket
public class class_2617 implements class_2596<class_2602> {
}
