// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9362), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.MaceItem
public class class_9362 extends class_1792 {
}
