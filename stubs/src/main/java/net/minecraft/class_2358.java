// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2358), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.FireBlock
public class class_2358 extends class_2248 {
    public class_2358() { super(new class_4970.class_2251(false, false)); }
}
