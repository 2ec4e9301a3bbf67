// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1677), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.SmallFireballEntity
public class class_1677 extends class_1668 {
    public class_1677() { width = 0.3125F; height = 0.3125F; }
}
