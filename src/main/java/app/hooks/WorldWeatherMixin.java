package app.hooks;

import net.minecraft.class_1937;
import net.minecraft.class_5269;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.UpdateEvent;

@Mixin(class_1937.class)
public abstract class WorldWeatherMixin {
    @Inject(method = "isThundering()Z", at = @At("HEAD"), cancellable = true)
    public void isThundering(CallbackInfoReturnable<Boolean> info) {
        if (Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled()) info.setReturnValue(false);
    }

    @Redirect(
            method = { "calculateAmbientDarkness", "getThunderGradient" },
            at = @At(value = "INVOKE", target = "net/minecraft/world/World.getRainGradient(F)F")
    )
    private static float getRainGradient(class_1937 world, float delta) {
        return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0f : world.method_8430(delta);
    }

    @Shadow @Final public class_5269 field_9232;
}
