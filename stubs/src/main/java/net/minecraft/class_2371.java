// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2371), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.collection.DefaultedList
public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private class_2371(List<E> list) { this.list = list; }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>()); }  // of(): growable
    public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(Arrays.asList((E[]) Collections.nCopies(size, fallback).toArray())); }  // ofSize: fixed size, filled
    public E get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    public E remove(int i) { return list.remove(i); }
}
