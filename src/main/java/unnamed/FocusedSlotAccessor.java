package unnamed;

import net.minecraft.class_1735;

/**
 * The slot under the mouse in a container screen.
 */
public interface FocusedSlotAccessor {
    class_1735 getFocusedSlot();
}
