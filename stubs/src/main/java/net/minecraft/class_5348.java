// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5348), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.StringVisitable
public interface class_5348 {
    <T> Optional<T> method_27658(class_5348.class_5246<T> visitor, class_2583 style);  // visit(StyledVisitor, Style)
    // text.StringVisitable$StyledVisitor
    public static interface class_5246<T> {
        abstract Optional<T> accept(class_2583 style, String asString);  // SAM (id not needed: only lambdas)
    }
}
