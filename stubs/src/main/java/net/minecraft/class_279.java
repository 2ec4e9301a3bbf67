// Stand-in for Minecraft 1.21.5 (net.minecraft.class_279), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.blaze3d.systems.RenderPass;

// client.gl.PostEffectProcessor
public class class_279 {
    public void method_1258(class_276 framebuffer, class_9922 allocator, Consumer<com.mojang.blaze3d.systems.RenderPass> uniformSetter) { }  // render(Framebuffer, ObjectAllocator, Consumer<RenderPass>) (1.21.5 form)
    // client.gl.PostEffectProcessor$FramebufferSet
    public static interface class_9961 {
    }
}
