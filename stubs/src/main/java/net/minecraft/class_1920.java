// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1920), written from the mod's calls; not the game's code.
package net.minecraft;

// world.BlockRenderView: what a block model reads of the world around it
public interface class_1920 extends class_1922 {
}
