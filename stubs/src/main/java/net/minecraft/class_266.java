// Stand-in for Minecraft 1.21.5 (net.minecraft.class_266), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.ScoreboardObjective
public class class_266 {
    private class_2561 displayName;
    public class_266(class_2561 displayName) { this.displayName = displayName; }
    public class_2561 method_1114() { return displayName; }  // getDisplayName
    public void method_1121(class_2561 name) { displayName = name; }  // setDisplayName
}
