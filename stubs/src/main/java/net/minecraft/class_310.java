// Stand-in for Minecraft 1.21.5 (net.minecraft.class_310), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// client.MinecraftClient
public class class_310 extends class_4093<Runnable> implements class_3678 {
    private static class_310 instance;
    public class_310() {  // (stand-in only) sets up options, HUD, mouse, window and renderers, and becomes the instance
        super("");
        instance = this;
        field_1690 = new class_315();
        field_1705 = new class_329();
        field_1769 = new class_761();
        field_1773 = new class_757(this, bufferBuilders);
        field_1772 = new class_327();
        field_1729 = new class_312();
        field_1774 = new class_309(this);
        field_1726 = new class_320("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()));
        gameProfile = new GameProfile(field_1726.uuid, field_1726.method_1676());
    }
    public static class_310 method_1551() { return instance; }  // getInstance
    public class_746 field_1724;  // player
    public class_638 field_1687;  // world
    public class_636 field_1761;  // interactionManager
    public class_437 field_1755;  // currentScreen
    public final class_315 field_1690;  // options
    public final class_329 field_1705;  // inGameHud
    public final class_761 field_1769;  // worldRenderer
    public final class_757 field_1773;  // gameRenderer
    public final class_327 field_1772;  // textRenderer
    public final class_312 field_1729;  // mouse
    public final class_309 field_1774;  // keyboard
    public class_239 field_1765;  // crosshairTarget
    private int field_1771;  // attackCooldown
    private int field_1752;  // itemUseCooldown
    private final class_320 field_1726;  // session (@Mutable shadow)
    public float tickDelta;  // (stand-in only) progress between ticks, set by the game loop before each frame
    public class_642 serverEntry;  // (stand-in only) the server joined, null in single player
    private final GameProfile gameProfile;
    private final class_1041 window = new class_1041();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_276 framebuffer = new class_276() { };
    private final class_10151 shaderLoader = new class_10151();
    private final class_340 debugHud = new class_340();
    private final class_7574 abuseReportContext = new class_7574();
    private boolean running = true;
    public void method_1574() {  // tick (mixin target "tick()V")
        if (field_1771 > 0) field_1771--;
        if (field_1752 > 0) field_1752--;
        field_1773.tick();
        field_1769.tick();
        if (field_1687 != null) field_1687.tickEntities();
        if (field_1755 == null && field_1761 != null) {  // handleInputEvents: the presses waiting on the attack, use and drop keys
            while (field_1690.field_1886.method_1436()) method_1536();
            if (field_1690.field_1886.method_1434() && field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) field_1761.method_2902(hit.method_17777(), hit.method_17780());  // handleBlockBreaking: a held attack key breaks the block aimed at
            if (field_1724.method_6115()) {  // an item in use (a drawn bow) is let go when the use key is up
                if (!field_1690.field_1904.method_1434()) field_1761.method_2897(field_1724);
                while (field_1690.field_1904.method_1436());
            }
            while (field_1690.field_1904.method_1436()) method_1583();
            if (field_1690.field_1904.method_1434() && field_1752 == 0 && !field_1724.method_6115()) method_1583();  // a held use key repeats once the use cooldown has run out
            while (field_1690.field_1869.method_1436()) System.out.println("[game] dropSelectedItem item=" + field_1724.method_6047().method_7909().method_7876());
            while (field_1690.field_1824.method_1436()) field_1690.perspective = class_5498.values()[(field_1690.perspective.ordinal() + 1) % 3];  // first person, third person behind, third person in front
        }
    }
    private void method_1536() {  // doAttack: hits the entity under the crosshair, then swings
        if (field_1771 > 0) return;
        if (field_1765 instanceof class_3966 hit) field_1761.method_2918(field_1724, hit.method_17782());
        field_1724.method_6104(class_1268.field_5808);
    }
    private void method_1583() { field_1752 = 4; field_1761.method_2919(field_1724, class_1268.field_5808); }  // doItemUse
    public void method_1507(class_437 screen) { field_1755 = screen; }  // setScreen
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }  // getNetworkHandler
    public class_898 method_1561() { return entityRenderDispatcher; }  // getEntityRenderDispatcher
    public class_4599 method_22940() { return bufferBuilders; }  // getBufferBuilders
    public class_276 method_1522() {  // getFramebuffer
        framebuffer.field_1480 = window.method_4480();
        framebuffer.field_1477 = window.method_4507();
        return framebuffer;
    }
    public class_1041 method_22683() { return window; }  // getWindow
    public class_9779 method_61966() { return ignoreFreeze -> tickDelta; }  // getRenderTickCounter
    public class_10151 method_62887() { return shaderLoader; }  // getShaderLoader
    public class_320 method_1548() { return field_1726; }  // getSession
    public GameProfile method_53462() { return gameProfile; }  // getGameProfile: the session's profile as fetched at start
    public class_642 method_1558() { return serverEntry; }  // getCurrentServerEntry
    public boolean method_1542() { return field_1687 != null && serverEntry == null; }  // isInSingleplayer
    public boolean method_22108() { return running; }  // isRunning
    public static boolean method_1498() { return true; }  // isHudEnabled
    public class_340 method_53526() { return debugHud; }  // getDebugHud
    public class_7574 method_44377() { return abuseReportContext; }  // getAbuseReportContext
    public void method_18099() { method_56134(new class_442()); }  // disconnect()
    public void method_56134(class_437 screen) {  // disconnect(Screen)
        if (field_1687 != null) System.out.println("[game] disconnected");
        field_1724 = null;
        field_1687 = null;
        field_1761 = null;
        serverEntry = null;
        method_1507(screen);
    }
    public void method_1592() { running = false; }  // scheduleStop: the game loop's quit
}
