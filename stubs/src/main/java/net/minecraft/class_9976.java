// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9976), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.WeatherRendering
public class class_9976 {
    public void method_62316(class_1937 world) { world.method_8430(0f); }  // renderPrecipitation (Redirect require=0; should INVOKE class_1937/class_638.method_8430(F)F)
    public void method_62319(class_638 world) { world.method_8430(0f); }  // addParticlesAndSound (Redirect require=0)
}
