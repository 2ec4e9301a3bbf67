// Stand-in for Minecraft 1.21.5 (net.minecraft.class_315), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.option.GameOptions
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, false);  // forwardKey (GLFW codes)
    public final class_304 field_1881 = new class_304("key.back", 83, false);  // backKey
    public final class_304 field_1913 = new class_304("key.left", 65, false);  // leftKey
    public final class_304 field_1849 = new class_304("key.right", 68, false);  // rightKey
    public final class_304 field_1903 = new class_304("key.jump", 32, false);  // jumpKey
    public final class_304 field_1832 = new class_304("key.sneak", 340, false);  // sneakKey
    public final class_304 field_1867 = new class_304("key.sprint", 341, false);  // sprintKey
    public final class_304 field_1886 = new class_304("key.attack", 0, true);  // attackKey (left mouse button)
    public final class_304 field_1904 = new class_304("key.use", 1, true);  // useKey (right mouse button)
    public final class_304 field_1869 = new class_304("key.drop", 81, false);  // dropKey
    public final class_304 field_1824 = new class_304("key.togglePerspective", 294, false);  // togglePerspectiveKey (F5)
    public class_304[] field_1839 = { field_1886, field_1904, field_1894, field_1913, field_1881, field_1849, field_1903, field_1832, field_1867, field_1869, field_1824 };  // allKeys
    class_5498 perspective = class_5498.field_26664;  // first person, turned by the toggle perspective key
    private final class_7172<Double> mouseSensitivity = new class_7172<>(0.5);
    private final int viewDistance = 12;
    public class_5498 method_31044() { return perspective; }  // getPerspective
    public class_7172<Double> method_42495() { return mouseSensitivity; }  // getMouseSensitivity
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    public class_7172<Double> method_42473() { return gamma; }  // getGamma
    public int method_38521() { return viewDistance; }  // getClampedViewDistance
}
