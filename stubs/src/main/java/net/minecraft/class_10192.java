// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10192), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// component.type.EquippableComponent (record, 1.21.2+)
public class class_10192 {
    private final class_1304 slot;
    public class_10192(class_1304 slot) { this.slot = slot; }
    public class_1304 comp_3174() { return slot; }  // slot (first component)
}
