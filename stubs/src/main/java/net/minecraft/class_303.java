// Stand-in for Minecraft 1.21.5 (net.minecraft.class_303), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.ChatHudLine (record)
public class class_303 {
    public class_303(int creationTick, class_2561 content, class_7469 signature, class_7591 indicator) { }  // <init>
    public int comp_892() { return 0; }  // creationTick
    public class_2561 comp_893() { return null; }  // content
    public class_7469 comp_915() { return null; }  // signature
    public class_7591 comp_894() { return null; }  // indicator
    // client.gui.hud.ChatHudLine$Visible (record)
    public static class class_7590 {
        public class_7590(int addedTime, class_5481 content, class_7591 indicator, boolean endOfEntry) { }  // <init>
    }
}
