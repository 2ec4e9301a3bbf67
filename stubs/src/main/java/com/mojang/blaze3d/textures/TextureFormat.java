// Stand-in for Minecraft 1.21.5 (com.mojang.blaze3d.textures.TextureFormat), written from the mod's calls; not the game's code.
package com.mojang.blaze3d.textures;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// TextureFormat
public enum TextureFormat {
    RGBA8, RED8, DEPTH32;
}
