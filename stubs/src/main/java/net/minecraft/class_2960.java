// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2960), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.Identifier
public final class class_2960 implements Comparable<class_2960> {
    private final String namespace, path;
    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    /**
     * Builds the id without checking the path, unlike Minecraft, which rejects a path with invalid
     * characters.
     */
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }  // ofVanilla
    public String method_12836() { return namespace; }  // getNamespace
    public String method_12832() { return path; }  // getPath
    public int compareTo(class_2960 o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
    public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public String toString() { return namespace + ":" + path; }
}
