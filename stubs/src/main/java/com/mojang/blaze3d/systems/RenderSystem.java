// Stand-in for Minecraft 1.21.5 (com.mojang.blaze3d.systems.RenderSystem), written from the mod's calls; not the game's code.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import net.minecraft.*;

// RenderSystem
public final class RenderSystem {
    private static final Matrix4f projectionMatrix = new Matrix4f();  // set by the game renderer each frame
    public static Matrix4f getProjectionMatrix() { return projectionMatrix; }  // 1.21.5
    public static void setShaderColor(float r, float g, float b, float a) { }  // 1.21.5 (removed in 1.21.6)
}
