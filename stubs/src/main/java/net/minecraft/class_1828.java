// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1828), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.SplashPotionItem
public class class_1828 extends class_4537 {
}
