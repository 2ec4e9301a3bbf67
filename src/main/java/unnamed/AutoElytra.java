/*
 * On enable, if the chest slot does not hold item class_1802.field_8833, the module picks a hotbar
 * slot holding that item, selects it and presses the primary binding. It then schedules a switch
 * back to the original slot. When no such slot is found it turns itself off and shows a warning.
 * Disabling hands slot selection to elytraHelper, and onMove turns the module off on the ground
 * while that item is worn, if disableOnGround is set.
 */
package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class AutoElytra extends SortInventoryScreen {

    /**
     * onDisable dereferences this without a null check, so it must be assigned before the module
     * is disabled.
     */
    public AutoHotbar elytraHelper;

    private final BooleanSetting disableOnGround = new BooleanSetting(this, "disable_on_ground", true);

    public AutoElytra() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3ea\uc447\uc365\uc3bc\uc42e\uc3c8"));
        setFlagged();
    }

    @Override
    public void onEnable() {
        class_746 player = class_310.method_1551().field_1724;

        class_1799 chestSlot = player.method_6118(class_1304.field_6174);
        if (chestSlot.method_7909() != class_1802.field_8833) {
            int originalSlot = player.method_31548().method_67532();

            // Scores a stack 1 when it is that item and 0 otherwise, so only those stacks can win.
            int hotBarSlot = ModuleKillAura.findBestHotbarSlot(stack -> {
                if (stack.method_7909() == class_1802.field_8833) {
                    return 1f;
                }

                return 0f;
            });

            // Landing back on the already selected slot while the held stack is not the item is
            // taken to mean that no hotbar slot holds it.
            if (originalSlot == hotBarSlot && player.method_6047().method_7909() != class_1802.field_8833) {
                setEnabled(false, false);
                Bootstrap.renderManager.getNotifications().warning("module.autoelytra.no_elytra");
                return;
            }

            class_310.method_1551().field_1724.method_31548().method_61496(hotBarSlot);

            PlayerUtils.pressBindingPrimary();

            // The original slot is restored by a task scheduled with a delay of 1, not
            // immediately, so that the press is handled with the item selected.
            Bootstrap.scheduleTask(() -> class_310.method_1551().field_1724.method_31548().method_61496(originalSlot), 1);
        }
    }

    @Override
    public void onDisable() {
        elytraHelper.swapToBestSlot();
    }

    public void onMove(GameEvent gameEvent) {
        class_746 player = class_310.method_1551().field_1724;

        // Only turns off when all three hold: the setting is on, the player is on the ground and
        // the item is in the chest slot.
        if (disableOnGround.getValue() && player.method_24828() && player.method_6118(class_1304.field_6174).method_7909() == class_1802.field_8833) {
            setEnabled(false, false);
        }
    }


}
