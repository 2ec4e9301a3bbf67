// Stand-in for Minecraft 1.21.5 (net.minecraft.class_5251), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// text.TextColor
public final class class_5251 {
    public int method_27716() { return 0; }  // getRgb
}
