// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1269), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.ActionResult
public interface class_1269 {
    class_1269 field_5812 = new class_1269() { };  // SUCCESS
}
