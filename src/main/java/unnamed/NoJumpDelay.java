package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_310;

@Approved(version = 1)
public class NoJumpDelay extends HudModule {
	
	public NoJumpDelay() {
		super(Category.MOVEMENT, Category2.WORLD, TextUtil2.mapString("\uc43b\uc3e5\uc356\uc402\uc438\uc390\uc399\uc3d6\uc447\uc3c8\uc365"));
	}
	
	public void onTick(GameEvent event) {
		((JumpCooldownSetter) class_310.method_1551().field_1724).setJumpingCooldown(0);
	}
}
