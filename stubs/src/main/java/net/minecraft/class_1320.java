// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1320), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.attribute.EntityAttribute
public class class_1320 {
    final double fallback;
    public class_1320() { this(0.0); }
    public class_1320(double fallback) { this.fallback = fallback; }
}
