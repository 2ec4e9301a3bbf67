// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1684), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.thrown.EnderPearlEntity
public class class_1684 extends class_3857 {
    public class_1684() { super((class_1299) null, (class_1937) null); }
}
