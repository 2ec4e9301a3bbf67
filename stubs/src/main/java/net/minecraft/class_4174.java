// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4174), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.type.FoodComponent (record)
public class class_4174 {
    private final float saturation;
    public class_4174(float saturation) { this.saturation = saturation; }
    public float comp_2492() { return saturation; }  // saturation (2nd component; see md)
}
