// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1541), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.TntEntity
public class class_1541 extends class_1297 {
    public class_1541() { super((class_1299) null, (class_1937) null); }
    public int method_6969() { return 0; }  // getFuse
}
