// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2465), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.PillarBlock
public class class_2465 extends class_2248 {
    public class_2465() { super(new class_4970.class_2251()); }
}
