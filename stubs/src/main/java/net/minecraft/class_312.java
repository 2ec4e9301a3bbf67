// Stand-in for Minecraft 1.21.5 (net.minecraft.class_312), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.Mouse
public class class_312 {
    public double method_1603() { return 0d; }  // getX
    public double method_1604() { return 0d; }  // getY
}
