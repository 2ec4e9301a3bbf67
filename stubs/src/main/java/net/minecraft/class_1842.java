// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1842), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// potion.Potion
public class class_1842 {
    final List<class_1293> effects;
    public class_1842(class_1293... effects) { this.effects = List.of(effects); }
}
