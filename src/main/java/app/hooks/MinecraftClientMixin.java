package app.hooks;

import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_320;
import net.minecraft.class_3678;
import net.minecraft.class_4093;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.Bootstrap;
import unnamed.ClientAccessor;
import unnamed.GameEvent;
import unnamed.TextUtil2;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin extends class_4093 implements class_3678, ClientAccessor {
    public MinecraftClientMixin(String string) {
        super(string);
    }

    @Override
    public class_239 getCrosshairTarget() {
        return field_1765;
    }

    @Override
    public void setAttackCooldown(int ticks) {
        this.field_1771 = ticks;
    }

    @Shadow private class_239 field_1765;

    @Inject(method = "tick()V", at = @At("HEAD"))
    public void tick(CallbackInfo info) {
        try {
            if (Bootstrap.initialized) {
                Bootstrap.onClientTick();
                if (field_1724 != null && Bootstrap.initialized) {
                    Bootstrap.eventBus.post(GameEvent.get());
                }
            } else {
                Bootstrap.init();
            }
        } catch (Throwable t) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc392\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc"),
                    TextUtil2.mapString("\uc3c0\uc3d6\uc40e\uc3d6\uc42e\uc3c8\uc447\uc37e\uc3bc\uc41f\uc360\uc3c1\uc37e\uc362\uc3c8\uc41f\uc447\uc402\uc42e\uc3d6"),
                    t);
        }
    }

    @Override
    public void setItemUseCooldown(int ticks) {
        this.field_1752 = ticks;
    }

    @Override
    public int getItemUseCooldown() {
        return field_1752;
    }

    @Override
    public class_636 getInteractionManager() {
        return field_1761;
    }

    @Override
    public void setSession(class_320 session) {
        this.field_1726 = session;
    }

    @Shadow private int field_1771;
    @Shadow private class_636 field_1761;
    @Shadow private int field_1752;
    @Mutable
    @Shadow private class_320 field_1726;
    @Shadow private class_746 field_1724;
}
