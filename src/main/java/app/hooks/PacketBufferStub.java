package app.hooks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(net.minecraft.class_2540.class)
public abstract class PacketBufferStub {
}
