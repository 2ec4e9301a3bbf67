// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1767), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.DyeColor
public enum class_1767 {
    field_7952(0xF9FFFE);
    private final int entityColor;
    class_1767(int entityColor) { this.entityColor = entityColor; }
    public int method_7787() { return entityColor; }  // getEntityColor
}
