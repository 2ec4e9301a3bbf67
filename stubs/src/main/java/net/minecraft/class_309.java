// Stand-in for Minecraft 1.21.5 (net.minecraft.class_309), written from the mod's calls; not the game's code.
package net.minecraft;

// client.Keyboard
public class class_309 {
    private final class_310 client;
    public class_309(class_310 client) { this.client = client; }  // <init>(client)
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {  // onKey (mixin target "onKey(JIIII)V"): a press or release sets the bindings bound to the key
        if (action == 2) return;
        for (class_304 binding : client.field_1690.field_1839) if (binding.method_1417(key, scancode)) { binding.method_23481(action == 1); if (action == 1) binding.onKeyPressed(); }
    }
    public void method_1457(long window, int codePoint, int modifiers) { }  // onChar (mixin target "onChar(JII)V"): the stand-in's screens take no text
}
