// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1322), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.attribute.EntityAttributeModifier
public class class_1322 {
    public double comp_2449() { return 0d; }  // value (record component)
}
