// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7417), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.TextContent
public interface class_7417 {
}
