// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7591), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.MessageIndicator (record)
public class class_7591 {
    public class_7591.class_7592 comp_900() { return null; }  // icon
    // client.gui.hud.MessageIndicator$Icon (enum)
    public static enum class_7592 {
        field_39764;
        public int field_39766;  // width
    }
}
