// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2960), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.Identifier
public final class class_2960 implements Comparable<class_2960> {
    public static class_2960 method_60656(String path) { return null; }  // ofVanilla
    public String method_12836() { return null; }  // getNamespace
    public String method_12832() { return null; }  // getPath
    public int compareTo(class_2960 o) { return 0; }
}
