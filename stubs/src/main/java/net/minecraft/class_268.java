// Stand-in for Minecraft 1.21.5 (net.minecraft.class_268), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.Team
public class class_268 {
    public class_2561 method_1140() { return null; }  // getDisplayName
    public void method_1137(class_2561 t) { }  // setDisplayName
    public class_2561 method_1144() { return null; }  // getPrefix
    public void method_1138(class_2561 t) { }  // setPrefix
    public class_2561 method_1136() { return null; }  // getSuffix
    public void method_1139(class_2561 t) { }  // setSuffix
}
