// Stand-in for Minecraft 1.21.5 (net.minecraft.class_746), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.network.ClientPlayerEntity
public class class_746 extends class_742 {
    private double lastX, lastY, lastZ;
    private float lastYaw, lastPitch;
    private boolean sentOnce;
    public class_746(class_638 world, GameProfile profile, class_634 networkHandler) { super(world, profile); field_3944 = networkHandler; }
    public final class_634 field_3944;  // networkHandler
    public float field_44911;  // nauseaIntensity
    public float field_44912;  // prevNauseaIntensity (lastNauseaIntensity)
    private void method_60887(boolean fromPortalEffect) { field_44912 = field_44911; field_44911 = method_6059(class_1294.field_5916) ? Math.min(field_44911 + 1.0F / 60.0F, 1.0F) : Math.max(field_44911 - 0.05F, 0.0F); }  // tickNausea (mixin target "tickNausea(Z)V")
    private void method_3136() {  // sendMovementPackets (mixin target "sendMovementPackets()V"): tells the server where the player is and looks, when that changed
        double x = method_23317(), y = method_23318(), z = method_23321();
        float yaw = method_36454(), pitch = method_36455();
        boolean moved = !sentOnce || x != lastX || y != lastY || z != lastZ, turned = !sentOnce || yaw != lastYaw || pitch != lastPitch;
        if (turned) field_3944.method_52787(new class_2828.class_2830(x, y, z, yaw, pitch, method_24828(), field_5976));
        else if (moved) field_3944.method_52787(new class_2828.class_2829(x, y, z, method_24828(), field_5976));
        lastX = x; lastY = y; lastZ = z; lastYaw = yaw; lastPitch = pitch; sentOnce = true;
    }
    public void method_6104(class_1268 hand) { field_3944.method_52787(new class_2879()); }  // swingHand: the server is told
    public void tick() { super.tick(); tickInput(); tickJumping(); method_60887(false); method_3136(); }
    private void tickInput() {  // (stand-in) tickMovement's movement input (KeyboardInput.tick): each movement key is read through isPressed once a tick
        class_315 keys = class_310.method_1551().field_1690;
        field_6250 = (keys.field_1894.method_1434() ? 1.0F : 0.0F) - (keys.field_1881.method_1434() ? 1.0F : 0.0F);
        field_6212 = (keys.field_1913.method_1434() ? 1.0F : 0.0F) - (keys.field_1849.method_1434() ? 1.0F : 0.0F);
        field_6282 = keys.field_1903.method_1434();
        method_5660(keys.field_1832.method_1434());
        if (keys.field_1867.method_1434() && field_6250 > 0) method_5728(true);
        else if (field_6250 <= 0) method_5728(false);
    }
}
