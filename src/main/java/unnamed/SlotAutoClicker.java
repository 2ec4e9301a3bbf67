package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;

@Approved(version = 1)
public class SlotAutoClicker extends HudModule {


    public final RangeSetting cpsSetting = new RangeSetting(this, TextUtil2.mapString("\uc360\uc390\uc406"), 1, 5, 10, 100);

    private long lastClickTime;

    public SlotAutoClicker() {
        super(Category.MISC, Category2.COMBAT, TextUtil2.mapString("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc3fe\uc447\uc41f\uc360\uc3c1\uc3d6\uc42e"));
        setFlagged();
    }

    @Override
    public void onEnable() {
    }

    public void clickSlots(PooledRenderState preRenderEvent) {

        class_310 client = class_310.method_1551();
        if (client.field_1755 instanceof class_465 screen) {
            if (lastClickTime > System.currentTimeMillis()) {
                return;
            }

            // Quick-move the hovered slot while the button is held
            if (Bootstrap.renderManager.getRenderState().buttonHeld[0]) {
                class_1735 slot = ((FocusedSlotAccessor) screen).getFocusedSlot();
                {
                    class_1703 screenHandler = screen.method_17577();
                    if (slot != null) {


                        client.field_1761.method_2906(screenHandler.field_7763, slot.field_7874, 0, class_1713.field_7794, client.field_1724);
                    }
                }
                lastClickTime = System.currentTimeMillis() + (int) (1000f / cpsSetting.randomValue());

            }
        }
    }

}
