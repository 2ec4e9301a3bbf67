package unnamed;

import static unnamed.TextUtil2.mapString;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

public class AutoAttackModule extends HudModule {
    public final FloatRangeSetting delayTimer = new FloatRangeSetting(this, mapString("\uc38b\uc3d6\uc447\uc3c8\uc365\uc3b4\uc406\uc355\uc41f\uc3bc\uc360\uc404"), 0f, 0.1f, 0.2f, 1f);
    public final RangeSetting rateSetting = new RangeSetting(this, mapString("\uc360\uc390\uc406"), 1, 12, 16, 20);
    public final IntSlider thresholdSetting = new IntSlider(this, mapString("\uc438\uc41f\uc40e\uc3b4\uc360\uc404\uc3c8\uc42e\uc391\uc3d6\uc3b4\uc390\uc3d6\uc42e\uc360\uc3d6\uc40e\uc3bc"), 1, 13, 100);

    public final BooleanSetting requireFullChargeSetting = new BooleanSetting(this, mapString("\uc406\uc390\uc3c8\uc438\uc3b4\uc360\uc447\uc41f\uc360\uc3c1"), true);
    public final BooleanSetting pauseSetting = new BooleanSetting(this, mapString("\uc3c8\uc402\uc3bc\uc3e5\uc3b4\uc406\uc355\uc41f\uc3bc\uc360\uc404"), true);

    public final BooleanSetting resetOnReleaseSetting = new BooleanSetting(this, mapString("\uc406\uc355\uc41f\uc3bc\uc360\uc404\uc3b4\uc444\uc3c8\uc360\uc3c1"), true);

    public final BooleanSetting resetCooldownSetting = new BooleanSetting(this, mapString("\uc402\uc40e\uc447\uc3d6\uc391\uc41f\uc3bc\uc3b4\uc438\uc3e5\uc38b\uc3d6"), false);
    public final FloatSlider rangeSetting = new FloatSlider(this, mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"), 2f, 3f, 5f);

    private int pauseTicks = -1;
    public long nextAttackTime = 0L;
    private int savedSlot = -1;
    public boolean swappedSlot = false;

    public AutoAttackModule() {
        super(Category.WORLD, Category2.MOVEMENT, mapString("\uc424\uc404\uc41f\uc3d6\uc447\uc38b\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc3d6\uc42e"));
        resetOnReleaseSetting.dependsOn(pauseSetting);
    }

    @Override
    public void onEnable() {
        pauseTicks = -1;
        savedSlot = -1;
        swappedSlot = false;
    }

    @Override
    public void onDisable() {
        if (savedSlot != -1) {
            class_310 client = class_310.method_1551();
            client.field_1724.method_31548().method_61496(this.savedSlot);
            savedSlot = -1;
        }
        swappedSlot = false;
    }

    public void onTick(GameEvent event) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        if (!Bootstrap.isNoScreenOpen() || player == null) return;

        class_239 hitResult = PlayerUtils.traceEntityAndBlock(player, player.method_33571(), player.method_33571().method_1019(PlayerUtils.lookDirection(player, 1f).method_1021(rangeSetting.getValue())));
        if (hitResult.method_17783() == class_239.class_240.field_1331 && hitResult instanceof class_3966) {
            class_3966 entityHitResult = (class_3966) hitResult;
            if (entityHitResult.method_17782() instanceof class_1657) {
                class_1657 target = (class_1657) entityHitResult.method_17782();
                if (target.method_6039()) {

                    if (this.pauseSetting.getValue()) {
                        if (!swappedSlot) {
                            pauseTicks = this.delayTimer.getRandomTicks();
                            savedSlot = player.method_31548().method_67532();

                            // Switch weapon
                            int slot = ModuleKillAura.findBestHotbarSlot(itemStack -> {
                                if (itemStack.method_7909() instanceof class_1743) return PlayerUtils.getAttackDamage(itemStack, target);
                                return 0.0f;
                            });
                            if (slot != -1) {
                                player.method_31548().method_61496(slot);
                            }

                            swappedSlot = true;
                            return;
                        } else {
                            if (pauseTicks > 0) {
                                pauseTicks--;
                                return;
                            }
                        }
                    }

                    float attackCooldown = player.method_7261(0.5f);

                    float threshold = thresholdSetting.getValue() / 100f;

                    if (requireFullChargeSetting.getValue() && attackCooldown < threshold) {
                        return;
                    }

                    if (System.currentTimeMillis() < nextAttackTime) {
                        return;
                    }

                    if (resetCooldownSetting.getValue()) {
                        Bootstrap.getClient().setAttackCooldown(0);
                    }

                    PlayerUtils.pressBindingSecondary();

                    nextAttackTime = System.currentTimeMillis() + (long) (1000.0 / rateSetting.randomValue());
                    return;
                }
            }
        }

        if (swappedSlot && this.resetOnReleaseSetting.getValue()) {
            if (savedSlot != -1) {
                player.method_31548().method_61496(savedSlot);
                savedSlot = -1;
                swappedSlot = false;
            }
        }
    }
}
