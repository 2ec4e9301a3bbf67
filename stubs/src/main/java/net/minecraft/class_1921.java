// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1921), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.RenderLayer
public abstract class class_1921 {
    public static class_1921 method_23594() { return null; }  // getLines
    public static class_1921 method_49047() { return null; }  // getDebugFilledBox
}
