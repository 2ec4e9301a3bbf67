// Stand-in for Minecraft 1.21.5 (net.minecraft.class_266), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.ScoreboardObjective
public class class_266 {
    public class_2561 method_1114() { return null; }  // getDisplayName
    public void method_1121(class_2561 name) { }  // setDisplayName
}
