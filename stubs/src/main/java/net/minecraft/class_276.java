// Stand-in for Minecraft 1.21.5 (net.minecraft.class_276), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gl.Framebuffer
public abstract class class_276 {
    public int field_1480;  // viewportWidth
    public int field_1477;  // viewportHeight
}
