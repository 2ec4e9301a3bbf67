package app.hooks;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import unnamed.ChatLinesAccess;
import unnamed.ChatTranslator;

@Mixin(net.minecraft.class_338.class)
public abstract class ChatHudAccess implements ChatLinesAccess {

	@Override
	@Accessor("messages")
	public abstract List<net.minecraft.class_303> getMessages();

	@Override
	@Accessor("visibleMessages")
	public abstract List<net.minecraft.class_303.class_7590> getVisibleMessages();

	@ModifyVariable(at = @At("HEAD"), method = "addMessage(Lnet/minecraft/text/Text;)V", argsOnly = true)
	public net.minecraft.class_2561 addMessage(net.minecraft.class_2561 message) {
		return (net.minecraft.class_2561) ChatTranslator.translate(message);
	}

}
