// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1291), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffect
public class class_1291 {
    private final class_4081 category;
    public class_1291(class_4081 category) { this.category = category; }
    public class_4081 method_18792() { return category; }  // getCategory
}
