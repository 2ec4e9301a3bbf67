package unnamed;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

/** Puts on the best chest armour in the hotbar, then selects the slot the player held. */
public class AutoHotbar extends SortInventoryScreen {

    public AutoHotbar() {
        super(Category.MISC, Category2.INVENTORY, TextUtil2.mapString("\uc300\uc304"));
    }

    public void swapToBestSlot() {
        class_746 player = class_310.method_1551().field_1724;
        int originalSlot = player.method_31548().method_67532();
        int slot = ModuleKillAura.findBestHotbarSlot(stack -> PlayerUtils.getArmorScore(stack, class_1304.field_6174));
        class_1799 stack = player.method_31548().method_5438(slot);
        if (stack == null || PlayerUtils.getArmorScore(stack, class_1304.field_6174) <= 0.0F) {
            return;
        }

        player.method_31548().method_61496(slot);
        PlayerUtils.pressBindingPrimary();
        Bootstrap.scheduleTask(() -> class_310.method_1551().field_1724.method_31548().method_61496(originalSlot), 1);
    }
}
