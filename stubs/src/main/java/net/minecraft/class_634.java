// Stand-in for Minecraft 1.21.5 (net.minecraft.class_634), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientPlayNetworkHandler
public class class_634 extends class_8673 implements class_2602 {
    public class_640 method_2871(UUID uuid) { return null; }  // getPlayerListEntry(UUID)
    public Collection<class_640> method_2880() { return null; }  // getPlayerList
    public void method_45730(String command) { }  // sendChatCommand
    public void method_11132(class_2743 packet) { class_1297 e = null; if (e != null) e.method_5750(0, 0, 0); }  // onEntityVelocityUpdate (Redirect target: body must INVOKE class_1297.method_5750(DDD)V)
}
