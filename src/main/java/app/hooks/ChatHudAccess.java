package app.hooks;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import unnamed.ChatLinesAccess;

@Mixin(net.minecraft.class_338.class)
public abstract class ChatHudAccess implements ChatLinesAccess {

	@Override
	@Accessor("messages")
	public abstract List<net.minecraft.class_303> getMessages();

	@Override
	@Accessor("visibleMessages")
	public abstract List<net.minecraft.class_303.class_7590> getVisibleMessages();

}
