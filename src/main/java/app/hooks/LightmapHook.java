package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import unnamed.Bootstrap;
import unnamed.ValueHolder;

@Mixin(net.minecraft.class_765.class)
public class LightmapHook {

	@Redirect(method = "update(F)V", at = @At(value = "INVOKE", target = "net/minecraft/client/option/SimpleOption.getValue()Ljava/lang/Object;"))
	private static Object getGamma(net.minecraft.class_7172<?> option) {
		return Bootstrap.initialized ? Bootstrap.eventBus.post(ValueHolder.obtain(option.method_41753())).getValue() : option.method_41753();
	}

}
