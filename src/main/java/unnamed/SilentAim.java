package unnamed;

import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Turns the player for other modules. A rotation that is not silent turns the player at once; a
 * silent one is applied just before the movement packets are sent and undone after them, so only
 * the server sees it. Of the silent requests since the last packets, the highest priority wins.
 */
public class SilentAim extends HudModule {
    private int priority = -1;
    private float yawDelta;
    private float pitchDelta;

    public SilentAim() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc300\uc31a"));
        setEnabled(true, false);
    }

    /** The other modules' rotations go through it, so it keeps itself on. */
    @Override
    public void onDisable() {
        setEnabled(true, false);
    }

    public void setRotation(int priority, float yawDelta, float pitchDelta, boolean silent) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;
        if (!silent) {
            player.method_36456(player.method_36454() + yawDelta);
            player.method_36457(Math.max(-90.0F, Math.min(90.0F, player.method_36455() + pitchDelta)));
        } else if (priority >= this.priority) {
            this.priority = priority;
            this.yawDelta = yawDelta;
            this.pitchDelta = pitchDelta;
        }
    }

    public void onPreMotion(PooledSingleton event) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && this.priority >= 0) {
            player.method_36456(player.method_36454() + this.yawDelta);
            player.method_36457(Math.max(-90.0F, Math.min(90.0F, player.method_36455() + this.pitchDelta)));
        }
        this.priority = -1;
    }
}
