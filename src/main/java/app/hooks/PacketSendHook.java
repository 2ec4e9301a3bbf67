package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.PooledPacketEvent;

@Mixin(net.minecraft.class_8673.class)
public class PacketSendHook {

	@Inject(method = "sendPacket(Lnet/minecraft/network/packet/Packet;)V", at = @At("HEAD"), cancellable = true)
	private void sendPacket(net.minecraft.class_2596<?> packet, CallbackInfo info) {
		if (Bootstrap.initialized && !Bootstrap.suppressEvents && Bootstrap.eventBus.post(PooledPacketEvent.obtain(packet)).isCancelled()) info.cancel();
	}

}
