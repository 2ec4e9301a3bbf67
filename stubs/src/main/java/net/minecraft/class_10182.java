// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10182), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.player.PlayerPosition (record: position, deltaMovement, yaw, pitch)
public class class_10182 {
    private final class_243 position;
    private final class_243 deltaMovement;
    public class_10182(class_243 position, class_243 deltaMovement) { this.position = position; this.deltaMovement = deltaMovement; }
    public class_243 comp_3149() { return deltaMovement; }  // 2nd component (deltaMovement by order; mod uses it as position)
}
