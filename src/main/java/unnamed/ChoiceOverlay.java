package unnamed;

import static unnamed.TextUtil2.mapString;

import java.util.function.Consumer;

public class ChoiceOverlay extends BaseScreen {
    private Consumer<Boolean> callback;

    public ChoiceOverlay(BaseScreen from, Consumer<Boolean> callback) {
        super(Bootstrap.languageManager.format(mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc431\uc41f\uc406\uc402\uc3c8\uc447\uc406")), from);
        this.callback = callback;
    }

    @Override
    public int contentWidth(int screenWidth, int screenHeight) {
        return 400;
    }

    @Override
    public int contentHeight(int screenWidth, int screenHeight) {
        return 90;
    }

    @Override
    public void renderContent(NvgRenderer renderer, int screenWidth, int screenHeight, int mouseX, int mouseY) {
        int buttonMargin = 10;
        int paddingTop = 16;
        renderer.translate(buttonMargin, paddingTop);
        boolean hovered = renderer.isHovered(mouseX, mouseY, 0, 0, (screenWidth - 4 * buttonMargin) / 3, 28);
        if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc40e\uc3e5")), (screenWidth - 4 * buttonMargin) / 3, 28, true, 0.5f, hovered ? 1.0f : 0.0f)
         && renderer.clickPending[0]) {
            this.callback.accept(false);
            close();
            renderer.clickPending[0] = false;
        }

        renderer.translate((screenWidth - 4 * buttonMargin) / 3 + buttonMargin, 0);
        hovered = renderer.isHovered(mouseX, mouseY, 0, 0, (screenWidth - 4 * buttonMargin) / 3, 28);
        if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc365\uc3d6\uc406")), (screenWidth - 4 * buttonMargin) / 3, 28, true, 0.5f, hovered ? 1.0f : 0.0f)
         && renderer.clickPending[0]) {
            this.callback.accept(true);
            close();
            renderer.clickPending[0] = false;
        }

        renderer.translate((screenWidth - 4 * buttonMargin) / 3 + buttonMargin, 0);
        hovered = renderer.isHovered(mouseX, mouseY, 0, 0, (screenWidth - 4 * buttonMargin) / 3, 28);
        if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc360\uc3c8\uc40e\uc360\uc3d6\uc447")), (screenWidth - 4 * buttonMargin) / 3, 28, true, 0.5f, hovered ? 1.0f : 0.0f)
         && renderer.clickPending[0]) {
            close();
            renderer.clickPending[0] = false;
        }

        renderer.translate(-(screenWidth - 4 * buttonMargin) / 3 * 2 - buttonMargin * 2, 0);
        renderer.translate(-buttonMargin, -paddingTop);
    }

    @Override
    public void scroll(NvgRenderer renderer, float delta) {
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int key, int scanCode, int action) {
        return super.keyPressed(renderer, key, scanCode, action);
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
    }

    public static native void ___2();
}
