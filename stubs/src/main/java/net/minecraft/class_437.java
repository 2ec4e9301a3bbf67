// Stand-in for Minecraft 1.21.5 (net.minecraft.class_437), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.Screen
public abstract class class_437 implements class_4068 {
    protected final class_2561 title;
    protected class_437(class_2561 title) { this.title = title; }  // <init>(Text)
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }  // render (overridden by own screens)
    public boolean method_25421() { return true; }  // shouldPause (overridden)
    public boolean method_25422() { return true; }  // shouldCloseOnEsc (overridden)
    public class_2561 method_25440() { return title; }  // getTitle
    public void method_25419() { class_310.method_1551().method_1507(null); }  // close
}
