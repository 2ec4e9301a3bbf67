// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2281), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.ChestBlock
public class class_2281 extends class_2248 {
    public class_2281() { super(new class_4970.class_2251()); defaultState = defaultState.with(field_10768, class_2350.field_11043).with(field_10770, class_2745.field_12569); }
    public static final class_2754<class_2350> field_10768 = class_2383.field_11177;  // FACING
    public static final class_2754<class_2745> field_10770 = new class_2754<>("type");  // CHEST_TYPE
}
