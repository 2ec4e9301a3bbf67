package app.hooks;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.BlockShapeEvent;
import unnamed.Bootstrap;

@Mixin(net.minecraft.class_2358.class)
public class FireShapeOverride extends net.minecraft.class_2248 {

	public FireShapeOverride(net.minecraft.class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public net.minecraft.class_265 method_9549(net.minecraft.class_2680 state, net.minecraft.class_1922 world, net.minecraft.class_2338 pos, net.minecraft.class_3726 context) {
		net.minecraft.class_265 before = super.method_9549(state, world, pos, context);
		if (Bootstrap.initialized) return Bootstrap.eventBus.post(BlockShapeEvent.obtain(pos, this, before)).getShape();
		return before;
	}

}
