package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1747;
import net.minecraft.class_1787;
import net.minecraft.class_1799;
import net.minecraft.class_310;

@Approved(version = 1)
public class FastUseModule extends HudModule {
    public final BooleanSetting requireItem = new BooleanSetting(this,
            TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc406\uc3e5\uc40e\uc447\uc365"), true);
    public final BooleanSetting blockShield = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc42e\uc3e5\uc38b"), true);
    public final RangeSetting useDelay = new RangeSetting(this, TextUtil2.mapString("\uc360\uc390\uc406"), 4, 5, 10, 20);
    public final BooleanSetting fastRelease = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc444\uc402\uc406\uc3d6"), false);
    public final RangeSetting delayAmount = new RangeSetting(this,
            TextUtil2.mapString("\uc3c8\uc444\uc402\uc406\uc3d6\uc3b4\uc360\uc447\uc41f\uc360\uc3c1\uc406"), 1, 10, 30, 200);

    public FastUseModule() {
        super(Category.COMBAT, Category2.INVENTORY, TextUtil2.mapString("\uc3c7\uc3c8\uc406\uc3bc\uc3ef\uc447\uc3c8\uc360\uc3d6"));
        this.delayAmount.dependsOn(this.fastRelease);
        this.blockShield.setCondition(() -> !requireItem.getValue());
        this.setShowName();
    }

    private int pendingTicks;

    public void onTick(GameEvent event) {
        if (!canUse()) {
            return;
        }
        if (pendingTicks > 0) {
            pendingTicks--;
            PlayerUtils.pressBindingPrimary();
        }
        if (Bootstrap.getClient().getItemUseCooldown() >= 4) {
            Bootstrap.getClient().setItemUseCooldown((int) (20 / (0.01f + this.useDelay.randomValue())));
        }
    }

    public void onUse(DoubleEvent event) {
        if (this.fastRelease.getValue() && !(event.getValue() >= 0)) {
            if (!canUse()) {
                return;
            }
            pendingTicks += this.delayAmount.randomValue();
            event.setCancelled(true);
        }
    }

    private boolean canUse() {
        class_1799 stack = class_310.method_1551().field_1724.method_6047();
        if (this.requireItem.getValue() && (stack == null || !(stack.method_7909() instanceof class_1747))) {
            // block placement only
            return false;
        } else if (this.blockShield.getValue() && stack != null && stack.method_7909() instanceof class_1787) {
            return false;
        }
        return true;
    }

    public static native void ___2();
}
