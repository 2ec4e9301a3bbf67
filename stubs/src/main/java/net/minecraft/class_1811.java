// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1811), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.RangedWeaponItem
public abstract class class_1811 extends class_1792 {
}
