package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

@Approved(version = 1)
public class Criticals extends HudModule {
    public final BooleanSetting skipInWater = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc41f\uc406\uc3c8\uc444\uc447\uc3d6\uc447\uc41f\uc373\uc402\uc41f\uc38b"), true);
    public final FloatRangeSetting strafeReach = new FloatRangeSetting(this, TextUtil2.mapString("\uc406\uc3bc\uc42e\uc3c8\uc362\uc3d6\uc3d6\uc41e\uc3bc\uc3d6\uc40e\uc38b"), 0, 0.5f, 1, 2);
    public final FloatRangeSetting reach = new FloatRangeSetting(this, TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), 3, 3.2f, 3.6f, 6);
    public final IntSlider chance = new IntSlider(this, TextUtil2.mapString("\uc390\uc3d6\uc42e\uc360\uc3d6\uc40e\uc3bc\uc3c8\uc391\uc3d6"), 1, 100, 100);
    public final BooleanSetting checkTarget = new BooleanSetting(this, TextUtil2.mapString("\uc404\uc402\uc42e\uc3bc\uc3b4\uc3bc\uc41f\uc438\uc3d6\uc3b4\uc360\uc404\uc3d6\uc360\uc3c1"), true);

    public Criticals() {
        super(Category.WORLD, Category2.WORLD, TextUtil2.mapString("\uc445\uc3d6\uc3c8\uc360\uc404"));
        setShowName();
    }

    @Override
    public String getSubtitle() {
        return MathUtil.formatFloat(reach.getMinimum()) + TextUtil2.mapString("\uc37e\uc417\uc37e") + MathUtil.formatFloat(reach.getMaximum());
    }

    public void onTick(GameEvent data) {
    }

    public void onPreMotion(PooledDoubleEvent data) {
        final class_746 localPlayer = class_310.method_1551().field_1724;
        boolean
            strafing =
            localPlayer.field_6212
                != 0;

        if (chance.getValue() < 100 * Math.random()) {
            return;
        }

        if (skipInWater.getValue()
            && localPlayer.method_5799()) {
            return;
        }

        float amount = reach.randomValue()
            + (strafing ? strafeReach.randomValue() : 0);
        if (checkTarget.getValue()) {
            float delta = Bootstrap.renderManager.getRenderState().now;
            Object result = PlayerUtils.traceLookRay(localPlayer, localPlayer.method_33571(), localPlayer.method_5705(delta), localPlayer.method_5695(delta), amount);
            if (!(result instanceof class_3966)) {
                return;
            }
            class_3966 entityResult = (class_3966) result;
            if (!(entityResult.method_17782() instanceof class_1309)) {
                return;
            }
            class_1309 living = (class_1309) entityResult.method_17782();
            if (living.field_6235 > 0) {
                return;
            }
        }
        data.setAmount(amount);
    }
}
