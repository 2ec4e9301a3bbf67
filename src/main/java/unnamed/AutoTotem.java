package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;

@Approved(version = 1)
public class AutoTotem extends HudModule {
    public static int rotationPriority = 15;
    public SilentAim rotationHelper;
    public MaceAura maceAura;
    public FireworkBoost fireworkBoost;


    public int state;
    public final BooleanSetting forceSetting = new BooleanSetting(this, "force", true);
    public final IntSlider forceHealthThreshold = new IntSlider(this, "force_health", 0, 3, 10);

    public AutoTotem() {
        super(Category.COMBAT, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc392\uc3a0\uc3c0"));

        forceHealthThreshold.dependsOn(forceSetting);

        setShowName();
    }
    @Override
    public void onEnable() {
        state = 0;
    }
    public boolean isTotem(final class_1799 stack) {
        return stack != null && (stack.method_7909().equals(class_1802.field_8705) || stack.method_7909().equals(class_1802.field_8786));
    }

    private boolean shouldForce() {
        return forceSetting.getValue() && class_310.method_1551().field_1724.method_6032() / 2.0f < forceHealthThreshold.getValue();
    }
    public int findTotemSlot() {
        final class_746 player = class_310.method_1551().field_1724;
        int currentSlot = player.method_31548().method_67532();
        // Calculate the index offsets from the current slot;
        int[] indices = SortInventoryScreen.offsets;
        for(int i = 0; i < indices.length; i++) {
            int newSlot = currentSlot + indices[i];
            if(newSlot >= 9 || newSlot < 0) continue;

            class_1799 stack = player.method_31548().method_67533().get(newSlot);
            if(stack != null && isTotem(stack)) return newSlot;
        }

        return -1;
    }

    public void onTick(final GameEvent event) {
        final class_310 mc = class_310.method_1551();
        final class_1934 gameMode = mc.field_1761.method_2920();
        final class_746 player = mc.field_1724;

        if (player.method_5765())
            return;

        if (gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219)
            return;

        if(!shouldForce() && ((maceAura.isActive() && maceAura.hasValidTarget(true)) ||
                (fireworkBoost.isActive() && fireworkBoost.holdsFirework())))
            return;

        switch(state) {
            case 0: {
                if(Bootstrap.fallDistance <= 4) return;

                int slot = findTotemSlot();
                if(slot < 0) return;

                final class_243 startPos = player.method_33571();
                final double motionY = player.method_18798().field_1351;
                double rayDepth = Math.min(-4.5, -3.5 + motionY + motionY * 0.98 - 0.08);
                final class_3959 context = new class_3959(startPos, startPos.method_1031(0, rayDepth, 0), class_3959.class_3960.field_17558, class_3959.class_242.field_1347, player);
                class_3965 result;
                if ((result = player.method_37908().method_17742(context)) != null && result.method_17783() == class_239.class_240.field_1332) {
                    final class_2248 block = player.method_37908().method_8320(result.method_17777()).method_26204();
                    if(block == class_2246.field_10382 || block == class_2246.field_10030 || block == class_2246.field_10124) return;
                } else return;

                rotationHelper.setRotation(rotationPriority, 0, (90 - player.method_36455()), true);

                player.method_31548().method_61496(slot);

                state = 1;
                break;
            }
            case 1: {
                rotationHelper.setRotation(rotationPriority, 0, (90 - player.method_36455()), true);
                PlayerUtils.pressBindingPrimary();

                state = 2;
                break;
            }
            case 2: {
                rotationHelper.setRotation(rotationPriority, 0, (90 - player.method_36455()), true);
                PlayerUtils.pressBindingPrimary();
                state = 0;
                break;
            }
        }
    }
}
