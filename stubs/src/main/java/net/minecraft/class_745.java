// Stand-in for Minecraft 1.21.5 (net.minecraft.class_745), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.network.OtherClientPlayerEntity
public class class_745 extends class_742 {
    public class_745(class_638 world, GameProfile profile) { super(world, profile); }  // <init>(ClientWorld, GameProfile) (own FreecamDummy extends it) // super(world, profile)
}
