// Stand-in for Minecraft 1.21.5 (net.minecraft.class_642), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ServerInfo
public class class_642 {
    public String field_3761;  // address
    public boolean method_52811() { return false; }  // isRealm
}
