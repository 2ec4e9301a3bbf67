package app.hooks;

import com.llamalad7.mixinextras.sugar.Local;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.ContainerOverlay;
import unnamed.FocusedSlotAccessor;
import unnamed.TextUtil2;

@Mixin(net.minecraft.class_465.class)
public abstract class SlotDrawHook implements FocusedSlotAccessor {

	@Override
	@Accessor("focusedSlot")
	public abstract net.minecraft.class_1735 getFocusedSlot();

	@Inject(method = "drawSlot(Lnet/minecraft/client/gui/DrawContext;Lnet/minecraft/screen/slot/Slot;)V", at = @At("HEAD"))
	protected void drawSlot(CallbackInfo callback, @Local(ordinal = 0) net.minecraft.class_332 context, @Local(ordinal = 0) net.minecraft.class_1735 slot) {
		try {
			if (ContainerOverlay.instance != null) ContainerOverlay.instance.renderIndicator(context, slot);
		} catch(Throwable t) { Bootstrap.reportCrash(TextUtil2.mapString("\uc38b\uc42e\uc3c8\uc355\uc424\uc447\uc3e5\uc3bc"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc38b\uc42e\uc3c8\uc355\uc37e\uc41f\uc40e\uc38b\uc41f\uc360\uc3c8\uc3bc\uc3e5\uc42e\uc37e\uc406\uc447\uc3e5\uc3bc\uc406"), t); }
	}

}
