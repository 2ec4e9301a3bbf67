// Stand-in for Minecraft 1.21.5 (net.minecraft.class_329), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.InGameHud
public class class_329 {
    public class_338 method_1743() { return null; }  // getChatHud
    public class_337 method_1740() { return null; }  // getBossBarHud
}
