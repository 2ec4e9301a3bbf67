// Stand-in for Minecraft 1.21.5 (net.minecraft.class_268), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.Team
public class class_268 {
    private class_2561 displayName, prefix, suffix;
    public class_268(class_2561 displayName) { this.displayName = displayName; prefix = class_2561.method_43473(); suffix = class_2561.method_43473(); }
    public class_2561 method_1140() { return displayName; }  // getDisplayName
    public void method_1137(class_2561 t) { displayName = t; }  // setDisplayName
    public class_2561 method_1144() { return prefix; }  // getPrefix
    public void method_1138(class_2561 t) { prefix = t; }  // setPrefix
    public class_2561 method_1136() { return suffix; }  // getSuffix
    public void method_1139(class_2561 t) { suffix = t; }  // setSuffix
}
