// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1322), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.attribute.EntityAttributeModifier
public class class_1322 {
    private final double value;
    public class_1322(double value) { this.value = value; }
    public double comp_2449() { return value; }  // value (record component)
}
