// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1293), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffectInstance
public class class_1293 implements Comparable<class_1293> {
    public class_6880<class_1291> method_5579() { return null; }  // getEffectType
    public int method_5578() { return 0; }  // getAmplifier
    public int method_5584() { return 0; }  // getDuration
    public boolean method_48559() { return false; }  // isInfinite
    public String method_5586() { return null; }  // getTranslationKey
    public int compareTo(class_1293 o) { return 0; }
}
