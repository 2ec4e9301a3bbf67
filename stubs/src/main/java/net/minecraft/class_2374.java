// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2374), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.math.Position
public interface class_2374 {
    double method_10216();  // getX
    double method_10214();  // getY
    double method_10215();  // getZ
}
