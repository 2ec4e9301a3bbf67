// Stand-in for Minecraft 1.21.5 (net.minecraft.class_310), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.MinecraftClient
public class class_310 extends class_4093<Runnable> implements class_3678 {
    public class_310() { super(""); }  // (stand-in only)
    public static class_310 method_1551() { return null; }  // getInstance
    public class_746 field_1724;  // player
    public class_638 field_1687;  // world
    public class_636 field_1761;  // interactionManager
    public class_437 field_1755;  // currentScreen
    public class_315 field_1690;  // options
    public class_329 field_1705;  // inGameHud
    public class_761 field_1769;  // worldRenderer
    public class_757 field_1773;  // gameRenderer
    public class_327 field_1772;  // textRenderer
    public class_312 field_1729;  // mouse
    public class_239 field_1765;  // crosshairTarget
    private int field_1771;  // attackCooldown
    private int field_1752;  // itemUseCooldown
    private class_320 field_1726;  // session (@Mutable shadow)
    public void method_1574() { }  // tick (mixin target "tick()V")
    public void method_1507(class_437 screen) { }  // setScreen
    public class_634 method_1562() { return null; }  // getNetworkHandler
    public class_898 method_1561() { return null; }  // getEntityRenderDispatcher
    public class_4599 method_22940() { return null; }  // getBufferBuilders
    public class_276 method_1522() { return null; }  // getFramebuffer
    public class_1041 method_22683() { return null; }  // getWindow
    public class_9779 method_61966() { return null; }  // getRenderTickCounter
    public class_10151 method_62887() { return null; }  // getShaderLoader
    public class_320 method_1548() { return null; }  // getSession
    public GameProfile method_53462() { return null; }  // getGameProfile
    public class_642 method_1558() { return null; }  // getCurrentServerEntry
    public boolean method_1542() { return false; }  // isInSingleplayer
    public boolean method_22108() { return false; }  // isRunning
    public static boolean method_1498() { return false; }  // isHudEnabled
    public class_340 method_53526() { return null; }  // getDebugHud
    public class_7574 method_44377() { return null; }  // getAbuseReportContext
    public void method_18099() { }  // disconnect()
    public void method_56134(class_437 screen) { }  // disconnect(Screen)
}
