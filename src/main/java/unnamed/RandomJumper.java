package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_746;

@Approved(version = 1)
public class RandomJumper extends HudModule {
    public final IntSlider chance;
    public final FloatRangeSetting delay;
    public final BooleanSetting requireTarget;
    public final BooleanSetting slowHorizontal, slowVertical;
    public final FloatRangeSetting horizontalSlow, verticalSlow;
    public boolean jumpQueued;
    private long jumpDeadline;

    public RandomJumper() {
        super(Category.MOVEMENT, Category2.INVENTORY, TextUtil2.mapString("\uc443\uc3d6\uc447\uc3e5\uc360\uc41f\uc3bc\uc365"));
        this.chance = new IntSlider(this, TextUtil2.mapString("\uc3b9\uc402\uc438\uc390\uc390\uc3d6\uc42e\uc360\uc3d6\uc40e\uc3bc\uc3c8\uc391\uc3d6"), 0, 75, 100);
        this.delay = new FloatRangeSetting(this, TextUtil2.mapString("\uc3b9\uc402\uc438\uc390\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.0f, 0.1f, 0.2f, 1.0f);
        this.requireTarget = new BooleanSetting(this, TextUtil2.mapString("\uc3b9\uc402\uc438\uc390\uc362\uc3c8\uc360\uc41f\uc40e\uc391"), false);
        this.slowHorizontal = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc402\uc447\uc3bc\uc41f\uc390\uc447\uc365\uc404"), true);
        this.horizontalSlow = new FloatRangeSetting(this, TextUtil2.mapString("\uc431\uc3d6\uc447\uc438\uc402\uc447\uc41e\uc3f1"), 0.0f, 50.0f, 75.0f, 100.0f);
        this.slowVertical = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc402\uc447\uc3bc\uc41f\uc390\uc447\uc365\uc365"), true);
        this.verticalSlow = new FloatRangeSetting(this, TextUtil2.mapString("\uc431\uc3d6\uc447\uc438\uc402\uc447\uc365"), 0.0f, 50.0f, 75.0f, 100.0f);

        this.horizontalSlow.dependsOn(this.slowHorizontal);
        this.verticalSlow.dependsOn(this.slowVertical);
        this.delay.setCondition(() -> chance.getValue() > 0);
        this.requireTarget.setCondition(() -> chance.getValue() > 0);
    }

    @Override
    public void onEnable() {
        this.jumpQueued = false;
    }

    public void onKeyInput(KeyEvent e) {
        if (jumpQueued && System.currentTimeMillis() > jumpDeadline && e.getKey().getName().equals(TextUtil2.identity("key.jump"))) {
            e.setPressed(true);
            jumpQueued = false;
        }
    }

    public void onMoveUpdate(VelocityEvent event) {
        if (!(event.getEntity() instanceof class_746)) return;

        if (this.slowHorizontal.getValue() || this.slowVertical.getValue()) {
            float horizontal = this.slowHorizontal.getValue() ? this.horizontalSlow.randomValue() / 100f : 1f;
            float vertical = this.slowVertical.getValue() ? this.verticalSlow.randomValue() / 100f : 1f;

            if (horizontal < 1f || vertical < 1f) {
                class_243 velocity = event.getVelocity();
                event.setVelocity(velocity.method_18805(horizontal, vertical, horizontal));
            }
        }

        if (!jumpQueued && (chance.getValue() >= 100.0 * Math.random()) && (!requireTarget.getValue() || PlayerUtils.getCrosshairEntity() instanceof class_1309)) {
            jumpQueued = true;
            jumpDeadline = System.currentTimeMillis() + (long) (delay.randomValue() * 1000f);
        }
    }
}
