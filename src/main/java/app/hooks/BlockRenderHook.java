package app.hooks;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.BlockPosEvent;
import unnamed.Bootstrap;

@Mixin(net.minecraft.class_776.class)
public class BlockRenderHook {

	@Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
	private void renderBlock(net.minecraft.class_2680 state, net.minecraft.class_2338 pos, net.minecraft.class_1920 world, net.minecraft.class_4587 matrices,
	                         net.minecraft.class_4588 vertexConsumer, boolean cull, List<?> parts, CallbackInfo info) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(BlockPosEvent.obtain(pos)).isCancelled()) info.cancel();
	}

}
