// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1511), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.decoration.EndCrystalEntity
public class class_1511 extends class_1297 {
    public class_1511() { super(null, null); width = 2.0F; height = 2.0F; }
    public boolean method_5863() { return true; }  // canHit: a crystal is hit to blow it up
}
