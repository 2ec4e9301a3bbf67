// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4093), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.thread.ReentrantThreadExecutor
public abstract class class_4093<R extends Runnable> extends class_3846<R> {
    public class_4093(String name) { super(name); }  // <init>(String)
}
