// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5568), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.entity.EntityLike
public interface class_5568 {
    int method_5628();  // getId
    UUID method_5667();  // getUuid
    class_2338 method_24515();  // getBlockPos
    class_238 method_5829();  // getBoundingBox
}
