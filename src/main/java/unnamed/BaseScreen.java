/*
 * Base for modal screens that fade and scale in around the window centre, draw a title box with
 * content beneath it, and hand control back to their parent once closed. Closing takes two steps:
 * close starts the close animation and sets closing. The first render after that animation stops
 * puts the parent into the render state's subScreen and calls its onOpen.
 */
package unnamed;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.nanovg.NanoVG;

public abstract class BaseScreen {

    /**
     * Called when this screen becomes active again after a child screen closed. **/
    public void onOpen() {
    }

    public boolean keyPressed(NvgRenderer renderer, int key, int scanCode, int action) {
        // Only the press action of Escape closes the screen; returning true tells the caller the
        // key was consumed.
        if(key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS) {
            this.close();
            return true;
        }

        return false;
    }
    public abstract void charTyped(char c, int modifiers);

    public final BaseScreen parent;
    public final String title;
    public final Animation openAnimation = new Animation(false),
                            closeAnimation = new Animation(false);
    public boolean closing;
    public abstract int contentWidth(int overallWidth, int overallHeight);
    public abstract int contentHeight(int overallWidth, int overallHeight);

    public BaseScreen(String title, BaseScreen parent) {
        this.title = title;
        this.parent = parent;

        this.openAnimation.start(200);
    }

    public void renderOverlay(NvgRenderer renderer, int mouseX, int mouseY) {

    }

    /** Draws the title and content, faded and scaled while opening or closing. Once the close animation ends, the parent screen is restored. **/
    public final void render(NvgRenderer renderer, int mouseX, int mouseY) {
        // Returns without drawing this frame, so the closed screen never reappears at full opacity
        // once the animation has stopped.
        if(this.closing && !this.closeAnimation.isRunning()) {
            this.closing = false;
            Bootstrap.renderManager.getRenderState().subScreen = parent;
            if(parent != null)
                parent.onOpen();
            return;
        }

        // The open animation takes precedence, so closing during the opening follows the open
        // progress until that ends.
        float opacity = this.openAnimation.isRunning() ? this.openAnimation.getProgress() : (this.closeAnimation.isRunning() ? (1 - this.closeAnimation.getProgress()) : 1);

        if(opacity != 1) {
            NanoVG.nvgSave(renderer.vgContext);
            NanoVG.nvgGlobalAlpha(renderer.vgContext, opacity);

            NanoVG.nvgTranslate(renderer.vgContext, renderer.width / 2, renderer.height / 2);
            // Scales by tan(opacity)/tan(1) about the centre: opacity 0.5 gives about 0.546/1.557
            // ≈ 0.35, so the screen grows slowly at first and then quickly, reaching exactly full
            // size at 1.
            NanoVG.nvgScale(renderer.vgContext, (float) (Math.tan(opacity) / Math.tan(1)), (float) (Math.tan(opacity) / Math.tan(1)));
            NanoVG.nvgTranslate(renderer.vgContext, -renderer.width / 2, -renderer.height / 2);
        }

        int width = this.contentWidth(renderer.width, renderer.height),
            height = this.contentHeight(renderer.width, renderer.height);
        // Centres the content: a 1920 wide window with 500 wide content gives x = 960 - 250 = 710.
        int x = renderer.width / 2 - width / 2;
        int y = renderer.height / 2 - height / 2;
        try {
            renderer.translate(x, y);
            renderer.drawTooltip(this.title, 0, width, height, 1, false);
            renderer.translate(0,  30);
            this.renderContent(renderer, width, height - 30, mouseX, mouseY);
        } finally {
            // Undoes both translations, including the 30 pixel title offset, even if renderContent
            // throws.
            renderer.translate(-x, -y - 30);
        }

        if(opacity != 1) {
            NanoVG.nvgRestore(renderer.vgContext);
        }

        // Drawn after nvgRestore, so the overlay is neither faded nor scaled.
        this.renderOverlay(renderer, mouseX, mouseY);
    }

    public abstract void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY);

    public abstract void scroll(NvgRenderer renderer, float dir);

    public void close() {
        if(this.closing)
            return;

        this.closeAnimation.start(200);
        this.closing = true;
    }
}
