// Stand-in for Minecraft 1.21.5 (net.minecraft.class_338), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.ChatHud
public class class_338 {
    private final List<class_303> field_2061 = new ArrayList<>();  // messages, newest first
    private final List<class_303.class_7590> field_2064 = new ArrayList<>();  // visibleMessages, newest first
    private int ticks;
    public int method_1811() { return 320; }  // getWidth (default chat width 1.0: 280 * 1.0 + 40)
    public double method_1814() { return 1.0; }  // getChatScale
    public List<String> texts() { return field_2061.stream().map(m -> m.comp_893().getString()).toList(); }  // the stored messages' texts, newest first (read by the game loop)
    public void method_1812(class_2561 message) {  // addMessage(Text)
        class_303 line = new class_303(ticks++, message, null, null);
        field_2061.add(0, line);
        List<class_5481> lines = class_341.method_1850(message, class_3532.method_15357(method_1811() / method_1814()), null);
        for (int i = 0; i < lines.size(); i++)
            field_2064.add(0, new class_303.class_7590(line.comp_892(), lines.get(i), null, i == lines.size() - 1));
        System.out.println("[game] chat " + message.getString());
    }
}
