// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1293), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.effect.StatusEffectInstance
public class class_1293 implements Comparable<class_1293> {
    private final class_6880<class_1291> type;
    private final int duration, amplifier;
    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public class_6880<class_1291> method_5579() { return type; }  // getEffectType
    public int method_5578() { return amplifier; }  // getAmplifier
    public int method_5584() { return duration; }  // getDuration
    public boolean method_48559() { return duration == -1; }  // isInfinite
    public String method_5586() { return "effect." + type.method_55840().replace(':', '.'); }  // getTranslationKey
    public int compareTo(class_1293 o) { return Integer.compare(duration, o.duration); }
}
