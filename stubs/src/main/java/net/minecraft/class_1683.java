// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1683), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.thrown.ExperienceBottleEntity
public class class_1683 extends class_3857 {
    public class_1683() { super((class_1299) null, (class_1937) null); }
}
