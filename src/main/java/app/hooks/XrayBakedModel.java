package app.hooks;

import java.util.Arrays;
import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.Bootstrap;
import unnamed.HudModule;
import unnamed.TextUtil2;

@Mixin(net.minecraft.class_10801.class)
public class XrayBakedModel {

	private static List<net.minecraft.class_777> EMPTY = Arrays.asList(new net.minecraft.class_777[0]);

	private static HudModule xrayCache;

	@Inject(at = @At("HEAD"), method = "getQuads(Lnet/minecraft/util/math/Direction;)Ljava/util/List;", cancellable = true)
	private void getQuads(net.minecraft.class_2350 face, CallbackInfoReturnable<List<net.minecraft.class_777>> callback) {
		if (!Bootstrap.initialized || face != null) return;

		if (XrayBakedModel.xrayCache == null) XrayBakedModel.xrayCache = Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc378\uc445\uc3c8\uc365"));
		if (XrayBakedModel.xrayCache != null && XrayBakedModel.xrayCache.isActive()) callback.setReturnValue(XrayBakedModel.EMPTY);
	}

}
