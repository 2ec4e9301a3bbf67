// Stand-in for Minecraft 1.21.5 (net.minecraft.class_329), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.InGameHud
public class class_329 {
    private final class_338 chatHud = new class_338();
    private final class_337 bossBarHud = new class_337();
    private class_2561 field_2016;  // title
    private class_2561 field_2039;  // subtitle
    public class_338 method_1743() { return chatHud; }  // getChatHud
    public class_337 method_1740() { return bossBarHud; }  // getBossBarHud
    public String titleText() { return field_2016 == null ? "" : field_2016.getString(); }  // the title's text (read by the game loop)
    public void method_34004(class_2561 title) { field_2016 = title; }  // setTitle
    public void method_34002(class_2561 subtitle) { field_2039 = subtitle; }  // setSubtitle
}
