// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1714), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.CraftingScreenHandler
public class class_1714 extends class_1703 {
}
