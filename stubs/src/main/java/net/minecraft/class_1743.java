// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1743), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.AxeItem
public class class_1743 extends class_1792 {
}
