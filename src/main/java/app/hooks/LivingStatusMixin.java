package app.hooks;

import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;

import unnamed.Bootstrap;
import unnamed.JumpCooldownSetter;
import unnamed.PooledToggle;

@Mixin(class_1309.class)
public abstract class LivingStatusMixin implements JumpCooldownSetter {
    @Override
    @Accessor
    public abstract void setJumpingCooldown(int cooldown);

    @Shadow @Final private Map<class_6880<class_1291>, class_1293> field_6280;

    @Overwrite(aliases = "hasStatusEffect")
    public boolean method_6059(class_6880<class_1291> effect) {
        // the local player can be told it lacks these effects when the dispatched event is cancelled
        if (((Object) this) instanceof class_746 && (effect == class_1294.field_5919 || effect == class_1294.field_5916 ||
                effect == class_1294.field_38092 || effect == class_1294.field_5904 || effect == class_1294.field_5909)) {
            if (Bootstrap.initialized && Bootstrap.eventBus.post(PooledToggle.obtain()).isCancelled()) return false;
        }
        return this.field_6280.containsKey(effect);
    }
}
