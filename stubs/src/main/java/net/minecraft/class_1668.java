// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1668), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.ExplosiveProjectileEntity
public abstract class class_1668 extends class_1676 {
    public class_1668() { width = 1.0F; height = 1.0F; }
}
