package app.hooks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(net.minecraft.class_5944.class)
public class ShaderProgramStub {
}
