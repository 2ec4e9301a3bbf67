package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class PlayerFilter extends HudModule {
    public final BooleanSetting ignoreFlying = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc3b4\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc406\uc3bc\uc3c8\uc3bc\uc3d6"), false);
    public final BooleanSetting ignoreInvisible = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc3b4\uc41f\uc40e\uc431\uc41f\uc406\uc444\uc447\uc3d6"), true);
    public final BooleanSetting ignoreNotInTab = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc3b4\uc3bc\uc3c8\uc444\uc447\uc41f\uc406\uc3bc"), true);
    public final BooleanSetting ignoreDead = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc3b4\uc40e\uc3c8\uc40e"), false);

    public PlayerFilter() {
        super(Category.CHAT, Category2.COMBAT, TextUtil2.mapString("\uc3b6\uc40e\uc3bc\uc41f\uc421\uc3e5\uc3bc"));
        unfolded = true;
        setEnabled(true, false);
    }

    @Override
    public void onDisable() {
        super.onDisable();
        setEnabled(true, false);
    }

    public boolean isIgnored(class_1297 entity) {
        if (!isActive()) {
            return false;
        }
        if (!(entity instanceof class_1657)) {
            return false;
        }
        if (entity instanceof class_746) {
            return false;
        }

        class_1657 player = (class_1657) entity;

        if (ignoreDead.getValue() && (Float.isNaN(player.method_6032()) || player.method_6032() <= 0)) {
            return true;
        }

        if (ignoreNotInTab.getValue()
            && class_310.method_1551().method_1562().method_2871(
            player.method_5667()
        ) == null) {
            return true;
        }

        if (ignoreInvisible.getValue()
            && player.method_5767())
        {
            return true;
        }

        if (ignoreFlying.getValue()) {
            final class_238 boundingBox = entity.method_5829();
            // flags players whose ground state disagrees with the block collisions just below them
            final class_238 staticAxis = boundingBox.method_989(0, -0.4, 0);
            if (
                class_310.method_1551().field_1687.method_20812(
                        player,
                        staticAxis
                    ).iterator().hasNext()
                    != player.method_24828()
            ) {
                return true;
            }
        }

        return false;
    }
}
