package app.hooks;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4599;
import net.minecraft.class_757;
import net.minecraft.class_9779;
import net.minecraft.class_9920;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.FloatHolder;
import unnamed.PoolProvider;
import unnamed.PooledFloat;
import unnamed.PooledFrameEvent;
import unnamed.RenderHandEvent;

@Mixin(class_757.class)
public abstract class GameRendererMixin implements PoolProvider {
    @Shadow private float field_4019;
    @Shadow @Final private class_4599 field_20948;
    @Shadow private class_9920 field_53066;

    @Inject(method = "updateFovMultiplier()V", at = @At("RETURN"))
    public void updateFovMultiplier(CallbackInfo info) {
        if (Bootstrap.initialized) field_4019 = Bootstrap.eventBus.post(PooledFloat.obtain(field_4019)).getValue();
    }

    @Inject(method = "updateCrosshairTarget(F)V", at = @At("HEAD"), cancellable = true)
    public void updateCrosshairTarget(float tickDelta, CallbackInfo info) {
        if (Bootstrap.initialized) if (Bootstrap.eventBus.post(FloatHolder.obtain(tickDelta)).isCancelled()) info.cancel();
    }

    @Inject(method = "tiltViewWhenHurt(Lnet/minecraft/client/util/math/MatrixStack;F)V", at = @At("HEAD"), cancellable = true)
    public void tiltViewWhenHurt(class_4587 matrix, float tickDelta, CallbackInfo info) {
        if (Bootstrap.initialized) if (Bootstrap.eventBus.post(PooledFrameEvent.obtain(tickDelta)).isCancelled()) info.cancel();
    }

    @Inject(method = "renderHand(FZLorg/joml/Matrix4f;)V", at = @At("HEAD"))
    public void renderHand(CallbackInfo info) {
        if (Bootstrap.initialized) Bootstrap.eventBus.post(RenderHandEvent.obtain());
    }

    @Inject(method = "render(Lnet/minecraft/client/render/RenderTickCounter;Z)V", at = @At("RETURN"))
    public void renderFrame(class_9779 tickCounter, boolean tick, CallbackInfo info) {
        if (Bootstrap.initialized) Bootstrap.renderManager.renderFrame(new class_332(class_310.method_1551(), field_20948.method_23000()), tickCounter.method_60637(false));
    }

    @Override
    public class_9920 getPool() {
        return field_53066;
    }
}
