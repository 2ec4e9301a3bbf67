package app.hooks;

import com.mojang.authlib.GameProfile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.ChatTranslator;
import unnamed.OriginalProfileHolder;
import unnamed.PooledDoubleEvent;
import unnamed.PooledFlag;

@Mixin(net.minecraft.class_1657.class)
public abstract class PlayerProfileOverride implements OriginalProfileHolder {

	@Shadow
	private GameProfile field_7507;

	@Inject(method = "clipAtLedge()Z", at = @At("RETURN"), cancellable = true)
	public void clipAtLedge(CallbackInfoReturnable<Boolean> info) {
		if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledFlag.obtain()).getFlag()) {
			info.setReturnValue(true);
		}
	}

	@Inject(method = "attack", at = @At("HEAD"))
	public void attack(net.minecraft.class_1297 target, CallbackInfo info) {
		if (Bootstrap.initialized) Bootstrap.onPlayerAttack((net.minecraft.class_1657) (Object) this, target);
	}

	@Overwrite
	public GameProfile method_7334() {
		return (GameProfile) ChatTranslator.translate(this.field_7507);
	}

	@Overwrite
	public net.minecraft.class_2561 method_5477() {
		return net.minecraft.class_2561.method_43470(this.method_7334().getName());
	}

	@Overwrite
	public String method_5820() {
		return this.method_7334().getName();
	}

	@Override
	public GameProfile getOriginalProfile() {
		return this.field_7507;
	}

	@Overwrite
	public double method_55754() {
		double val = ((net.minecraft.class_1657) (Object) this).method_45325(net.minecraft.class_5134.field_47758);
		if (Bootstrap.initialized && (Object) this instanceof net.minecraft.class_746) return Bootstrap.eventBus.post(PooledDoubleEvent.obtain(val)).getAmount();
		return val;
	}

	@Overwrite
	public double method_55755() {
		double val = ((net.minecraft.class_1657) (Object) this).method_45325(net.minecraft.class_5134.field_47759);
		if (Bootstrap.initialized && (Object) this instanceof net.minecraft.class_746) return Bootstrap.eventBus.post(PooledDoubleEvent.obtain(val)).getAmount();
		return val;
	}

}
