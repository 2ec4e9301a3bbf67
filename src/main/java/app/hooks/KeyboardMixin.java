package app.hooks;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;

@Mixin(class_309.class)
public abstract class KeyboardMixin {
    @Inject(method = "onKey(JIIII)V", at = @At("HEAD"), cancellable = true)
    public void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo info) {
        if (Bootstrap.initialized && Bootstrap.renderManager.keyPressed(key, scancode, action, modifiers)) info.cancel();
    }

    @Inject(method = "onChar(JII)V", at = @At("HEAD"), cancellable = true)
    public void onChar(long window, int codePoint, int modifiers, CallbackInfo info) {
        if (Bootstrap.initialized && Bootstrap.renderManager.charTyped((char) codePoint, modifiers)) info.cancel();
    }
}
