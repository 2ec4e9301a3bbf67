package unnamed;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Hits the target under the crosshair as a critical hit: while the player falls onto a valid
 * target it runs, and it attacks once the attack has charged. AimAssist and AttackDelayModule
 * hold still while it runs.
 */
public class CriticalAura extends HudModule {
    private boolean running;

    public CriticalAura() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc301"));
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void onDisable() {
        this.running = false;
    }

    public void onTick(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        class_1297 target = PlayerUtils.getCrosshairEntity();
        this.running = Bootstrap.isNoScreenOpen() && target instanceof class_1309 && Bootstrap.targets.isValidTarget(target)
                && !player.method_24828() && Bootstrap.fallDistance > 0.0F;
        if (this.running && player.method_7261(0.5F) >= 1.0F) {
            ((ClientAccessor) class_310.method_1551()).getInteractionManager().method_2918(player, target);
            player.method_6104(class_1268.field_5808);
        }
    }
}
