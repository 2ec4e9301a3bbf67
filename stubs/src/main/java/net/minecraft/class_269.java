// Stand-in for Minecraft 1.21.5 (net.minecraft.class_269), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.Scoreboard
public class class_269 {
    public Collection<class_266> method_1151() { return null; }  // getObjectives
    public Collection<class_268> method_1159() { return null; }  // getTeams
    public Collection<class_9011> method_1184(class_266 objective) { return null; }  // getScoreboardEntries
}
