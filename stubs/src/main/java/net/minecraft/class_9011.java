// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9011), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.ScoreboardEntry (record)
public class class_9011 {
    private String comp_2127;  // owner (record field; Accessor "owner")
    private class_2561 comp_2129;  // display (record field; Accessor "display")
    public String comp_2127() { return null; }  // owner()
    public class_2561 comp_2129() { return null; }  // display()
}
