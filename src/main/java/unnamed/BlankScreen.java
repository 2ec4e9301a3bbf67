/*
 * A class_437 screen with an empty text title; its render override draws nothing and both boolean
 * hooks answer false.
 */
package unnamed;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Screen with an empty title that draws nothing.
 */
public class BlankScreen extends class_437 {
	public BlankScreen() {
		super(class_2561.method_43473());
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public boolean method_25422() {
		return false;
	}
}
