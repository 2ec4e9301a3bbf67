package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.PooledBlockHolder;
import unnamed.UpdateEvent;
import unnamed.UpdateManagerHolder;

@Mixin(net.minecraft.class_638.class)
public abstract class ClientWorldHook implements UpdateManagerHolder {

	@Override
	@Accessor("pendingUpdateManager")
	public abstract net.minecraft.class_7202 getPendingUpdateManager();

	@Inject(at = @At("HEAD"), method = "getBlockParticle", cancellable = true)
	private void getBlockParticle(CallbackInfoReturnable<net.minecraft.class_2248> callback) {
		if (Bootstrap.initialized) {
			net.minecraft.class_2248 block = Bootstrap.eventBus.post(PooledBlockHolder.obtain()).getBlock();
			if (block != null) callback.setReturnValue(block);
		}
	}

	@Redirect(method = {
		"getSkyBrightness",
		"getSkyColor",
		"getCloudsColor",
	}, at = @At(value = "INVOKE", target = "net/minecraft/client/world/ClientWorld.getThunderGradient(F)F"))
	private static float getThunderGradient(net.minecraft.class_638 world, float delta) {
		return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0.0f : world.method_8478(delta);
	}

	@Redirect(method = {
		"getSkyBrightness",
		"getSkyColor",
		"getCloudsColor",
	}, at = @At(value = "INVOKE", target = "net/minecraft/client/world/ClientWorld.getRainGradient(F)F"))
	private static float getRainGradient(net.minecraft.class_638 world, float delta) {
		return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0.0f : world.method_8430(delta);
	}

}
