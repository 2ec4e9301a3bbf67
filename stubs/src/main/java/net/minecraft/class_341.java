// Stand-in for Minecraft 1.21.5 (net.minecraft.class_341), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.ChatMessages
public class class_341 {
    // breakRenderedChatMessageLines: the stand-in has no font to measure with, so each message stays one line
    public static List<class_5481> method_1850(class_5348 message, int width, class_327 textRenderer) {
        StringBuilder text = new StringBuilder();
        message.method_27658((style, part) -> { text.append(part); return Optional.empty(); }, class_2583.field_24360);
        String line = text.toString();
        return List.of(new class_5481() { public String toString() { return line; } });
    }
}
