package unnamed;

import java.util.function.Consumer;

public class YesNoPanel extends BaseScreen {

    public Consumer<Boolean> callback;

    /**
     * Two-button confirm dialog. The callback gets false for the first button and true for the
     * second.
     */
    public YesNoPanel(BaseScreen previous, Consumer<Boolean> callback) {
        super(Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438")), previous);
        this.callback = callback;
    }

    @Override
    public int contentWidth(int width, int height) {
        return 400;
    }

    @Override
    public int contentHeight(int width, int height) {
        return 85;
    }

    @Override
    public void renderContent(NvgRenderer ctx, int width, int height, int mouseX, int mouseY) {
        int layoutMargin = 10;
        int layoutPaddingTop = 12;
        ctx.translate(layoutMargin, layoutPaddingTop);
        // Two buttons plus three margins fill the width. Example: width 400 gives (400 - 30) / 2 =
        // 185.
        int buttonWidth = (width - (layoutMargin*3)) / 2;
        if(ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc40e\uc3e5")), buttonWidth, 28, true, 0.5f,
                ctx.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28) ? 1.0f : 0.0f)) {
            if(ctx.clickPending[0]) {
                callback.accept(false);
                // The callback runs before close(), so it still sees this panel as open. The click
                // is then consumed so nothing underneath reacts to it.
                close();
                ctx.clickPending[0] = false;
            }
        }

        ctx.translate(buttonWidth + 10, 0);
        if(ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc365\uc3d6\uc406")), buttonWidth, 28, true, 0.5f,
                ctx.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28) ? 1.0f : 0.0f)) {
            if(ctx.clickPending[0]) {
                callback.accept(true);
                close();
                ctx.clickPending[0] = false;
            }
        }
        // Both translations are undone so the caller's transform is left as it found it.
        ctx.translate(-(buttonWidth + 10), 0);
        ctx.translate(-layoutMargin, -layoutPaddingTop);
    }

    @Override
    public void scroll(NvgRenderer ctx, float x) {
    }

    @Override
    public boolean keyPressed(NvgRenderer ctx, int key, int scanCode, int modifiers) {
        return super.keyPressed(ctx, key, scanCode, modifiers);
    }

    @Override
    public void charTyped(char chr, int modifiers) {
    }
}
