// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1041), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.Window
public final class class_1041 {
    public int method_4480() { return 0; }  // getWidth
    public int method_4507() { return 0; }  // getHeight
    public long method_4490() { return 0L; }  // getHandle
}
