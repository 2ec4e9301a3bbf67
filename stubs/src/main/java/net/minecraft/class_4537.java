// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4537), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.ThrowablePotionItem
public class class_4537 extends class_1812 {
}
