package app.hooks;

import net.minecraft.class_2561;
import net.minecraft.class_9011;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

import unnamed.OwnedDisplay;

@Mixin(class_9011.class)
public abstract class ScoreboardEntryAccessor implements OwnedDisplay {

	@Accessor("display")
	@Mutable
	@Override
	public abstract void setDisplay(class_2561 text);

	@Accessor("owner")
	@Mutable
	@Override
	public abstract void setOwner(String text);

}
