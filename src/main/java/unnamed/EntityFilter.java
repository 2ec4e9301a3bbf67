package unnamed;

import net.minecraft.class_1297;

/**
 * Base of the modules that pick entities to act on or draw: the target checks of Services, with
 * friends counted only while skipFriends is on.
 */
public abstract class EntityFilter extends HudModule {
    public final BooleanSetting skipFriends = new BooleanSetting(this, TextUtil2.mapString("\uc41f\uc391\uc40e\uc3e5\uc42e\uc3d6\uc3b4\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b"), false);

    /** Filled by ModuleManager. */
    public FriendTracker friends;

    public EntityFilter(Category category, Category2 subCategory, String name) {
        super(category, subCategory, name);
    }

    public boolean shouldTarget(class_1297 entity) {
        if (this.friends.isFriend(entity)) {
            return this.skipFriends.getValue();
        }
        return Bootstrap.targets.isValidTarget(entity);
    }
}
