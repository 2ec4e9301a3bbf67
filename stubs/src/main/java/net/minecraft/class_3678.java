// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3678), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.WindowEventHandler
public interface class_3678 {
}
