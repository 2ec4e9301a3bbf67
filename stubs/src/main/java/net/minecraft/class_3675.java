// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3675), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.InputUtil
public class class_3675 {
    // client.util.InputUtil$Key
    public static final class class_306 {
        private final int code;
        final boolean mouseButton;
        public class_306(int code, boolean mouseButton) { this.code = code; this.mouseButton = mouseButton; }
        public int method_1444() { return code; }  // getCode
    }
}
