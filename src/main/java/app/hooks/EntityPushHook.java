package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.PooledEntityContext;
import unnamed.PushEvent;
import unnamed.VelocityEvent;

@Mixin(net.minecraft.class_1297.class)
public class EntityPushHook {

	@Inject(at = @At("HEAD"), method = "pushAwayFrom", cancellable = true)
	public void pushAwayFrom(net.minecraft.class_1297 entity, CallbackInfo callback) {
		if (((Object) this) instanceof net.minecraft.class_746 && Bootstrap.initialized && Bootstrap.eventBus.post(PushEvent.obtain(PushEvent.PushReason.BLOCK)).isCancelled()) {
			callback.cancel();
		}
	}

	@ModifyVariable(at = @At("HEAD"), method = "addVelocityInternal", index = 1, argsOnly = true)
	public net.minecraft.class_243 addVelocityInternal(net.minecraft.class_243 velocity) {
		if (((Object) this) instanceof net.minecraft.class_746 && Bootstrap.initialized) {
			return Bootstrap.eventBus.post(VelocityEvent.obtain((net.minecraft.class_1297) (Object) this, velocity, VelocityEvent.VelocityCause.FIRST)).getVelocity();
		}

		return velocity;
	}

	@Redirect(method = "updateMovementInFluid(Lnet/minecraft/registry/tag/TagKey;D)Z", at = @At(value = "INVOKE", target = "net/minecraft/entity/Entity.setVelocity(Lnet/minecraft/util/math/Vec3d;)V"))
	public void updateMovementInFluid(net.minecraft.class_1297 entity, net.minecraft.class_243 velocity) {
		if (entity instanceof net.minecraft.class_746) {
			if (Bootstrap.initialized && !Bootstrap.suppressEvents && Bootstrap.eventBus.post(PushEvent.obtain(PushEvent.PushReason.ENTITY)).isCancelled()) {
				return;
			}
		}

		entity.method_18799(velocity);
	}

	@Inject(at = @At("HEAD"), method = "isInvisible", cancellable = true)
	private void isInvisible(CallbackInfoReturnable<Boolean> callback) {
		if (Bootstrap.initialized) {
			net.minecraft.class_1297 entity = (net.minecraft.class_1297) (Object) this;
			PooledEntityContext event = Bootstrap.eventBus.post(PooledEntityContext.obtain(entity));
			if (event.isCancelled()) callback.setReturnValue(event.isEnabled());
		}
	}
}
