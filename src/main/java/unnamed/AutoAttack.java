package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class AutoAttack extends HudModule {

    public FloatRangeSetting startDelay = new FloatRangeSetting(this, TextUtil2.mapString("\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.0f, 0.05f, 0.1f, 1.0f);
    private FloatRangeSetting playerHoldDelay = new FloatRangeSetting(this, TextUtil2.mapString("\uc42e\uc3d6\uc3bc\uc3d6\uc40e\uc3bc\uc41f\uc3e5\uc40e"), 0.0f, 0.3f, 0.5f, 1.0f);
    public RangeSetting cps = new RangeSetting(this, TextUtil2.mapString("\uc3fe\uc3ef\uc424"), 1, 13, 16, 20);
    public IntSlider minAttackCharge = new IntSlider(this, TextUtil2.mapString("\uc360\uc404\uc3c8\uc42e\uc391\uc3d6"), 1, 13, 100);
    private BooleanSetting resetCooldown = new BooleanSetting(this, TextUtil2.mapString("\uc402\uc40e\uc447\uc3d6\uc391\uc41f\uc3bc"), false);
    
    public int savedSlot = -1;
    public int delayTicks = -1;
    private int holdTicks = 0;
    public long nextAttackTime;

    public AutoAttack() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc424\uc404\uc41f\uc3d6\uc447\uc38b\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc3d6\uc42e\uc3a0\uc3d6\uc391\uc3c8\uc360\uc365"));
        this.setFlagged();
    }

    @Override
    public void onEnable() {
        this.delayTicks = -1;
        this.savedSlot = -1;
    }

    public boolean isTargetingPlayer() {
        class_1297 entity = PlayerUtils.getCrosshairEntity();
        if (entity != null) {
            if (entity instanceof class_1657) {
                class_1657 player = (class_1657)entity;
                if (!player.method_6039()) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public void onMotion(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        class_1297 entity = PlayerUtils.getCrosshairEntity();
        boolean isEntity = this.isTargetingPlayer();
        if (!isEntity && this.holdTicks <= 0) {
            if (this.savedSlot != -1) {
                player.method_31548().method_61496(this.savedSlot);
                this.savedSlot = -1;
            }
            return;
        }
        if (this.delayTicks == -1) {
            this.delayTicks = this.startDelay.getRandomTicks();
        } else {
            if (this.delayTicks > 0) {
                --this.delayTicks;
                return;
            }
            if (this.savedSlot == -1) {
                this.savedSlot = player.method_31548().method_67532();
                player.method_31548().method_61496(ModuleKillAura.findBestHotbarSlot(stack -> {
                    if (stack.method_7909() instanceof class_1743) {
                        return PlayerUtils.getAttackDamage(stack, entity);
                    }
                    return 0.0f;
                }));
            }
            if (this.resetCooldown.getValue()) {
                Bootstrap.getClient().setAttackCooldown(0);
            }
            if (player.method_7261(0.5f) > this.minAttackCharge.getValue() / 100.0f && (this.nextAttackTime == 0L || this.nextAttackTime <= System.currentTimeMillis())) {
                PlayerUtils.pressBindingSecondary();
                this.nextAttackTime = System.currentTimeMillis() + (int)(1000.0f / this.cps.randomValue());
            }
        }
        if (!isEntity) {
            if (this.holdTicks > 0) {
                --this.holdTicks;
            }
        } else {
            this.holdTicks = this.playerHoldDelay.getRandomTicks();
        }
    }
}
