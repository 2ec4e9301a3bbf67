// Stand-in for Minecraft 1.21.5 (net.minecraft.class_303), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.ChatHudLine (record)
public class class_303 {
    private final int creationTick;
    private final class_2561 content;
    private final class_7469 signature;
    private final class_7591 indicator;
    /**
     * Unlike Minecraft's records, neither this class nor the nested one defines equals or
     * hashCode, so two lines with equal parts are still unequal.
     */
    public class_303(int creationTick, class_2561 content, class_7469 signature, class_7591 indicator) {  // <init>
        this.creationTick = creationTick; this.content = content; this.signature = signature; this.indicator = indicator;
    }
    public int comp_892() { return creationTick; }  // creationTick
    public class_2561 comp_893() { return content; }  // content
    public class_7469 comp_915() { return signature; }  // signature
    public class_7591 comp_894() { return indicator; }  // indicator
    // client.gui.hud.ChatHudLine$Visible (record)
    public static class class_7590 {
        final int addedTime;
        final class_5481 content;
        final class_7591 indicator;
        final boolean endOfEntry;
        public class_7590(int addedTime, class_5481 content, class_7591 indicator, boolean endOfEntry) {  // <init>
            this.addedTime = addedTime; this.content = content; this.indicator = indicator; this.endOfEntry = endOfEntry;
        }
    }
}
