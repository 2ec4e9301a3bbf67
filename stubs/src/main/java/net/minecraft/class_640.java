// Stand-in for Minecraft 1.21.5 (net.minecraft.class_640), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.network.PlayerListEntry
public class class_640 {
    private GameProfile field_3741;  // profile (Accessor "profile", @Mutable)
    public GameProfile method_2966() { return null; }  // getProfile
    public int method_2959() { return 0; }  // getLatency
    public class_2561 method_2971() { return null; }  // getDisplayName
    public void method_2962(class_2561 name) { }  // setDisplayName
}
