// Stand-in for Minecraft 1.21.5 (net.minecraft.class_8828), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.PlainTextContent
public interface class_8828 extends class_7417 {
    static class_8828 method_54232(String s) { return new class_2585(s); }  // of
    // text.PlainTextContent$Literal (record)
    public static class class_2585 implements class_8828 {
        private final String string;
        public class_2585(String string) { this.string = string; }
        public String comp_737() { return string; }  // string
    }
}
