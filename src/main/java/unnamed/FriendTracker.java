package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Holds the friend list; friends are players whose original profile name is on it. VISUAL, as the
 * modules whose settings the local config keeps: shared configs leave friends alone.
 */
public class FriendTracker extends HudModule {

    public final FriendList friends = new FriendList(this, "friends");

    public FriendTracker() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b"));
        activateAll();
    }

    public boolean isFriend(class_1297 entity) {
        return entity instanceof class_1657 player
                && friends.containsName(((OriginalProfileHolder) player).getOriginalProfile().getName());
    }
}
