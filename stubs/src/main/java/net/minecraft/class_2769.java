// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2769), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// state.property.Property
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    protected class_2769(String name) { this.name = name; }
    public String toString() { return name; }
}
