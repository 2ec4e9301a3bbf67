// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1703), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// screen.ScreenHandler
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();  // slots
    public int field_7763;  // syncId
    private class_1799 cursorStack = class_1799.field_8037;
    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }  // addSlot
    public class_2371<class_1799> method_7602() {  // getStacks
        class_2371<class_1799> stacks = class_2371.method_10211();
        for (class_1735 slot : field_7761) stacks.add(slot.method_7677());
        return stacks;
    }
    public class_1735 method_7611(int index) { return field_7761.get(index); }  // getSlot
    public class_1799 method_34255() { return cursorStack; }  // getCursorStack
    // onSlotClick: what the server does with a click, moving the stacks between slots and the cursor
    public void method_7593(int slotId, int button, class_1713 action, class_1657 player) {
        if (slotId < 0 || slotId >= field_7761.size()) {
            // A click outside the window with PICKUP only clears the cursor here, while the game
            // drops the held stack into the world as an item entity.
            if (slotId == -999 && action == class_1713.field_7790) cursorStack = class_1799.field_8037;  // dropped outside the window
            return;
        }
        class_1735 slot = field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        switch (action) {
            // No slot here refuses a stack, so any item can be placed in an armour or
            // crafting-result slot, unlike the game, whose slots limit what these accept.
            case field_7790 -> {  // PICKUP: button 0 takes/places all, button 1 takes half/places one
                if (cursorStack.method_7960()) {
                    int n = button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2;
                    cursorStack = stack.method_7972();
                    cursorStack.method_7939(n);
                    stack.method_7939(stack.method_7947() - n);
                } else if (stack.method_7960() || class_1799.method_31577(stack, cursorStack)) {
                    int room = stack.method_7960() ? cursorStack.method_7914() : stack.method_7914() - stack.method_7947();
                    int n = Math.min(button == 0 ? cursorStack.method_7947() : 1, room);
                    class_1799 placed = cursorStack.method_7972();
                    placed.method_7939(stack.method_7947() + n);
                    stack = placed;
                    cursorStack.method_7939(cursorStack.method_7947() - n);
                } else {
                    class_1799 held = cursorStack;
                    cursorStack = stack;
                    stack = held;
                }
                if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
            }
            case field_7794 -> {  // QUICK_MOVE: into the other part of the window, onto like stacks first, then into empty slots
                for (int pass = 0; pass < 2; pass++)
                    for (class_1735 to : field_7761) {
                        class_1799 in = to.method_7677();
                        if (stack.method_7960() || !quickMoveTarget(slot, to)) continue;
                        if (pass == 0 && !in.method_7960() && class_1799.method_31577(in, stack)) {
                            int n = Math.min(stack.method_7947(), in.method_7914() - in.method_7947());
                            in.method_7939(in.method_7947() + n);
                            stack.method_7939(stack.method_7947() - n);
                        } else if (pass == 1 && in.method_7960()) {
                            to.method_7673(stack.method_7972());
                            stack.method_7939(0);
                        }
                    }
            }
            case field_7791 -> {  // SWAP with hot-bar slot `button` (40: off hand)
                class_1661 inventory = player.method_31548();
                class_1799 other = inventory.method_5438(button);
                inventory.method_5447(button, stack);
                stack = other;
            }
            case field_7795 -> {  // THROW: one item, or the whole stack with button 1
                // THROW only lowers the count here, while the game also spawns the thrown items as
                // an item entity.
                if (cursorStack.method_7960()) stack.method_7939(button == 1 ? 0 : stack.method_7947() - 1);
            }
        }
        slot.method_7673(stack.method_7960() ? class_1799.field_8037 : stack);
    }
    private boolean quickMoveTarget(class_1735 from, class_1735 to) {
        boolean fromPlayer = from.field_7871 instanceof class_1661, toPlayer = to.field_7871 instanceof class_1661;
        if (this instanceof class_1723) return fromPlayer && toPlayer && to.method_34266() < 36 && (from.method_34266() < 9) != (to.method_34266() < 9);
        return fromPlayer != toPlayer;
    }
}
