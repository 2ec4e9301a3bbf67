// Stand-in for Minecraft 1.21.5 (com.mojang.authlib.GameProfile), written from the mod's calls; not the game's code.
package com.mojang.authlib;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

// authlib GameProfile
public class GameProfile {
    public GameProfile(UUID id, String name) { }
    public String getName() { return null; }
    public UUID getId() { return null; }
}
