// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2688), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// state.State
public abstract class class_2688<O, S> {
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return null; }  // get(Property)
}
