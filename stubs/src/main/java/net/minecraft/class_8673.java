// Stand-in for Minecraft 1.21.5 (net.minecraft.class_8673), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientCommonNetworkHandler
public abstract class class_8673 {
    public void method_52787(class_2596<?> packet) { }  // sendPacket
    public String method_52790() { return null; }  // getBrand
    public class_642 method_45734() { return null; }  // getServerInfo
}
