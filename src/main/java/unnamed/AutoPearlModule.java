package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class AutoPearlModule extends SortInventoryScreen {
    public AutoPearlModule() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3ef\uc3d6\uc3c8\uc42e\uc447"));
        this.setFlagged();
    }

    @Override
    public void onEnable() {
        class_746 player = class_310.method_1551().field_1724;
        int savedSlot = player.method_31548().method_67532();
        int pearlSlot = ModuleKillAura.findBestHotbarSlot((s) -> s.method_7909() == class_1802.field_8634 ? 1f : 0f);
        if (savedSlot == pearlSlot && player.method_6047().method_7909() != class_1802.field_8634) {
            setEnabled(false, false);
            Bootstrap.renderManager.getNotifications().warning("module.autopearl.no_pearl");
            return;
        }

        class_310.method_1551().field_1724.method_31548().method_61496(pearlSlot);
        PlayerUtils.pressBindingPrimary();
        Bootstrap.scheduleTask(() -> {
            class_310.method_1551().field_1724.method_31548().method_61496(savedSlot);
            setEnabled(false, false);
        }, 2);
    }

    @Override
    public void onDisable() {
        /* no-op */
    }
}
