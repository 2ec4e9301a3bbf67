// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1924), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.EntityView
public interface class_1924 {
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);  // getOtherEntities
}
