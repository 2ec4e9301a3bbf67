// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10868), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.blaze3d.textures.GpuTexture;
import com.mojang.blaze3d.textures.TextureFormat;

// client.texture.GlTexture (1.21.5; OpenGL GpuTexture impl)
public class class_10868 extends GpuTexture {
    protected class_10868(String label, TextureFormat format, int width, int height, int mipLevels, int glId) { super(label, format, width, height, mipLevels); }  // <init>
}
