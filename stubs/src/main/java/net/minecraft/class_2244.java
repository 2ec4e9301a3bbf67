// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2244), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.BedBlock
public class class_2244 extends class_2383 {
    public class_2244() { defaultState = defaultState.with(field_9967, class_2742.field_12557); }
    public static final class_2754<class_2742> field_9967 = new class_2754<>("part");  // PART
}
