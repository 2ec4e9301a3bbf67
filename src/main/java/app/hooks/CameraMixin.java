package app.hooks;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.Bootstrap;
import unnamed.PooledVec;

@Mixin(class_4184.class)
public class CameraMixin {
    @Overwrite(aliases = "setPos")
    public void method_19322(class_243 pos) {
        this.field_18712 = Bootstrap.initialized ? Bootstrap.eventBus.post(PooledVec.obtain(pos)).getVec() : pos;
        this.field_18713.method_10102(this.field_18712.field_1352, this.field_18712.field_1351, this.field_18712.field_1350);
    }

    @Shadow @Final public class_2338.class_2339 field_18713;

    @Shadow public class_243 field_18712;
}
