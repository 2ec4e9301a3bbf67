package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Tracks whether a valid target is under the crosshair, and stops sprinting while the player
 * falls onto it, since a sprinting hit is never critical. While sprintResetTicks runs,
 * BlockUseGuard does not hold the sprint key.
 */
public class CriticalHit extends HudModule {
    public int sprintResetTicks;
    public boolean hasTarget;

    public CriticalHit() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc302"));
    }

    public void onTick(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        class_1297 target = PlayerUtils.getCrosshairEntity();
        this.hasTarget = target instanceof class_1309 && Bootstrap.targets.isValidTarget(target);
        if (this.sprintResetTicks > 0) {
            this.sprintResetTicks--;
        }

        if (this.hasTarget && !player.method_24828() && Bootstrap.fallDistance > 0.0F && player.method_5624()) {
            player.method_5728(false);
            this.sprintResetTicks = 2;
        }
    }
}
