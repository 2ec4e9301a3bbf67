// Stand-in for Minecraft 1.21.5 (net.minecraft.class_304), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.option.KeyBinding
public class class_304 implements Comparable<class_304> {
    private String field_1660;  // translationKey
    private class_3675.class_306 field_1655;  // boundKey
    private boolean field_1653;  // pressed
    private int field_1661;  // timesPressed
    public boolean method_1434() { return false; }  // isPressed (Overwrite target)
    public void method_23481(boolean pressed) { }  // setPressed
    public boolean method_1417(int keyCode, int scanCode) { return false; }  // matchesKey
    public String method_1431() { return null; }  // getTranslationKey
    public int compareTo(class_304 o) { return 0; }
}
