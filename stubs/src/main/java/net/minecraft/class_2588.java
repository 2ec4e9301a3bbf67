// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2588), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.TranslatableTextContent
public class class_2588 implements class_7417 {
    public class_2588(String key, String fallback, Object[] args) { }  // <init>
    public String method_11022() { return null; }  // getKey
    public String method_48323() { return null; }  // getFallback
    public Object[] method_11023() { return null; }  // getArgs
}
