package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.mojang.blaze3d.opengl.GlStateManager;

import unnamed.Bootstrap;
import unnamed.PooledIndex;

@Mixin(GlStateManager.class)
public class FramebufferHook {

	@Inject(method = "_glBindFramebuffer(II)V", at = @At("HEAD"), cancellable = true)
	private static void bindFramebuffer(int target, int framebuffer, CallbackInfo info) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledIndex.obtain(framebuffer)).isCancelled()) info.cancel();
	}

}
