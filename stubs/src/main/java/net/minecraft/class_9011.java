// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9011), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.ScoreboardEntry (record)
public class class_9011 {
    private final String comp_2127;  // owner (record field; Accessor "owner")
    private final class_2561 comp_2129;  // display (record field; Accessor "display")
    public class_9011(String owner, class_2561 display) { comp_2127 = owner; comp_2129 = display; }
    public String comp_2127() { return comp_2127; }  // owner()
    public class_2561 comp_2129() { return comp_2129; }  // display()
}
