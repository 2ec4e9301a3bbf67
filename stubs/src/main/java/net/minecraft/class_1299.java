// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1299), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.EntityType
public class class_1299<T extends class_1297> {
    private final String name;
    public class_1299(String name) { this.name = name; }
    public String method_35050() { return name; }  // getUntranslatedName
    public boolean equals(Object o) { return o instanceof class_1299<?> t && t.name.equals(name); }
    public int hashCode() { return name.hashCode(); }
}
