package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.PooledEntityEvent;

@Mixin(net.minecraft.class_897.class)
public class EntityLabelHook {

	@Inject(method = "hasLabel", at = @At("HEAD"), cancellable = true)
	private void hasLabel(net.minecraft.class_1297 entity, double squaredDistanceToCamera, CallbackInfoReturnable<Boolean> callback) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledEntityEvent.obtain(entity)).isCancelled()) callback.setReturnValue(false);
	}

}
