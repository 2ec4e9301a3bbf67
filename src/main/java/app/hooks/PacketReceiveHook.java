package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.PooledChatPacket;

@Mixin(net.minecraft.class_2535.class)
public class PacketReceiveHook {

	@SuppressWarnings("unchecked")
	@Inject(method = "handlePacket(Lnet/minecraft/network/packet/Packet;Lnet/minecraft/network/listener/PacketListener;)V", at = @At("HEAD"), cancellable = true)
	private static void handlePacket(net.minecraft.class_2596<?> packet, net.minecraft.class_2547 listener, CallbackInfo info) {
		if (Bootstrap.initialized && !Bootstrap.suppressEvents && Bootstrap.eventBus.post(PooledChatPacket.obtain((net.minecraft.class_2596<net.minecraft.class_634>) packet)).isCancelled()) info.cancel();
	}

}
