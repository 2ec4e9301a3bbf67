// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2561), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.Text
public interface class_2561 extends class_5348 {
    String getString();  // getString (brigadier Message name, unobfuscated)
    class_7417 method_10851();  // getContent
    List<class_2561> method_10855();  // getSiblings
    class_2583 method_10866();  // getStyle
    static class_5250 method_43470(String s) { return class_5250.method_43477(class_8828.method_54232(s)); }  // literal
    static class_5250 method_43471(String key) { return class_5250.method_43477(new class_2588(key, null, new Object[0])); }  // translatable
    static class_5250 method_43473() { return method_43470(""); }  // empty
}
