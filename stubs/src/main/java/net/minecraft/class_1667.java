// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1667), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.ArrowEntity
public class class_1667 extends class_1665 {
}
