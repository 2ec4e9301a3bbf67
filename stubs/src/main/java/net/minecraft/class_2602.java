// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2602), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// network.listener.ClientPlayPacketListener
public interface class_2602 extends class_2547 {
    void method_11132(class_2743 packet);  // onEntityVelocityUpdate
    void method_43596(class_7439 packet);  // onGameMessage
}
