// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1921), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.RenderLayer
public abstract class class_1921 {
    private static final class_1921 LINES = new class_1921() { }, DEBUG_FILLED_BOX = new class_1921() { };
    public static class_1921 method_23594() { return LINES; }  // getLines
    public static class_1921 method_49047() { return DEBUG_FILLED_BOX; }  // getDebugFilledBox
}
