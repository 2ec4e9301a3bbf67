// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1676), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.ProjectileEntity
public abstract class class_1676 extends class_1297 {
    public class_1676() { this(null, null); }
    protected class_1676(class_1299<?> type, class_1937 world) { super(type, world); width = 0.25F; height = 0.25F; }
}
