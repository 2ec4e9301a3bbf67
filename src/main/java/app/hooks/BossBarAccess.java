package app.hooks;

import java.util.Map;
import java.util.UUID;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.BossBarProvider;

@Mixin(net.minecraft.class_337.class)
public class BossBarAccess implements BossBarProvider {

	@Shadow
	@Final
	private Map<UUID, net.minecraft.class_345> field_2060;

	@Override
	public Map<UUID, net.minecraft.class_345> getBossBars() {
		return this.field_2060;
	}

}
