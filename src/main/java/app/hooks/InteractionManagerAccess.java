package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import unnamed.BreakCooldownSetter;

@Mixin(net.minecraft.class_636.class)
public abstract class InteractionManagerAccess implements BreakCooldownSetter {

	@Override
	@Accessor("blockBreakingCooldown")
	public abstract void setBlockBreakingCooldown(int cooldown);

}
