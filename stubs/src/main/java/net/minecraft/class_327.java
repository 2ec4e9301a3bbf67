// Stand-in for Minecraft 1.21.5 (net.minecraft.class_327), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.font.TextRenderer
public class class_327 {
}
