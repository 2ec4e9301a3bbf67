package app.hooks;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

import unnamed.ProfileHolder;

@Mixin(class_640.class)
public abstract class PlayerListProfileMixin implements ProfileHolder {
    @Override
    @Mutable
    @Accessor("profile")
    public abstract void setGameProfile(GameProfile profile);
}
