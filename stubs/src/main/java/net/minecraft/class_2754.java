// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2754), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// state.property.EnumProperty
public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    class_2754(String name) { super(name); }
}
