// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4068), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.Drawable
public interface class_4068 {
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);  // render
}
