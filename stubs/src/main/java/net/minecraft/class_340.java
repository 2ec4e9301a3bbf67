// Stand-in for Minecraft 1.21.5 (net.minecraft.class_340), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.DebugHud
public class class_340 {
    public boolean showDebugHud, showPacketSizeAndPingCharts;  // (stand-in only) F3 toggles, off
    public boolean method_53536() { return showDebugHud; }  // shouldShowDebugHud
    public boolean method_53538() { return showPacketSizeAndPingCharts; }  // shouldShowPacketSizeAndPingCharts
}
