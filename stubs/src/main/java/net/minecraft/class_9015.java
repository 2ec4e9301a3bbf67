// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9015), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// scoreboard.ScoreHolder
public interface class_9015 {
    String method_5820();  // getNameForScoreboard
}
