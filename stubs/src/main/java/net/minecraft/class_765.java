// Stand-in for Minecraft 1.21.5 (net.minecraft.class_765), written from the mod's calls; not the game's code.
package net.minecraft;

// client.render.LightmapTextureManager: the stand-in keeps no texture, only the gamma it last read
public class class_765 {
    public double gamma;
    public void method_3313(float tickProgress) {  // update: reads the gamma option, as the game's light map does each frame
        gamma = class_310.method_1551().field_1690.method_42473().method_41753();
    }
}
