package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import unnamed.Bootstrap;
import unnamed.VelocityEvent;

@Mixin(net.minecraft.class_634.class)
public class VelocityPacketHook {

	@Redirect(method = "onEntityVelocityUpdate(Lnet/minecraft/network/packet/s2c/play/EntityVelocityUpdateS2CPacket;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;setVelocityClient(DDD)V"))
	public void onEntityVelocityUpdate_setVelocityClient(net.minecraft.class_1297 entity, double x, double y, double z) {
		if (entity instanceof net.minecraft.class_746 && Bootstrap.initialized) {
			VelocityEvent event = Bootstrap.eventBus.post(VelocityEvent.obtain(
				entity, new net.minecraft.class_243(x, y, z), VelocityEvent.VelocityCause.THIRD)
			);
			entity.method_5750(event.getVelocity().method_10216(), event.getVelocity().method_10214(),
				event.getVelocity().method_10215()
			);
		} else entity.method_18800(x, y, z);
	}

}
