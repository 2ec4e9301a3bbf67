// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1694), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.vehicle.ChestMinecartEntity
public class class_1694 extends class_1297 {
    public class_1694() { super(null, null); width = 0.98F; height = 0.7F; }
}
