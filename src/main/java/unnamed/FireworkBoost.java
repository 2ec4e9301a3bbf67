package unnamed;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

/** Uses a firework from the hotbar to boost the player up again, then selects the slot it held. */
public class FireworkBoost extends HudModule {

    public FireworkBoost() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc303"));
    }

    public void prepareJump() {
        class_746 player = class_310.method_1551().field_1724;
        int originalSlot = player.method_31548().method_67532();
        int slot = ModuleKillAura.findBestHotbarSlot(stack -> stack.method_7909() == class_1802.field_8639 ? 1.0F : 0.0F);
        class_1799 stack = player.method_31548().method_5438(slot);
        if (stack == null || stack.method_7909() != class_1802.field_8639) {
            return;
        }

        player.method_31548().method_61496(slot);
        PlayerUtils.pressBindingPrimary();
        Bootstrap.scheduleTask(() -> class_310.method_1551().field_1724.method_31548().method_61496(originalSlot), 1);
    }

    public boolean holdsFirework() {
        class_1799 stack = class_310.method_1551().field_1724.method_6047();
        return stack != null && stack.method_7909() == class_1802.field_8639;
    }
}
