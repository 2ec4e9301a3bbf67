// Stand-in for Minecraft 1.21.5 (net.minecraft.class_746), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.network.ClientPlayerEntity
public class class_746 extends class_742 {
    public class_746() { super((class_638) null, (GameProfile) null); }
    public class_634 field_3944;  // networkHandler
    public float field_44911;  // nauseaIntensity
    public float field_44912;  // prevNauseaIntensity (lastNauseaIntensity)
    private void method_60887(boolean fromPortalEffect) { }  // tickNausea (mixin target "tickNausea(Z)V")
    private void method_3136() { }  // sendMovementPackets (mixin target "sendMovementPackets()V")
}
