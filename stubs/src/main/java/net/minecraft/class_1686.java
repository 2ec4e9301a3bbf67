// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1686), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.thrown.PotionEntity
public abstract class class_1686 extends class_3857 {
    public class_1686() { super((class_1299) null, (class_1937) null); }
}
