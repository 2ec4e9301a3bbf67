// Stand-in for Minecraft 1.21.5 (net.minecraft.class_640), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

import com.mojang.authlib.GameProfile;

// client.network.PlayerListEntry
public class class_640 {
    private final GameProfile field_3741;  // profile (Accessor "profile", @Mutable)
    private final int latency;
    private class_2561 displayName;
    public class_640(GameProfile profile, int latency) { this.field_3741 = profile; this.latency = latency; }
    public GameProfile method_2966() { return field_3741; }  // getProfile
    public int method_2959() { return latency; }  // getLatency
    public class_2561 method_2971() { return displayName; }  // getDisplayName
    public void method_2962(class_2561 name) { this.displayName = name; }  // setDisplayName
}
