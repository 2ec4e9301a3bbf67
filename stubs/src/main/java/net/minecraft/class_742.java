// Stand-in for Minecraft 1.21.5 (net.minecraft.class_742), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.network.AbstractClientPlayerEntity
public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;  // clientWorld
    public class_742(class_638 world, GameProfile profile) { super(world, profile); field_17892 = world; }  // <init>(ClientWorld, GameProfile)
    public class_8685 method_52814() { return new class_8685(class_8685.class_7920.field_41123); }  // getSkinTextures
    public class_243 method_49339(float tickDelta) { return prevVelocity.method_35590(method_18798(), tickDelta); }  // lerpVelocity
}
