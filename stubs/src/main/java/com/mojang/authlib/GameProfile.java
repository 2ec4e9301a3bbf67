// Stand-in for Minecraft 1.21.5 (com.mojang.authlib.GameProfile), written from the mod's calls; not the game's code.
package com.mojang.authlib;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// authlib GameProfile
public class GameProfile {
    private final UUID id;
    private final String name;
    public GameProfile(UUID id, String name) { this.id = id; this.name = name; }
    public String getName() { return name; }
    public UUID getId() { return id; }
}
