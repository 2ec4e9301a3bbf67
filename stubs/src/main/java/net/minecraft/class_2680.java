// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2680), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.BlockState
public class class_2680 extends class_4970.class_4971 {
}
