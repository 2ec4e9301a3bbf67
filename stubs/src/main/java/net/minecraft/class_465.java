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
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {  // render: draws each slot
        for (class_1735 slot : handler.field_7761) method_2385(context, slot);
    }
    private void method_2385(class_332 context, class_1735 slot) { }  // drawSlot (mixin target)
}
