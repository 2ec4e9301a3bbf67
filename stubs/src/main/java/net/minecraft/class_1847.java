// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1847), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// potion.Potions
public class class_1847 {
    public static final class_6880<class_1842> field_8963 = register("slowness", new class_1842(new class_1293(class_1294.field_5909, 1800, 0)));  // ? (see md)
    public static final class_6880<class_1842> field_8982 = register("healing", new class_1842(new class_1293(class_1294.field_5915, 1, 0)));  // ? (see md)
    private static class_6880<class_1842> register(String name, class_1842 potion) {
        return class_6880.of(new class_5321<>(class_2960.method_60656("potion"), class_2960.method_60656(name)), potion);
    }
}
