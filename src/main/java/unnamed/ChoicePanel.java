package unnamed;

import java.util.function.Consumer;

public class ChoicePanel extends BaseScreen {

    private Consumer<Boolean> callback;

    /**
     * Three-button dialog. The callback gets false for the first button and true for the second.
     * The third just closes.
     */
    public ChoicePanel(BaseScreen previous, Consumer<Boolean> callback) {
        super(Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406")), previous);
        this.callback = callback;
    }

    @Override
    public int contentWidth(int width, int height) {
        return 400;
    }

    @Override
    public int contentHeight(int width, int height) {
        return 90;
    }

    @Override
    public void renderContent(NvgRenderer ctx, int width, int height, int mouseX, int mouseY) {
        int layoutMargin = 10;
        int layoutPaddingTop = 16;
        ctx.translate(layoutMargin, layoutPaddingTop);
        // Three buttons and four margins. Example: width 400 gives (400 - 40) / 3 = 120.
        int buttonWidth = (width - (layoutMargin*4)) / 3;
        if(ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406\uc3ca\uc40e\uc3e5")), buttonWidth, 28, true, 0.5f,
                ctx.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28) ? 1.0f : 0.0f)) {
            if(ctx.clickPending[0]) {
                callback.accept(false);
                close();
                ctx.clickPending[0] = false;
            }
        }

        // Each step moves by buttonWidth plus one margin of 10.
        ctx.translate(buttonWidth + 10, 0);
        if(ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406\uc3ca\uc365\uc3d6\uc406")), buttonWidth, 28, true, 0.5f,
                ctx.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28) ? 1.0f : 0.0f)) {
            if(ctx.clickPending[0]) {
                callback.accept(true);
                close();
                ctx.clickPending[0] = false;
            }
        }

        // third button closes without invoking the callback
        ctx.translate(buttonWidth + 10, 0);
        if(ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc360\uc3c8\uc40e\uc360\uc3d6\uc447")), buttonWidth, 28, true, 0.5f,
                ctx.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28) ? 1.0f : 0.0f)) {
            if(ctx.clickPending[0]) {
                // No callback is invoked, so the caller cannot tell this from the panel being
                // closed any other way.
                close();
                ctx.clickPending[0] = false;
            }
        }
        // Undoes both 10-unit steps so the caller's transform is left unchanged.
        ctx.translate(-2*(buttonWidth + 10), 0);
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
