// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1844), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.type.PotionContentsComponent (record)
public class class_1844 {
    public static final class_1844 field_49274 = new class_1844(null);  // DEFAULT
    private final class_6880<class_1842> potion;
    public class_1844(class_6880<class_1842> potion) { this.potion = potion; }  // <init>(RegistryEntry<Potion>)
    public Iterable<class_1293> method_57397() { return potion == null ? List.of() : potion.comp_349().effects; }  // getEffects
}
