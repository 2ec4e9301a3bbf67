package unnamed;

/** Keeps the player from being pushed. */
public class NoPush extends HudModule {

    public NoPush() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc306"));
    }

    public void onPush(PushEvent event) {
        event.setCancelled(true);
    }
}
