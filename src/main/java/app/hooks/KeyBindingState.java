package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.Bootstrap;
import unnamed.KeyBindingAccessor;
import unnamed.KeyEvent;

@Mixin(net.minecraft.class_304.class)
public abstract class KeyBindingState implements Comparable, KeyBindingAccessor {

	@Shadow
	public int field_1661;

	@Shadow
	public boolean field_1653;

	@Shadow
	public String field_1660;

	@Shadow
	public net.minecraft.class_3675.class_306 field_1655;

	@Override
	public int getTimesPressed() {
		return this.field_1661;
	}

	@Override
	public void setTimesPressed(int timePressed) {
		this.field_1661 = timePressed;
	}

	@Overwrite(aliases = { "isPressed" })
	public boolean method_1434() {
		return Bootstrap.initialized ? Bootstrap.eventBus.post(KeyEvent.obtain(this, this.field_1653)).isPressed() : field_1653;
	}

	@Override
	public String getName() {
		return this.field_1660;
	}

	@Override
	public net.minecraft.class_3675.class_306 getBoundKey() {
		return this.field_1655;
	}

}
