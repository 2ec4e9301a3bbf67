// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1718), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.EnchantmentScreenHandler
public class class_1718 extends class_1703 {
}
