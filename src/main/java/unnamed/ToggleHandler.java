package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_437;
import net.minecraft.class_465;

@Approved(version = 1)
public class ToggleHandler extends HudModule {
	
	public static native void ___2();

	public final BooleanSetting moveInGui = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc3b4\uc406\uc360\uc42e\uc3d6\uc3d6\uc40e"), true);

	public final BooleanSetting moveInInventory = new BooleanSetting(this, TextUtil2.mapString("\uc41f\uc40e\uc431\uc3b4\uc438\uc3e5\uc431\uc3d6"), false);

	public ToggleHandler() {
		super(Category.CHAT, Category2.INVENTORY, TextUtil2.mapString("\uc424\uc360\uc42e\uc3d6\uc3d6\uc40e\uc392\uc3e5\uc431\uc3d6"));
	}

	public void syncMovementKeys(GameEvent event) {
		class_437 currentScreen = class_310.method_1551().field_1755;
		// Movement keys are only passed through on container screens or the blank screen, each behind its own setting
		if (currentScreen == null
				|| !(currentScreen instanceof class_465 && moveInInventory.getValue()
						|| currentScreen instanceof BlankScreen && moveInGui.getValue() && !Bootstrap.renderManager.canOpenSearch()
								&& Bootstrap.renderManager.getRenderState().subScreen == null)) {
			return;
		}
		class_315 settings = class_310.method_1551().field_1690;
		boolean[] keyStates = Bootstrap.renderManager.getRenderState().keyHeld;
		for (class_304 binding : new class_304[] { settings.field_1867, settings.field_1894, settings.field_1881, settings.field_1913,
				settings.field_1849, settings.field_1832, settings.field_1903 }) {
			KeyBindingAccessor accessor = (KeyBindingAccessor) binding;
			int keyCode = accessor.getBoundKey().method_1444();
			if (keyCode >= 0 && keyCode < keyStates.length) {
				binding.method_23481(keyStates[accessor.getBoundKey().method_1444()]);
			} else {
				binding.method_23481(false);
			}
		}
	}
}
