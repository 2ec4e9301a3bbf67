// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2540), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.PacketByteBuf: reads and writes through the wrapped netty buffer
public class class_2540 {
    private final io.netty.buffer.ByteBuf parent;
    public class_2540(io.netty.buffer.ByteBuf parent) { this.parent = parent; }  // <init>(ByteBuf)
    public int method_10816() {  // readVarInt: 7 bits a byte, low bits first, high bit set while more follow
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
            byte b = parent.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
    public class_2540 method_10804(int value) {  // writeVarInt
        while ((value & ~0x7F) != 0) { parent.writeByte(value & 0x7F | 0x80); value >>>= 7; }
        parent.writeByte(value);
        return this;
    }
    public class_2540 writeBoolean(boolean value) { parent.writeBoolean(value); return this; }
}
