package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class IgnoreListModule extends HudModule {

    public StringSetSetting ignoreList = new StringSetSetting(this, "ignore_list");

    public IgnoreListModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc43e\uc391\uc40e\uc3e5\uc42e\uc3d6\uc37e\uc447\uc41f\uc406\uc3bc"));
    }

    @Override
    public void setOpen(boolean value) {
        // Opening only shows the list editor; super.setOpen is never called. A false value does
        // nothing.
        if(value) ignoreList.openEditor();
    }

    public boolean isIgnored(class_1297 target) {

        // Only players can be ignored; every other entity returns false.
        if(target instanceof class_1657) {
            class_1657 entity = (class_1657) target;

            String name = ((OriginalProfileHolder)entity).getOriginalProfile().getName();
            // The profile name is remapped before lookup. Players on the same team count as
            // ignored even when they are not listed.
            return ignoreList.contains(TextUtil2.remapString(name)) || TeamColors.sameTeam(entity);
        }

        return false;
    }

    public static native void ___2();
}
