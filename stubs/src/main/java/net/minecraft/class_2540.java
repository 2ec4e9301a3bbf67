// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2540), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.ByteBuf;

// network.PacketByteBuf
public class class_2540 {
    public class_2540(io.netty.buffer.ByteBuf parent) { }  // <init>(ByteBuf)
    public int method_10816() { return 0; }  // readVarInt
}
