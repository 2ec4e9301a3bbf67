// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1308), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.mob.MobEntity
public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<?> type, class_1937 world) { super(type, world); }  // <init>(EntityType, World)
}
