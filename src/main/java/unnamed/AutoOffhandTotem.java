package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class AutoOffhandTotem extends HudModule {
    public final FloatSlider healthLimit = new FloatSlider(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404"), 0, 5, 9);
    public final BooleanSetting enabledSetting = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc406\uc3e5\uc402\uc390"), false);
    public final BooleanSetting swapBackSetting = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc3e5\uc402\uc390\uc38b\uc42e\uc3e5\uc390"), true);
    public SilentAim target;

    public int state;
    public int savedSlot;

    public AutoOffhandTotem() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc424\uc3e5\uc402\uc390"));
        this.swapBackSetting.dependsOn(this.enabledSetting);
        this.setShowName();
    }

    @Override
    public void onEnable() {
        this.state = 0;
    }

    public void onTick(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        if (!Bootstrap.isNoScreenOpen()) return;
        switch (this.state) {
            case 0:
                if (player.method_6032()/2 > this.healthLimit.getValue()) break;
                int slot = player.method_31548().method_67532();
                for (int o : SortInventoryScreen.offsets) {
                    int s = slot + o;
                    if (9 > s && s >= 0) {
                        class_1799 itemStack = player.method_31548().method_5438(s);
                        if (itemStack == null) continue;
                        class_1792 item = itemStack.method_7909();
                        if (item == null || !item.equals(class_1802.field_8208)) continue;
                        this.savedSlot = player.method_31548().method_67532();
                        this.state = 1;
                        player.method_31548().method_61496(s);
                        break;
                    }
                }
                break;
            case 1: {
                PlayerUtils.pressBindingPrimary();
                this.state = this.swapBackSetting.getValue() ? 2 : 3;
                break;
            }
            case 2: {
                if (this.swapBackSetting.getValue()) {
                    PlayerUtils.pressBindingTertiary();
                }
                this.state = 3;
                break;
            }
            case 3: {
                player.method_31548().method_61496(this.savedSlot);
                this.state = 0;
                break;
            }
        }
    }

    public static native void ___2();
}
