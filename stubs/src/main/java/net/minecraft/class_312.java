
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.Mouse
public class class_312 {
    public double x, y;  // (stand-in only) cursor position in window pixels, set by the game loop
    public double method_1603() { return x; }  // getX
    public double method_1604() { return y; }  // getY
}
