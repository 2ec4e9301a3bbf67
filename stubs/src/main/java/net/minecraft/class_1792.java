// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1792), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.Item
public class class_1792 implements class_1935 {
    public class_9323 method_57347() { return null; }  // getComponents
    public int method_7882() { return 0; }  // getMaxCount
    public String method_7876() { return null; }  // getTranslationKey
}
