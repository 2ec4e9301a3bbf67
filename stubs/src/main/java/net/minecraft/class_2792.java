// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2792), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.listener.ServerPlayPacketListener
public interface class_2792 extends class_2547 {
}
