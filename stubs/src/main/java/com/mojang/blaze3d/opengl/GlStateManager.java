// Stand-in for Minecraft 1.21.5 (com.mojang.blaze3d.opengl.GlStateManager), written from the mod's calls; not the game's code.
package com.mojang.blaze3d.opengl;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// GlStateManager
public class GlStateManager {
    public static void _enableDepthTest() { }
    public static void _glBindFramebuffer(int target, int framebuffer) { org.lwjgl.opengl.GL30.glBindFramebuffer(target, framebuffer); }
}
