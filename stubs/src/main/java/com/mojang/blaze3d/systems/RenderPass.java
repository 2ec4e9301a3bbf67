// Stand-in for Minecraft 1.21.5 (com.mojang.blaze3d.systems.RenderPass), written from the mod's calls; not the game's code.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// RenderPass (1.21.5)
public interface RenderPass extends AutoCloseable {
    void setUniform(String name, float... values);
    default void close() { }
}
