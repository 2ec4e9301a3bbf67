// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5250), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.MutableText
public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;
    private class_5250(class_7417 content) { this.content = content; }
    // The content's own string: a literal's text, or a translation key (no translations are loaded) with its %s args filled in.
    private String contentString() {
        if (content instanceof class_8828.class_2585 literal) return literal.comp_737();
        // Other content kinds give an empty string here, unlike the game.
        if (!(content instanceof class_2588 t)) return "";
        String s = t.method_48323() != null ? t.method_48323() : t.method_11022();
        // Only plain %s is filled, in order; positional forms like %1$s stay as written, unlike
        // the game.
        for (Object arg : t.method_11023()) s = s.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg)));
        return s;
    }
    public <T> Optional<T> method_27658(class_5348.class_5246<T> visitor, class_2583 style) {
        class_2583 merged = this.style.method_27702(style);
        Optional<T> result = visitor.accept(merged, contentString());
        for (int i = 0; result.isEmpty() && i < siblings.size(); i++) result = siblings.get(i).method_27658(visitor, merged);
        return result;
    }
    public String getString() {
        StringBuilder b = new StringBuilder();
        method_27658((s, text) -> { b.append(text); return Optional.empty(); }, class_2583.field_24360);
        return b.toString();
    }
    public class_7417 method_10851() { return content; }
    public List<class_2561> method_10855() { return siblings; }
    public class_2583 method_10866() { return style; }
    public static class_5250 method_43477(class_7417 content) { return new class_5250(content); }  // of(TextContent)
    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }  // setStyle
}
