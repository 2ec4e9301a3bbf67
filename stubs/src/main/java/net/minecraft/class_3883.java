// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3883), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.feature.FeatureRendererContext
public interface class_3883<S extends class_10017, M extends class_583<? super S>> {
    M method_4038();  // getModel
}
