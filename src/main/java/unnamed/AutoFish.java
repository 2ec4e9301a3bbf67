package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1787;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class AutoFish extends HudModule {

    public FloatRangeSetting delay = new FloatRangeSetting(this, TextUtil2.mapString("\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.00f, 0.05f, 0.1f, 1);

    public boolean reeling;

    public int cooldown;

    public int bobberId = -1;

    private boolean active;

    public AutoFish() {
        super(Category.CHAT, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3c7\uc41f\uc406\uc404"));
        setShowName();
    }

    @Override
    public void onEnable() {
        reeling = false;
        bobberId = -1;
    }

    @Override
    public boolean isRunning() {
        return active;
    }

    public void onUpdate(GameEvent event) {
        active = false;
        if (cooldown > 0) {
            cooldown--;
            bobberId = -1;
            return;
        }
        if (this.reeling) {
            PlayerUtils.pressBindingPrimary();
            reeling = false;
            bobberId = -1;
            return;
        }

        class_1799 held = class_310.method_1551().field_1724.method_6047();
        if (held == null || held.method_7909() == null || (!(held.method_7909() instanceof class_1787))) {
            reeling = false;
            bobberId = -1;
            return;
        }
        if (class_310.method_1551().field_1690.field_1904.method_1434()) {
            reeling = false;
            bobberId = -1;
            return;
        }

        if (bobberId != -1 && class_310.method_1551().field_1687.method_8469(bobberId) == null) {
            PlayerUtils.pressBindingPrimary();
            cooldown = (int) (delay.randomValue() * 20);
            bobberId = -1;
            return;
        }
        active = true;
        for (class_1297 entity : EntityUtil.getAllEntities()) {
            if (!(entity instanceof class_1536)) continue;
            BobberAccessor bobber = (BobberAccessor) entity;
            if (bobber.method_6947() == null || !(bobber.method_6947() instanceof class_746)) continue;
            // skip bobbers that are still moving sideways
            double movement = Math.pow(entity.field_6014 - entity.method_23317(), 2) + Math.pow(entity.field_5969 - entity.method_23321(), 2);
            if (movement >= 0.02) continue;

            bobberId = entity.method_5628();
            if (bobber.hasCaughtFish()) {
                PlayerUtils.pressBindingPrimary();
                reeling = true;
                cooldown = (int) (delay.randomValue() * 20);
                return;
            }
        }
    }
}
