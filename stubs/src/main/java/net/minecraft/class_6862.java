// Stand-in for Minecraft 1.21.5 (net.minecraft.class_6862), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.tag.TagKey (record; only a parameter type of a mixin target)
public class class_6862<T> {
}
