package unnamed;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_424;
import net.minecraft.class_4325;
import net.minecraft.class_433;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.class_746;

public class AutoEscape extends HudModule {

    public final DropdownSetting modeSetting = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3e5\uc38b\uc3d6"), TextUtil2.mapString("\uc39b\uc404\uc402\uc444"), TextUtil2.mapString("\uc43b\uc3c8\uc43b\uc37e\uc392\uc3e5\uc431\uc3d6\uc37e\uc390\uc3c8\uc360\uc3c1\uc3d6\uc3bc"), TextUtil2.mapString("\uc43e\uc40e\uc431\uc3c8\uc447\uc41f\uc38b\uc37e\uc404\uc3d6\uc447\uc38b\uc37e\uc41f\uc3bc\uc3d6\uc438"));
    public final BooleanSetting onlyNearby = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc40e\uc3d6\uc3c8\uc42e"), true);
    public final FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc40e\uc3d6\uc3c8\uc42e\uc3b4\uc38b\uc41f\uc406\uc3bc"), 3.5f, 8.0f, 64.0f);
    public final FloatSlider healthThreshold = new FloatSlider(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404"), 0, 5, 9);
    public SilentAim rotationSender;
    public boolean triggered = false;
    private boolean leavePending;

    public AutoEscape() {
        super(Category.CHAT, Category2.WORLD, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3ea\uc406\uc360\uc3c8\uc390\uc3d6"));
        range.dependsOn(onlyNearby);
    }

    @Override
    public void onEnable() {
        triggered = false;
    }

    public void onTick(GameEvent event) {
        class_310 mc = class_310.method_1551();

        // The pause screen was opened on the previous tick; now leave the world from it
        if (leavePending) {
            leavePending = false;
            if (mc.field_1755 instanceof class_433) {
                mc.method_44377().method_46552(mc, mc.field_1755, () -> {
                    boolean isLocalServer = mc.method_1542();
                    class_642 serverInfo = mc.method_1558();
                    mc.field_1687.method_8525();

                    if (isLocalServer) {
                        mc.method_56134(new class_424(class_2561.method_43471(
                                TextUtil2.mapString("\uc438\uc3d6\uc40e\uc402\uc3ca\uc406\uc3c8\uc431\uc41f\uc40e\uc391\uc3a0\uc3d6\uc431\uc3d6\uc447"))));
                    } else {
                        mc.method_18099();
                    }

                    class_442 titleScreen = new class_442();
                    if (isLocalServer) {
                        mc.method_1507(titleScreen);
                    } else if (serverInfo != null && serverInfo.method_52811()) {
                        mc.method_1507(new class_4325(titleScreen));
                    } else {
                        mc.method_1507(new class_500(titleScreen));
                    }
                }, true);
            }
            return;
        }

        class_638 world = class_310.method_1551().field_1687;
        class_746 player = class_310.method_1551().field_1724;
        float health = player.method_6032();
        if (health > healthThreshold.getValue()) {
            triggered = false;
            return;
        }
        class_243 eyes = player.method_19538();

        if (onlyNearby.getValue() && !hasNearbyPlayer(world, eyes)) {
            return;
        }
        if (triggered) {
            return;
        }
        triggered = true;

        if (modeSetting.getValue().equals(TextUtil2.mapString("\uc399\uc41f\uc406\uc360\uc3e5\uc40e\uc40e\uc3d6\uc360\uc3bc"))) {
            // Open the pause screen; the world is left on the next tick
            mc.method_1507(new class_433(true));
            leavePending = true;
        } else if (modeSetting.getValue().equals(TextUtil2.mapString("\uc39b\uc404\uc402\uc444"))) {
            class_310.method_1551().field_1724.field_3944.method_45730(TextUtil2.mapString("\uc39b\uc404\uc402\uc444"));
        } else if (modeSetting.getValue().equals(TextUtil2.mapString("\uc43b\uc3c8\uc43b\uc37e\uc392\uc3e5\uc431\uc3d6\uc37e\uc390\uc3c8\uc360\uc3c1\uc3d6\uc3bc"))) {
            class_310.method_1551().field_1724.field_3944.method_52787(new class_2828.class_2829(Double.NaN, Double.NaN, Double.NaN, false, false));
        } else if (modeSetting.getValue().equals(TextUtil2.mapString("\uc43e\uc40e\uc431\uc3c8\uc447\uc41f\uc38b\uc37e\uc404\uc3d6\uc447\uc38b\uc37e\uc41f\uc3bc\uc3d6\uc438"))) {
            class_310.method_1551().field_1724.field_3944.method_52787(new class_2868(new Random().nextBoolean() ? 9: -1));
        }
    }

    private boolean hasNearbyPlayer(class_638 world, class_243 eyes) {
        double rangeSq = MathUtil.square(range.getValue());
        for (class_1297 e : EntityUtil.getAllEntities()) {
            if (e instanceof class_1657 && !(e instanceof class_746)) {
                if (e.method_19538().method_1025(eyes) <= rangeSq) {
                    return true;
                }
            }
        }
        return false;
    }
}
