// Stand-in for Minecraft 1.21.5 (com.mojang.blaze3d.textures.GpuTexture), written from the mod's calls; not the game's code.
package com.mojang.blaze3d.textures;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// GpuTexture
public abstract class GpuTexture implements AutoCloseable {
    public GpuTexture(String label, TextureFormat format, int width, int height, int mipLevels) { }  // <init>
    public void close() { }
}
