package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import unnamed.Bootstrap;
import unnamed.CancellableFloatEvent;

@Mixin(net.minecraft.class_898.class)
public class EntityRenderHook {

	@ModifyArg(method = "render(Lnet/minecraft/entity/Entity;DDDFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
	           at = @At(value = "INVOKE", target = "net/minecraft/client/render/VertexConsumer.color(FFFF)Lnet/minecraft/client/render/VertexConsumer;"), index = 3)
	private float alpha(float alpha) {
		if (!Bootstrap.initialized) return alpha;
		CancellableFloatEvent event = Bootstrap.eventBus.post(CancellableFloatEvent.create(alpha, false));
		return event.isCancelled() ? event.getValue() : alpha;
	}

}
