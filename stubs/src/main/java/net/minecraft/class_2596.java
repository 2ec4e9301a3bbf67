// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2596), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.packet.Packet
public interface class_2596<T extends class_2547> {

    default void method_65081(T listener) { }  // apply (1.21.5 id)
}
