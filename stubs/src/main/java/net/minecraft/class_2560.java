// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2560), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.CobwebBlock
public class class_2560 extends class_2248 {
    public class_2560() { super(new class_4970.class_2251(false, false)); }
}
