// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7439), written from the mod's calls; not the game's code.
package net.minecraft;

// network.packet.s2c.play.GameMessageS2CPacket (record)
public class class_7439 implements class_2596<class_2602> {
    final class_2561 content;
    public class_7439(class_2561 content) { this.content = content; }
    public void method_65081(class_2602 listener) { listener.method_43596(this); }  // apply
}
