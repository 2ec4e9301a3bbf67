// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1060), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.texture.TextureManager
public class class_1060 {
    public class_1044 method_4619(class_2960 id) { return null; }  // getTexture (mixin target "getTexture")
}
