package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.BobberAccessor;

@Mixin(net.minecraft.class_1536.class)
public abstract class FishingBobberAccess implements BobberAccessor {

	@Shadow
	public boolean field_23232;

	@Override
	@Shadow
	public abstract net.minecraft.class_1657 method_6947();

	@Override
	public boolean hasCaughtFish() {
		return this.field_23232;
	}

}
