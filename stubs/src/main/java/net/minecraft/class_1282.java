// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1282), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.damage.DamageSource
public class class_1282 {
}
