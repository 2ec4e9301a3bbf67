// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2371), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.collection.DefaultedList
public class class_2371<E> extends AbstractList<E> {
    public E get(int i) { return null; }
    public int size() { return 0; }
}
