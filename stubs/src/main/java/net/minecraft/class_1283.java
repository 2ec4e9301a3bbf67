// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1283), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.damage.DamageTracker
public class class_1283 {
    public final class_1309 field_5877;  // entity
    public class_1283(class_1309 entity) { field_5877 = entity; }
    public void method_5547(class_1282 source, float damage) { }  // onDamage (mixin target)
}
