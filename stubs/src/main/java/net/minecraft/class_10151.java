// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10151), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gl.ShaderLoader
public class class_10151 {
    public class_279 method_62941(class_2960 id, Set<class_2960> availableExternalTargets) { return null; }  // loadPostEffect
}
