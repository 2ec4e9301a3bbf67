package app.hooks;

import net.minecraft.class_1299;
import net.minecraft.class_1686;
import net.minecraft.class_1937;
import net.minecraft.class_3856;
import net.minecraft.class_3857;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1686.class)
public abstract class PotionEntityMixin extends class_3857 implements class_3856 {
    public PotionEntityMixin(class_1299<? extends class_1686> entityType, class_1937 world) {
        super(entityType, world);
    }
}
