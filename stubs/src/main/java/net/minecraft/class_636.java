// Stand-in for Minecraft 1.21.5 (net.minecraft.class_636), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientPlayerInteractionManager
public class class_636 {
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) { return null; }  // interactBlock
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) { }  // clickSlot
    public void method_2918(class_1657 player, class_1297 target) { }  // attackEntity
    public class_1934 method_2920() { return null; }  // getCurrentGameMode
}
