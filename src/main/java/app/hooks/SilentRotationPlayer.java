package app.hooks;

import com.mojang.authlib.GameProfile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.PooledSingleton;
import unnamed.PooledToggle;

@Mixin(net.minecraft.class_746.class)
public abstract class SilentRotationPlayer extends net.minecraft.class_742 {

	public SilentRotationPlayer(net.minecraft.class_638 world, GameProfile profile) {
		super(world, profile);
	}

	@Shadow
	public float field_44911;

	@Shadow
	public float field_44912;

	private float silentYaw;
	private float silentPitch;

	@Inject(method = "tickNausea(Z)V", at = @At("RETURN"))
	public void tickNausea(CallbackInfo info) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledToggle.obtain()).isCancelled()) {
			field_44911 = 0.0F;
			field_44912 = 0.0F;
		}
	}

	@Inject(method = "sendMovementPackets()V", at = @At("HEAD"))
	public void preSendMovementPackets(CallbackInfo info) {
		if (!Bootstrap.initialized) return;
		this.silentYaw = this.method_36454();
		this.silentPitch = this.method_36455();
		Bootstrap.eventBus.post(PooledSingleton.obtain());
	}

	@Inject(method = "sendMovementPackets()V", at = @At("RETURN"))
	public void postSendMovementPackets(CallbackInfo info) {
		if (!Bootstrap.initialized) return;
		// restore the rotation saved before the movement packets were sent
		this.method_36456(this.silentYaw);
		this.method_36457(this.silentPitch);
	}

}
