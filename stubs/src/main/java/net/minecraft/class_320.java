// Stand-in for Minecraft 1.21.5 (net.minecraft.class_320), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.session.Session
public class class_320 {
    private final String username;
    final UUID uuid;
    public class_320(String username, UUID uuid) { this.username = username; this.uuid = uuid; }  // <init>(username, uuid)
    public String method_1676() { return username; }  // getUsername
}
