// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10182), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.player.PlayerPosition (record)
public class class_10182 {
    public class_243 comp_3149() { return null; }  // 2nd component (deltaMovement by order; mod uses it as position)
}
