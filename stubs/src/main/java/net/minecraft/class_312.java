// Stand-in for Minecraft 1.21.5 (net.minecraft.class_312), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.Mouse
public class class_312 {
    public double x, y;  // (stand-in only) cursor position in window pixels, set by the game loop
    public double method_1603() { return x; }  // getX
    public double method_1604() { return y; }  // getY
    public void method_1598(long window, double horizontal, double vertical) {  // onMouseScroll (mixin target "onMouseScroll(JDD)V"): with no screen open the wheel moves the selected hot bar slot
        class_310 client = class_310.method_1551();
        if (client.field_1755 == null && vertical != 0) client.field_1724.method_31548().method_61496(Math.floorMod(client.field_1724.method_31548().method_67532() - (int) Math.signum(vertical), 9));
    }
}
