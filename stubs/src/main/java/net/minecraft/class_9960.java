// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9960), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.DefaultFramebufferSet
public class class_9960 implements class_279.class_9961 {
    public static final Set<class_2960> field_53902 = Set.of(class_2960.method_60656("main"));  // MAIN_ONLY
}
