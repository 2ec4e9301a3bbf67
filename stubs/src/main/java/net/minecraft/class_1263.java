// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1263), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// inventory.Inventory
public interface class_1263 {
    class_1799 method_5438(int slot);  // getStack
    int method_5439();  // size
    void method_5447(int slot, class_1799 stack);  // setStack
}
