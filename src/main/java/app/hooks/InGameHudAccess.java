package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import unnamed.ChatTranslator;
import unnamed.TitleHolder;

@Mixin(net.minecraft.class_329.class)
public abstract class InGameHudAccess implements TitleHolder {

	@Override
	@Accessor("title")
	public abstract net.minecraft.class_2561 getTitle();

	@Override
	@Accessor("subtitle")
	public abstract net.minecraft.class_2561 getSubtitle();

	@Override
	@Accessor("title")
	public abstract void setTitle_(net.minecraft.class_2561 title);

	@Override
	@Accessor("subtitle")
	public abstract void setSubtitle_(net.minecraft.class_2561 subtitle);

	@ModifyVariable(at = @At("HEAD"), method = { "setTitle", "setSubtitle" }, argsOnly = true)
	public net.minecraft.class_2561 translateTitle(net.minecraft.class_2561 text) {
		return (net.minecraft.class_2561) ChatTranslator.translate(text);
	}

}
