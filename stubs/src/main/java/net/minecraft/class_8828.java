// Stand-in for Minecraft 1.21.5 (net.minecraft.class_8828), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.PlainTextContent
public interface class_8828 extends class_7417 {
    static class_8828 method_54232(String s) { return null; }  // of
    // text.PlainTextContent$Literal (record)
    public static class class_2585 implements class_8828 {
        public String comp_737() { return null; }  // string
    }
}
