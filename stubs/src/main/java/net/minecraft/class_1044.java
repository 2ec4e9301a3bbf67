// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1044), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.blaze3d.textures.GpuTexture;

// client.texture.AbstractTexture
public abstract class class_1044 implements AutoCloseable {
    public class_1044() { }  // <init>()
    protected GpuTexture field_56974;  // glTexture (1.21.5)
    public void close() { }
}
