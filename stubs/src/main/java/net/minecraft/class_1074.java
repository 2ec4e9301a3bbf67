// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1074), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.resource.language.I18n
public class class_1074 {
    public static String method_4662(String key, Object... args) { return null; }  // translate
}
