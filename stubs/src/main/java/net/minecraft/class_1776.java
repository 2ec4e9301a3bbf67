// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1776), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.EnderPearlItem
public class class_1776 extends class_1792 {
}
