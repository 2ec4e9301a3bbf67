// Stand-in for Minecraft 1.21.5 (net.minecraft.class_320), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.session.Session
public class class_320 {
    public String method_1676() { return null; }  // getUsername
}
