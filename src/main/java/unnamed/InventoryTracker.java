/*
 * Keeps a 27-slot snapshot of the item stacks last seen in an ender-chest container and totals
 * them per item. readContainer overwrites the snapshot whenever a container-move event comes from
 * an ender chest. onTick clears it when the player's entity id changes and clearOnChange is on,
 * and enabling or disabling the module also empties it. getItemCounts reads the shared slots array
 * and returns null while the module is inactive.
 */
package unnamed;

import com.google.common.base.Suppliers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_9334;

public class InventoryTracker extends SortInventoryScreen {
    public BooleanSetting clearOnChange = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc447\uc3d6\uc3c8\uc42e\uc355\uc3e5\uc42e\uc447\uc38b\uc360\uc404\uc3c8\uc40e\uc391\uc3d6"), true);
    /**
     * readContainer writes container index i straight into slot i, so it relies on the container
     * having at most 27 slots.
     */
    public class_1799[] slots = new class_1799[9 * 3];
    private int lastPlayerId;

    public InventoryTracker() {
        super(Category.MISC, Category2.INVENTORY, TextUtil2.mapString("\uc3ea\uc40e\uc38b\uc3d6\uc42e\uc3fe\uc404\uc3d6\uc406\uc3bc\uc443\uc41f\uc3d6\uc355\uc3d6\uc42e"));
        // The click delay and quick-move are never offered for this module.
        clickDelay.setCondition(Suppliers.ofInstance(false));
        quickMoveToggle.setCondition(Suppliers.ofInstance(false));
        activateAll();
    }

    public final Map<class_1792, Integer> getItemCounts() {
        if (!isActive()) return null;
        HashMap<class_1792, Integer> result = new HashMap<>();
        for (int i = 0; i < slots.length; ++i) {
            class_1799 stack = slots[i];
            // Null stacks, stacks with a null item and stacks whose item is class_1802.field_8162
            // are skipped.
            if (stack != null && stack.method_7909() != null && stack.method_7909() != class_1802.field_8162) {
                class_1792 item = stack.method_7909();
                // Items carrying the class_9334.field_50075 component are all counted under
                // class_1802.field_8279, and class_1747 items under class_1802.field_20391, so
                // each group shares a single key.
                if (item.method_57347().method_57832(class_9334.field_50075))
                    item = class_1802.field_8279;
                else if (item instanceof class_1747) item = class_1802.field_20391;
                // Counts add up per key: two slots holding 16 and 32 under the same key give 48.
                result.put(item, result.getOrDefault(item, 0) + stack.method_7947());
            }
        }
        return result;

    }

    @Override
    public void onEnable() {

        Arrays.fill(slots, null);
    }

    @Override
    public void onDisable() {

        Arrays.fill(slots, null);
    }

    public void onTick(GameEvent e) {
        class_746 player = class_310.method_1551().field_1724;
        // A change in entity id marks a new player entity. lastPlayerId starts at 0, so the first
        // tick takes this branch unless the id is 0.
        if (lastPlayerId != player.method_5628()) {
            if (clearOnChange.getValue())
                Arrays.fill(slots, null);
            lastPlayerId = player.method_5628();
        }
    }

    public void readContainer(ContainerMoveEvent containerMoveEvent) {
        if (containerMoveEvent.getSource() == null) return;

        ContainerOverlay.Container c = containerMoveEvent.getSource();
        if (c.getType() == ContainerOverlay.ContainerType.ENDER_CHEST) {
            // The old snapshot is cleared first so slots that are now empty in the container don't
            // keep stale stacks.
            Arrays.fill(slots, null);
            for (int i = 0; i < c.getSize(); i++) {
                class_1799 itemStack = c.getStack(i);
                if (itemStack != null && !Objects.equals(itemStack.method_7909(), class_1802.field_8162))
                    slots[i] = itemStack;
            }
        }
    }
}
