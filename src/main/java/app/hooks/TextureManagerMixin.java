package app.hooks;

import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;

@Mixin(class_1060.class)
public class TextureManagerMixin {
    @Inject(at = @At("HEAD"), method = "getTexture", cancellable = true)
    public void getTexture(class_2960 id, CallbackInfoReturnable<class_1044> callback) {
        if (Bootstrap.initialized) {
            class_1044 tex = Bootstrap.renderManager.loadTexture(id);
            if (tex != null) callback.setReturnValue(tex);
        }
    }
}
