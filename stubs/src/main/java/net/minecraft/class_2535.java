// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2535), written from the mod's calls; not the game's code.
package net.minecraft;

// network.ClientConnection
public class class_2535 {
    // handlePacket (mixin target; private in the game): every packet read from the server is applied to its listener here
    @SuppressWarnings("unchecked")
    public static <T extends class_2547> void method_10759(class_2596<T> packet, class_2547 listener) { packet.method_65081((T) listener); }
}
