// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2383), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.HorizontalFacingBlock
public abstract class class_2383 extends class_2248 {
    public class_2383() { super(new class_4970.class_2251()); defaultState = defaultState.with(field_11177, class_2350.field_11043); }
    public static final class_2754<class_2350> field_11177 = new class_2754<>("facing");  // FACING
}
