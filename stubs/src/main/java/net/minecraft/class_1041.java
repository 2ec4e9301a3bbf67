// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1041), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.Window
public final class class_1041 {
    public int width = 854, height = 480;  // (stand-in only) framebuffer size in pixels, set by the game loop
    public long handle;  // (stand-in only) the GLFW window the game loop opens, 0 until then
    public int method_4480() { return width; }  // getWidth
    public int method_4507() { return height; }  // getHeight
    public long method_4490() { return handle; }  // getHandle
}
