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
    public class_304(String translationKey, int code, boolean mouseButton) {  // <init>(key, type, code)
        field_1660 = translationKey;
        field_1655 = new class_3675.class_306(code, mouseButton);
    }
    public boolean method_1434() { return field_1653; }  // isPressed (Overwrite target)
    public void method_23481(boolean pressed) { field_1653 = pressed; }  // setPressed
    public void onKeyPressed() { field_1661++; }  // (stand-in) KeyBinding.onKeyPressed for this binding: one more press waiting
    public boolean method_1436() { if (field_1661 == 0) return false; field_1661--; return true; }  // wasPressed: takes one of the presses the key has waiting
    public boolean method_1417(int keyCode, int scanCode) { return !field_1655.mouseButton && field_1655.method_1444() == keyCode; }  // matchesKey
    public String method_1431() { return field_1660; }  // getTranslationKey
    public int compareTo(class_304 o) { return field_1660.compareTo(o.field_1660); }
}
