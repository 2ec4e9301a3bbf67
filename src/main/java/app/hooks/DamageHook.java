package app.hooks;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1282;
import net.minecraft.class_1283;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.DamageEvent;

@Mixin(class_1283.class)
public abstract class DamageHook {

	@Shadow
	@Final
	public class_1309 field_5877;

	@Inject(method = "onDamage(Lnet/minecraft/entity/damage/DamageSource;F)V", at = @At("HEAD"))
	public void onDamage(CallbackInfo info, @Local(ordinal = 0) class_1282 damageSource, @Local(ordinal = 0) float damage)
	{
		if (Bootstrap.initialized) Bootstrap.eventBus.post(DamageEvent.create(field_5877, damageSource, damage));
	}

}
