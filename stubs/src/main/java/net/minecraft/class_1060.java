// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1060), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.texture.TextureManager
public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();
    public class_1044 method_4619(class_2960 id) { return textures.computeIfAbsent(id, k -> new class_1044() { }); }  // getTexture (mixin target "getTexture"): an empty texture per id, as nothing is loaded here
}
