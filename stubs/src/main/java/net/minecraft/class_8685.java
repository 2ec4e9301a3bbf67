// Stand-in for Minecraft 1.21.5 (net.minecraft.class_8685), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.SkinTextures
public class class_8685 {
    private final class_8685.class_7920 model;
    public class_8685(class_8685.class_7920 model) { this.model = model; }
    public class_8685.class_7920 comp_1629() { return model; }  // model (record component)
    // client.util.SkinTextures$Model
    public static enum class_7920 {
        field_41122, field_41123;
    }
}
