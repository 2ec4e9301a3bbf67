// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3857), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.thrown.ThrownItemEntity
public abstract class class_3857 extends class_1676 implements class_3856 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }  // <init>(EntityType, World)
}
