// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1703), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.ScreenHandler
public abstract class class_1703 {
    public class_2371<class_1735> field_7761;  // slots
    public int field_7763;  // syncId
    public class_2371<class_1799> method_7602() { return null; }  // getStacks
    public class_1735 method_7611(int index) { return null; }  // getSlot
    public class_1799 method_34255() { return null; }  // getCursorStack
}
