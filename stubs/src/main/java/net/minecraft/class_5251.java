// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5251), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.TextColor
public final class class_5251 {
    private final int rgb;
    private class_5251(int rgb) { this.rgb = rgb; }
    public static class_5251 method_27717(int rgb) { return new class_5251(rgb); }  // fromRgb
    public int method_27716() { return rgb; }  // getRgb
}
