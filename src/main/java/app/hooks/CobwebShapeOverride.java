package app.hooks;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2560;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.BlockShapeEvent;
import unnamed.Bootstrap;

@Mixin(class_2560.class)
public class CobwebShapeOverride extends class_2248 {
    public CobwebShapeOverride(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 before = super.method_9549(state, world, pos, context);
        if (Bootstrap.initialized) {
            return Bootstrap.eventBus.post(BlockShapeEvent.obtain(pos, this, before)).getShape();
        }
        return before;
    }
}
