// Stand-in for Minecraft 1.21.5 (net.minecraft.class_341), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.ChatMessages
public class class_341 {
    public static List<class_5481> method_1850(class_5348 message, int width, class_327 textRenderer) { return null; }  // breakRenderedChatMessageLines
}
