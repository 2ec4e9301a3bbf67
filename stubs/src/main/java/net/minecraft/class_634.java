// Stand-in for Minecraft 1.21.5 (net.minecraft.class_634), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientPlayNetworkHandler
public class class_634 extends class_8673 implements class_2602 {
    public final Map<UUID, class_640> field_3693 = new LinkedHashMap<>();  // playerListEntries
    public final List<String> sentCommands = new ArrayList<>();  // chat commands sent, without the slash (read by tests)
    public class_640 method_2871(UUID uuid) { return field_3693.get(uuid); }  // getPlayerListEntry(UUID)
    public Collection<class_640> method_2880() { return field_3693.values(); }  // getPlayerList
    public void method_45730(String command) {  // sendChatCommand
        sentCommands.add(command);
        System.out.println("[game] command /" + command);
    }
    public void method_11132(class_2743 packet) {  // onEntityVelocityUpdate (Redirect target: body must INVOKE class_1297.method_5750(DDD)V)
        class_638 world = class_310.method_1551().field_1687;
        class_1297 e = world == null ? null : world.method_8469(packet.entityId);
        if (e != null) e.method_5750(packet.velocity.field_1352, packet.velocity.field_1351, packet.velocity.field_1350);
    }
    public void method_43596(class_7439 packet) { class_310.method_1551().field_1705.method_1743().method_1812(packet.content); }  // onGameMessage
}
