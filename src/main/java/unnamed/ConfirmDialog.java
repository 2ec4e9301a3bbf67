/*
 * Shows a two-button confirmation screen over a parent screen and reports the choice through a
 * boolean callback before closing. Its size is fixed at 400 by 85, and both buttons react to the
 * renderer's shared pending-click flag. Key presses go to the base screen, while scrolling and
 * typed characters are ignored.
 */
package unnamed;

import java.util.function.Consumer;

/** Simple y/n dialog used for confirmations. */
public class ConfirmDialog extends BaseScreen {
    private Consumer<Boolean> callback;

    public ConfirmDialog(BaseScreen parent, Consumer<Boolean> callback) {
        super(Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc406\uc3c8\uc431\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438")),
                parent);
        this.callback = callback;
    }

    @Override
    public int contentWidth(int w, int h) {
        return 400;
    }

    @Override
    public int contentHeight(int w, int h) {
        return 85;
    }

    @Override
    public void renderContent(NvgRenderer canvas, int width, int height, int mouseX, int mouseY) {
        final int off = 10;
        final int top = 12;
        canvas.translate(off, top);
        // Splits the width into two equal buttons with 10 pixels each for the left margin, the gap
        // and the right margin; a width of 400 gives (400 - 30) / 2 = 185.
        int buttonW = (width - 30) / 2;
        if (canvas.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc406\uc3c8\uc431\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc40e\uc3e5")), buttonW, 28, true, 0.5f, canvas.isHovered(mouseX, mouseY, 0, 0, buttonW, 28) ? 1f : 0f)) {
            // The flag is cleared after handling so the same click is not acted on again.
            if (canvas.clickPending[0]) {
                // The left button reports false, and the right button reports true.
                callback.accept(false);
                close();
                canvas.clickPending[0] = false;
            }
        }
        // move to the second button, right of the first
        canvas.translate(buttonW + 10, 0);
        if (canvas.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc406\uc3c8\uc431\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc365\uc3d6\uc406")), buttonW, 28, true, 0.5f, canvas.isHovered(mouseX, mouseY, 0, 0, buttonW, 28) ? 1f : 0f)) {
            if (canvas.clickPending[0]) {
                callback.accept(true);
                close();
                canvas.clickPending[0] = false;
            }
        }
        // Reverses both translations so the caller gets back the canvas origin it passed in.
        canvas.translate(-(buttonW + 10), 0);
        canvas.translate(-off, -top);
    }

    @Override
    public void scroll(NvgRenderer canvas, float amount) {
    }

    @Override
    public boolean keyPressed(NvgRenderer canvas, int keyCode, int scanCode, int modifiers) {
        return super.keyPressed(canvas, keyCode, scanCode, modifiers);
    }

    @Override
    public void charTyped(char input, int keyCode) {
    }
}
