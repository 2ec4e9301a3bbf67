// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9779), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.RenderTickCounter
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);  // getTickDelta (getTickProgress)
}
