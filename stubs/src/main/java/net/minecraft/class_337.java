// Stand-in for Minecraft 1.21.5 (net.minecraft.class_337), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.BossBarHud
public class class_337 {
    final Map<UUID, class_345> field_2060 = new LinkedHashMap<>();  // bossBars
}
