package app.hooks;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.PooledToggle;
import unnamed.RenderAccessor;
import unnamed.UpdateEvent;
import unnamed.WorldRenderEvent;

@Mixin(net.minecraft.class_761.class)
public abstract class WorldRendererHook implements RenderAccessor {

	@Redirect(method = "method_62215", at = @At(value = "INVOKE", target = "net/minecraft/client/world/ClientWorld.getRainGradient(F)F"))
	private static float getRainGradient(net.minecraft.class_638 world, float delta) {
		return Bootstrap.initialized && Bootstrap.eventBus.post(UpdateEvent.obtain()).isCancelled() ? 0.0f : world.method_8430(delta);
	}

	@Inject(method = "render", at = @At("RETURN"))
	public void render(net.minecraft.class_9922 allocator, net.minecraft.class_9779 tickCounter, boolean renderBlockOutline,
	                   net.minecraft.class_4184 camera, net.minecraft.class_757 gameRenderer, Matrix4f positionMatrix,
	                   Matrix4f projectionMatrix, CallbackInfo info) {
		if (Bootstrap.initialized) {
			net.minecraft.class_4587 matrixStack = new net.minecraft.class_4587();
			matrixStack.method_23760().method_23761().set(positionMatrix);
			matrixStack.method_23760().method_23762().set(projectionMatrix);

			Bootstrap.renderManager.renderWorld(matrixStack, tickCounter.method_60637(false));
		}
	}

	@Shadow
	public abstract void method_22977(net.minecraft.class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickProgress, net.minecraft.class_4587 matrixStack,
	                                  net.minecraft.class_4597 vertices);

	@Inject(method = "hasBlindnessOrDarkness(Lnet/minecraft/client/render/Camera;)Z", at = @At("HEAD"), cancellable = true)
	public void hasBlindnessOrDarkness(net.minecraft.class_4184 camera, CallbackInfoReturnable<Boolean> callback) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledToggle.obtain()).isCancelled()) callback.setReturnValue(false);
	}

	@Override
	@Accessor("blockBreakingInfos")
	public abstract Int2ObjectMap<net.minecraft.class_3191> getBlockBreakingInfos();

	@Override
	@Accessor("ticks")
	public abstract int getTicks();

	@Override
	@Accessor("frustum")
	public abstract net.minecraft.class_4604 getFrustum();

	@Inject(method = "renderEntity", at = @At("HEAD"))
	private void renderEntity(net.minecraft.class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickProgress, net.minecraft.class_4587 matrices, net.minecraft.class_4597 vertexConsumers, CallbackInfo ci) {
		Bootstrap.lastTarget = entity;
	}

	@Inject(method = "renderEntities", at = @At("HEAD"))
	private void renderEntities(net.minecraft.class_4587 matrices, net.minecraft.class_4597.class_4598 immediate, net.minecraft.class_4184 camera, net.minecraft.class_9779 tickCounter, List<net.minecraft.class_1297> entities, CallbackInfo ci) {
		if (Bootstrap.initialized) Bootstrap.eventBus.post(WorldRenderEvent.obtain(matrices, immediate, camera, tickCounter, entities));
	}

}
