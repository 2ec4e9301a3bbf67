package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4537;
import net.minecraft.class_746;

@Approved(version = 1)
public class PotionSwap extends HudModule {

    public static int rotationPriority = 15;
    public final FloatRangeSetting smooth = new FloatRangeSetting(this, TextUtil2.mapString("\uc3d6\uc41e\uc3d6\uc360\uc402\uc3bc\uc3d6\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.00f, 0.05f, 0.1f, 1);
    public final FloatSlider healthLimit = new FloatSlider(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404"), 0, 5, 9);
    public final BooleanSetting silent = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc41f\uc447\uc3d6\uc40e\uc3bc"), false);
    public final FloatRangeSetting swapDelay = new FloatRangeSetting(this, TextUtil2.mapString("\uc3c8\uc41f\uc438\uc3b4\uc406\uc390\uc3d6\uc3d6\uc38b"), 0, 0.15f, 0.3f, 0.7f);

    public SilentAim rotator;

    public int state;
    private int savedSlot;
    public int tick;
    public int duration;
    public float jitter;

    public PotionSwap() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc429\uc3d6\uc3c8\uc447"));
        setShowName();
    }

    @Override
    public void onEnable() {
        state = 0;
    }

    public void onUpdate(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        if (!Bootstrap.isNoScreenOpen()) return;
        switch (state) {
            case 0:
                if (!player.method_24828() || player.method_6032() / 2.0f > healthLimit.getValue()) return;
                int selectedSlot = player.method_31548().method_67532();
                for (int i : SortInventoryScreen.offsets) {
                    int slot = selectedSlot + i;
                    if (slot >= 9 || slot < 0) continue;
                    class_1799 item = player.method_31548().method_5438(slot);
                    if (item == null || !(item.method_7909() instanceof class_4537)) continue;

                    List<class_1293> effects = PlayerUtils.getStatusEffects(item);
                    boolean ok = false;
                    for (class_1293 effect : effects) {
                        if (effect.method_5579() == class_1294.field_5915 || effect.method_5579() == class_1294.field_5924) {
                            ok = true;
                            break;
                        }
                    }
                    if (!ok) continue;

                    savedSlot = player.method_31548().method_67532();

                    tick = 0;
                    duration = swapDelay.getRandomTicks();
                    jitter = (float) (Math.random() * 15 - 7.5);
                    state = duration == 0 ? 2: 1;
                    player.method_31548().method_61496(slot);

                    break;
                }
                break;
            case 1:
                tick++;
                float v = Math.min(1, tick / (1.0f * duration));
                rotator.setRotation(rotationPriority, jitter * v, (90 - player.method_36455()) * v, silent.getValue());
                if (tick >= duration) {
                    state = 2;
                }
                break;
            case 2:
                rotator.setRotation(rotationPriority, jitter, 90 - player.method_36455(), silent.getValue());
                PlayerUtils.pressBindingPrimary();
                state = 3;
                break;
            case 3:
                tick--;
                float v1 = Math.max(0, tick / (1.0f * duration));

                if (silent.getValue()) {
                    rotator.setRotation(rotationPriority, jitter * v1, (90 - player.method_36455()) * v1, silent.getValue());
                }

                if (tick <= 0) {
                    state = 4;
                }
                break;
            case 4:
                state = 0;
                player.method_31548().method_61496(savedSlot);
                break;
        }
    }
}
