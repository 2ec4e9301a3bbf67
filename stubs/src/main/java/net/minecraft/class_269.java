// Stand-in for Minecraft 1.21.5 (net.minecraft.class_269), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.Scoreboard
public class class_269 {
    private final List<class_266> objectives = new ArrayList<>();
    private final List<class_268> teams = new ArrayList<>();
    private final Map<class_266, List<class_9011>> entries = new HashMap<>();
    public Collection<class_266> method_1151() { return objectives; }  // getObjectives
    public Collection<class_268> method_1159() { return teams; }  // getTeams
    public Collection<class_9011> method_1184(class_266 objective) { return entries.computeIfAbsent(objective, o -> new ArrayList<>()); }  // getScoreboardEntries
}
