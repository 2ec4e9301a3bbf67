// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9139), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.codec.PacketCodec
public interface class_9139<B, V> {
    void encode(B buf, V value);  // encode (unobfuscated name, from PacketEncoder)
}
