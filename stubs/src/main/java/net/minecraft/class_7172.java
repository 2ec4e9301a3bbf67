// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7172), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.option.SimpleOption
public final class class_7172<T> {
    private final T value;
    public class_7172(T value) { this.value = value; }
    public T method_41753() { return value; }  // getValue
}
