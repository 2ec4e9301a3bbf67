// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2583), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.Style
public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);  // EMPTY
    private final class_5251 color;
    private final String insertion;
    private class_2583(class_5251 color, String insertion) { this.color = color; this.insertion = insertion; }
    public class_5251 method_10973() { return color; }  // getColor
    public boolean method_10984() { return false; }  // isBold
    public String method_10955() { return insertion; }  // getInsertion
    public class_2583 method_10975(String insertion) { return new class_2583(color, insertion); }  // withInsertion
    public class_2583 method_27703(class_5251 color) { return new class_2583(color, insertion); }  // withColor
    // withParent: what this style leaves unset comes from the parent
    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, insertion != null ? insertion : parent.insertion);
    }
}
