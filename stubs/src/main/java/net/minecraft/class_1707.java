// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1707), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.GenericContainerScreenHandler
public class class_1707 extends class_1703 {
    public class_1263 method_7629() { return null; }  // getInventory
}
