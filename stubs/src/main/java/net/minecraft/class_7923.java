// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7923), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// registry.Registries
public class class_7923 {
    public static final class_7922<class_2248> field_41175 = null;  // BLOCK
}
