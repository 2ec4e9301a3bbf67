// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1074), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.resource.language.I18n
public class class_1074 {
    public static final Map<String, String> translations = new HashMap<>();  // (stand-in only) the loaded language; none is shipped, so keys show as they are
    public static String method_4662(String key, Object... args) {  // translate
        String format = translations.get(key);
        return format == null ? key : String.format(format, args);
    }
}
