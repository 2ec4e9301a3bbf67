// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2588), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.TranslatableTextContent
public class class_2588 implements class_7417 {
    private final String key;
    private final String fallback;
    private final Object[] args;
    public class_2588(String key, String fallback, Object[] args) { this.key = key; this.fallback = fallback; this.args = args; }  // <init>
    public String method_11022() { return key; }  // getKey
    public String method_48323() { return fallback; }  // getFallback
    public Object[] method_11023() { return args; }  // getArgs
}
