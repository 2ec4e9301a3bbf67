// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1665), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.PersistentProjectileEntity
public abstract class class_1665 extends class_1676 {
    public class_1665() { width = 0.5F; height = 0.5F; }
}
