// Stand-in for Minecraft 1.21.5 (net.minecraft.class_636), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientPlayerInteractionManager: clicks, attacks and block uses are recorded and printed; a slot click also moves the stacks
public class class_636 {
    private int field_3716;  // blockBreakingCooldown (Accessor "blockBreakingCooldown")
    public final List<String> calls = new ArrayList<>();  // what reached the server, in order (read by tests)
    private class_1934 gameMode = class_1934.field_9215;
    private void record(String call) {
        calls.add(call);
        System.out.println("[game] " + call);
    }
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {  // interactBlock
        record("interactBlock hand=" + hand + " pos=" + hit.method_17777());
        class_310.method_1551().method_1562().method_52787(new class_2885(hand, hit.method_17777(), 0));
        return class_1269.field_5812;
    }
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {  // clickSlot
        record("clickSlot syncId=" + syncId + " slot=" + slotId + " button=" + button + " action=" + action);
        class_437 screen = class_310.method_1551().field_1755;
        if (screen instanceof class_465<?> handled && handled.method_17577().field_7763 == syncId) handled.method_17577().method_7593(slotId, button, action, player);
    }
    public boolean method_2902(class_2338 pos, class_2350 side) {  // updateBlockBreakingProgress: no mining time here, a block breaks at once once the cooldown has run out
        if (field_3716 > 0) { field_3716--; return true; }
        class_310.method_1551().field_1687.setBlockState(pos, class_2246.field_10124.method_9564());
        record("breakBlock pos=" + pos);
        field_3716 = 5;
        return true;
    }
    public class_1269 method_2919(class_1657 player, class_1268 hand) {  // interactItem: the use key with no block or entity aimed at
        record("interactItem hand=" + hand + " item=" + player.method_6047().method_7909().method_7876());
        if (player.method_6047().method_7909() instanceof class_1753) player.setCurrentHand(hand);  // a bow is drawn while the use key is held
        return class_1269.field_5812;
    }
    public void method_2897(class_1657 player) {  // stopUsingItem: a drawn bow shoots
        record("stopUsingItem item=" + player.method_6047().method_7909().method_7876() + " useTicks=" + player.method_6048());
        player.clearActiveItem();
    }
    public void method_2918(class_1657 player, class_1297 target) {  // attackEntity
        record("attackEntity target=" + target.method_5628());
        class_310.method_1551().method_1562().method_52787(new class_2824(target.method_5628(), 1, player.method_5715()));
        player.method_7324(target);
    }
    public class_1934 method_2920() { return gameMode; }  // getCurrentGameMode
    public void method_2907(class_1934 gameMode) { this.gameMode = gameMode; }  // setGameMode
}
