// Stand-in for Minecraft 1.21.5 (net.minecraft.class_465), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.HandledScreen
public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T handler;
    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.handler = handler; }  // <init>(handler, inventory, title)
    protected class_1735 field_2787;  // focusedSlot (Accessor "focusedSlot")
    public T method_17577() { return handler; }  // getScreenHandler
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {  // render: draws each slot; the one under the mouse (the 176x166 window centred) is the focused slot
        int x = (context.method_51421() - 176) / 2, y = (context.method_51443() - 166) / 2;
        field_2787 = null;
        for (class_1735 slot : handler.field_7761) {
            method_2385(context, slot);
            if (mouseX >= x + slot.field_7873 && mouseX < x + slot.field_7873 + 16 && mouseY >= y + slot.field_7872 && mouseY < y + slot.field_7872 + 16) field_2787 = slot;
        }
    }
    private void method_2385(class_332 context, class_1735 slot) { }  // drawSlot (mixin target)
}
