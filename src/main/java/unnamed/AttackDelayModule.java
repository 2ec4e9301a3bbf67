package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2879;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class AttackDelayModule extends HudModule {
    public final FloatRangeSetting startDelay = new FloatRangeSetting(this,
            TextUtil2.mapString("\uc38b\uc402\uc42e\uc3c8\uc3bc\uc41f\uc3e5\uc40e"), 0f, 0.05f, 0.1f, 0.2f),
            cooldownDelay = new FloatRangeSetting(this,
            TextUtil2.mapString("\uc38b\uc3d6\uc447\uc3c8\uc365"), 0f, 0.1f, 0.25f, 1.5f),
            reachRange = new FloatRangeSetting(this, TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"), 0.5f, 2.5f, 3.5f, 4f);

    public final BooleanSetting backPause = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc3bc\uc3c8\uc390"), true);

    public CriticalAura criticalAura;
    public CriticalHit criticalHit;

    public AttackDelayModule() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc41a\uc44b\uc3c8\uc390"));
    }

    public int delayTicks;
    private int cooldownTicks;

    @Override
    public boolean isRunning() {
        return this.delayTicks > 0;
    }

    public void onTick(GameEvent event) {
        if (criticalAura.isActive() && criticalAura.isRunning()) {
            return;
        }
        if (delayTicks > 0) {
            if (--delayTicks <= 0) {
                cooldownTicks = cooldownDelay.getRandomTicks();
            }
            return;
        }

        if (cooldownTicks > 0) {
            cooldownTicks--;
            return;
        }
    }

    public void onPacket(PooledPacketEvent event) throws Throwable {
        if (event.getPacket() instanceof class_2879) {
            if (!Bootstrap.isNoScreenOpen()) {
                return;
            }
            if (delayTicks > 0 || cooldownTicks > 0) {
                return;
            }

            class_1297 entity = PlayerUtils.getCrosshairEntity();
            if (entity == null || !(entity instanceof class_1309) || ((class_1309) entity).field_6213 > 0) return; // ignore dying targets

            class_746 player = class_310.method_1551().field_1724;
            class_1799 heldItem = player.method_6047();
            if (heldItem == null) {
                return;
            }
            class_1792 item = heldItem.method_7909();
            if (!PlayerUtils.isSwordItem(item) && !(item instanceof class_1743)) {
                return;
            }

            float range = reachRange.randomValue();
            if (entity.method_19538().method_1025(player.method_19538()) > range * range) {
                return;
            }

            this.delayTicks = this.startDelay.getRandomTicks();
        }
    }

    public void onKey(KeyEvent event) {
        if (event.getKey().getName().equals(TextUtil2.identity("key.forward"))) {
            if (this.delayTicks > 0) {
                event.setPressed(false);
            }
        }
        if (backPause.getValue() && event.getKey().getName().equals(TextUtil2.identity("key.back"))) {
            if (this.delayTicks > 0) {
                event.setPressed(true);
            }
        }
    }
}
