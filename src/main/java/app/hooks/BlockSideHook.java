package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.PooledBlockState;

@Mixin(net.minecraft.class_2248.class)
public class BlockSideHook {

	@Inject(method = "shouldDrawSide", at = @At("HEAD"), cancellable = true)
	private static void shouldDrawSide(net.minecraft.class_2680 state, net.minecraft.class_2680 otherState, net.minecraft.class_2350 side, CallbackInfoReturnable<Boolean> callback) {
		if (!Bootstrap.initialized) return;
		PooledBlockState event = Bootstrap.eventBus.post(PooledBlockState.obtain(state));
		if (event.isCancelled()) callback.setReturnValue(event.isDirty());
	}

}
