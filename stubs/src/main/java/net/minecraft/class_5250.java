// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5250), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.MutableText
public class class_5250 implements class_2561 {
    public <T> Optional<T> method_27658(class_5348.class_5246<T> visitor, class_2583 style) { return Optional.empty(); }
    public String getString() { return null; }
    public class_7417 method_10851() { return null; }
    public List<class_2561> method_10855() { return null; }
    public class_2583 method_10866() { return null; }
    public static class_5250 method_43477(class_7417 content) { return null; }  // of(TextContent)
    public class_5250 method_10862(class_2583 style) { return null; }  // setStyle
}
