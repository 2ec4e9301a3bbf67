// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1299), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.EntityType
public class class_1299<T extends class_1297> {
    public String method_35050() { return null; }  // getUntranslatedName
}
