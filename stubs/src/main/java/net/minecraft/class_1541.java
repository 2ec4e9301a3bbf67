// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1541), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.TntEntity
public class class_1541 extends class_1297 {
    private int fuse = 80;
    public class_1541() { super(null, null); width = 0.98F; height = 0.98F; }
    public int method_6969() { return fuse; }  // getFuse
    public void tick() { super.tick(); if (fuse > 0) fuse--; }
}
