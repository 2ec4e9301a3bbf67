package unnamed;

import java.util.function.Consumer;

public class CallbackWidget extends BaseScreen {

	private Consumer<Boolean> callback;

	public CallbackWidget(BaseScreen parent, Consumer<Boolean> callback) {
		super(Bootstrap.languageManager.format(TextUtil2.mapString(
				"\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc402\uc40e\uc41f\uc40e\uc3b9\uc3d6\uc360\uc3bc\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc3ca\uc3bc\uc41f\uc3bc\uc447\uc3d6")),
				parent);
		this.callback = callback;
	}

	@Override
	public int contentWidth(int overallWidth, int overallHeight) {
		return 400;
	}

	@Override
	public int contentHeight(int overallWidth, int overallHeight) {
		return 85;
	}

	@Override
	public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY) {
		int padding = 10;
		renderer.translate(padding, padding + 2);
		int bw = (width - padding * 3) / 2;
		if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString(
				"\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc402\uc40e\uc41f\uc40e\uc3b9\uc3d6\uc360\uc3bc\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc3ca\uc40e\uc3e5")),
				bw, 28, true, 0.5f, renderer.isHovered(mouseX, mouseY, 0, 0, bw, 28) ? 1.0f : 0.0f)) {
			if (renderer.clickPending[0]) {
				this.callback.accept(false);
				this.close();
				renderer.clickPending[0] = false;
			}
		}
		renderer.translate(bw + padding, 0);
		if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString(
				"\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc402\uc40e\uc41f\uc40e\uc3b9\uc3d6\uc360\uc3bc\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc3ca\uc365\uc3d6\uc406")),
				bw, 28, true, 0.5f, renderer.isHovered(mouseX, mouseY, 0, 0, bw, 28) ? 1.0f : 0.0f)) {
			if (renderer.clickPending[0]) {
				this.callback.accept(true);
				this.close();
				renderer.clickPending[0] = false;
			}
		}
		renderer.translate(-bw - padding, 0);
		renderer.translate(-padding, -(padding + 2));
	}

	@Override
	public void scroll(NvgRenderer renderer, float amount) {
	}

	@Override
	public boolean keyPressed(NvgRenderer renderer, int keyCode, int scanCode, int modifiers) {
		return super.keyPressed(renderer, keyCode, scanCode, modifiers);
	}

	@Override
	public void charTyped(char chr, int modifiers) {
	}

}
