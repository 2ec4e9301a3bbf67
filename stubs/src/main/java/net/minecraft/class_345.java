// Stand-in for Minecraft 1.21.5 (net.minecraft.class_345), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.ClientBossBar
public class class_345 {
}
