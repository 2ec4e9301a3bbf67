// Stand-in for Minecraft 1.21.5 (net.minecraft.class_315), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.option.GameOptions
public class class_315 {
    public class_304 field_1894;  // forwardKey
    public class_304 field_1881;  // backKey
    public class_304 field_1913;  // leftKey
    public class_304 field_1849;  // rightKey
    public class_304 field_1903;  // jumpKey
    public class_304 field_1832;  // sneakKey
    public class_304 field_1867;  // sprintKey
    public class_304 field_1886;  // attackKey
    public class_304 field_1904;  // useKey
    public class_304 field_1869;  // dropKey
    public class_304[] field_1839;  // allKeys
    public class_5498 method_31044() { return null; }  // getPerspective
    public class_7172<Double> method_42495() { return null; }  // getMouseSensitivity
    public int method_38521() { return 0; }  // getClampedViewDistance
}
