// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2940), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.data.TrackedData
public class class_2940<T> {
}
