package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import unnamed.Bootstrap;
import unnamed.UpdateEvent;

@Mixin(net.minecraft.class_9976.class)
public class RainGradientRedirect {

	@Redirect(method = { "renderPrecipitation", "addParticlesAndSound" }, at = @At(value = "INVOKE", target = "net/minecraft/client/world/ClientWorld.getRainGradient(F)F"), require = 0)
	private static float getRainGradient(net.minecraft.class_638 world, float delta) {
		return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0.0f : world.method_8430(delta);
	}

	@Redirect(method = { "renderPrecipitation", "addParticlesAndSound" }, at = @At(value = "INVOKE", target = "net/minecraft/world/World.getRainGradient(F)F"), require = 0)
	private static float getWorldRainGradient(net.minecraft.class_1937 world, float delta) {
		return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0.0f : world.method_8430(delta);
	}

}
