// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3846), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.thread.ThreadExecutor
public abstract class class_3846<R extends Runnable> {
    protected class_3846(String name) { }  // <init>(String)
}
