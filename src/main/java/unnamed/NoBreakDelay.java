package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_239;
import net.minecraft.class_310;

@Approved(version = 1)
public class NoBreakDelay extends HudModule {
	public NoBreakDelay() {
		super(Category.COMBAT, Category2.WORLD, TextUtil2.mapString("\uc43b\uc3e5\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc399\uc3d6\uc447\uc3c8\uc365"));
	}
	
	public void onTick(GameEvent event) {
		// Retrieve the hitResult from MinecraftClient
        class_239 hitResult = class_310.method_1551().field_1765;

        // Check if the player is looking at a block
        if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1332) {
            ((BreakCooldownSetter) class_310.method_1551().field_1761).setBlockBreakingCooldown(0);
        }
	}
}
