package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class PriorityListModule extends HudModule {

    public StringSetSetting priorityList = new StringSetSetting(this, "priority_list");

    public PriorityListModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc3ef\uc42e\uc41f\uc3e5\uc37e\uc447\uc41f\uc406\uc3bc"));
    }

    @Override
    public void setOpen(boolean value) {
        if (value) priorityList.openEditor();
    }

    /** Only players can be listed; they are matched by their original profile name. */
    public boolean isPrioritized(class_1297 target) {
        if (target instanceof class_1657 player) {
            String name = ((OriginalProfileHolder) player).getOriginalProfile().getName();
            return priorityList.contains(TextUtil2.remapString(name));
        }
        return false;
    }
}
