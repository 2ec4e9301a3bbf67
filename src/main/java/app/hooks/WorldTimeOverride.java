package app.hooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.Bootstrap;
import unnamed.TimestampEvent;

@Mixin(net.minecraft.class_638.class_5271.class)
public class WorldTimeOverride {
    @Shadow
    private long field_24439;

    @Overwrite(aliases = {"getTimeOfDay"})
    public long method_217() {
        return Bootstrap.initialized ? Bootstrap.eventBus.post(TimestampEvent.obtain(this.field_24439)).getTimestamp() : this.field_24439;
    }
}
