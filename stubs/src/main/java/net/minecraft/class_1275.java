// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1275), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.Nameable
public interface class_1275 {
    class_2561 method_5477();  // getName
    class_2561 method_5476();  // getDisplayName
    class_2561 method_5797();  // getCustomName
}
