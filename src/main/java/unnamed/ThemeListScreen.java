/*
 * Lists the entries of a ColorMapSetting as scrollable rows and lets the user toggle each entry or
 * open a colour wheel for it. selectedKey switches between two modes: null shows the list in a 500
 * by 700 area, and a key shows a 300 by 300 editor that passes that entry's float array to the
 * colour wheel. close first leaves the editor and only closes the screen from the list. Each row's
 * array holds hue, saturation and brightness in indices 0 to 2 and an enabled flag in index 3.
 * Clicks are consumed by clearing renderer.clickPending[0].
 */
package unnamed;

import java.awt.Color;

import net.minecraft.class_1074;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import org.lwjgl.nanovg.NanoVG;

public class ThemeListScreen extends BaseScreen {
    private final ColorMapSetting source;
    private float scrollOffset;
    private String selectedKey;
    /**
     * drawColorWheel returns this wheel state and it is fed back each frame; it drops to 0 as soon
     * as buttonHeld[0] is false.
     */
    public int wheelMode;

    public ThemeListScreen(ColorMapSetting source) {
        super(TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc3ea\uc424\uc3ef"), null);
        this.source = source;
    }

    @Override
    public void scroll(NvgRenderer renderer, float amount) {
        // Each scroll unit moves 30 pixels, and a positive amount scrolls up. The range is clamped
        // later, at render time.
        scrollOffset -= amount * 30;
    }

    @Override
    public void close() {
        // Closing from the editor returns to the list, and only a close from the list leaves the
        // screen.
        if (selectedKey != null) selectedKey = null;
        else super.close();
    }

    @Override
    public void onOpen() {

    }

    @Override
    public int contentWidth(int fullWidth, int fullHeight) {
        return selectedKey != null ? 300 : 500;
    }

    @Override
    public int contentHeight(int fullWidth, int fullHeight) {
        return selectedKey != null ? 300 : 700;
    }

    @Override
    public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY) {
        if (selectedKey != null) {
            float[] hsba = source.getValue().get(selectedKey);


            String title = class_1074.method_4662(TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc3ca") + selectedKey.replace(TextUtil2.mapString("\uc411"), TextUtil2.mapString("\uc3ca")));

            renderer.drawText(width / 2, 30, title, 32, false, 10, 0, 1);

            // Centres the 180-pixel wheel horizontally and places it a quarter of the height down.
            // The mouse is moved into the same local space by subtracting the renderer offset.
            renderer.translate(width / 2 - 90, height / 4);
            wheelMode = renderer.drawColorWheel(renderer, mouseX - renderer.offsetX, mouseY - renderer.offsetY, 180, 180, wheelMode, hsba);
            if (!renderer.buttonHeld[0]) wheelMode = 0;
            // Undoes the wheel translation exactly before returning.
            renderer.translate(-(width / 2 - 90), -height / 4);
            return;
        }



        int step = 40;
        int w = width - 10;
        // The height comes from the default map's size. Rows are 40 tall with 5 of gap and no
        // trailing gap, so 10 entries give 10 * 45 - 5 = 445.
        int fullHeight = source.getDefaultValue().size() * (step + 5) - 5;
        // Clamps the offset to 0 .. fullHeight - height + 5. When the list fits, the upper bound
        // is negative and max keeps the offset at 0.
        scrollOffset = Math.max(0, Math.min(fullHeight - height + 5, scrollOffset));

        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, width - 8, 0, 5, height, 2);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(30, 30, 30, 200, NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);
        // The thumb length is the visible fraction of the track: height 700 over content 1400
        // gives 350.
        float barSize = 1f * height / fullHeight * height;
        if (height < fullHeight) {
            NanoVG.nvgBeginPath(renderer.vgContext);
            NanoVG.nvgRoundedRect(renderer.vgContext, width - 8, scrollOffset / (fullHeight - height + 10) * (height - barSize), 5, barSize, 2);
            NanoVG.nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, 0.65f, 230, NvgRenderer.scratchColor));
            NanoVG.nvgFill(renderer.vgContext);
        }

        // Clips to the list column, leaving the 10-pixel scrollbar strip outside.
        NanoVG.nvgScissor(renderer.vgContext, 0, 0, width - 10, height);
        NanoVG.nvgTranslate(renderer.vgContext, 0, -scrollOffset);
        // cmy is the mouse Y in content space; mpos subtracts the offsets again to get the
        // screen-relative Y for the visibility test.
        int cmy = (int) (mouseY + scrollOffset);
        float mpos = cmy - renderer.offsetY - scrollOffset;
        // mouse outside the visible list area: move it far away so no entry is hovered
        if (mpos >= height || mpos <= 0) cmy = -1000;

        int y = 0;
        for (var entry : source.getValue().entrySet()) {
            // Rows are placed in map iteration order, 45 pixels apart.
            int ny = y++ * (step + 5);
            // Only rows within one viewport height of the scroll position are drawn, but skipped
            // rows still advance y.
            if (ny > scrollOffset - height && ny <= scrollOffset + height) {
                NanoVG.nvgTranslate(renderer.vgContext, 0, ny);
                // The mouse Y is passed relative to the row top so drawEntry can hit-test in its
                // own coordinates.
                drawEntry(renderer, entry.getKey(), entry.getValue(), mouseX, cmy - ny, w, step);
                NanoVG.nvgTranslate(renderer.vgContext, 0, -ny);
            }
        }
        // Reverses the scroll translation before the scissor is reset.
        NanoVG.nvgTranslate(renderer.vgContext, 0, scrollOffset);
        NanoVG.nvgResetScissor(renderer.vgContext);
    }

    public void drawEntry(NvgRenderer renderer, String entry, float[] value, int mouseX, int mouseY, int width, int height) {
        String name = class_1074.method_4662(TextUtil2.remapString(TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc3ca") + entry.replace(TextUtil2.mapString("\uc411"), TextUtil2.mapString("\uc3ca"))));
        boolean hovered = renderer.isHovered(mouseX, mouseY, 0, 0, width, height);
        // index 3 of the stored values is the enabled flag
        boolean enabled = source.getValue().get(entry)[3] > 0;
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, 0, 1, width, height - 2, 4);
        NanoVG.nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, enabled ? 0.6f : 0.2f, hovered ? 220 : 120, NvgRenderer.scratchColor2));
        NanoVG.nvgFill(renderer.vgContext);

        renderer.drawListButton(mouseX, mouseY, TextUtil2.mapString(""), height, height, true, source.getValue().containsKey(entry) ? 1 : 0, hovered ? 1 : 0);
        renderer.drawText(48, 10, name, 22, false, 9, 0, 1);
        try {
            // The entry name, with a mapped prefix removed if present, is looked up as an item id
            // and its icon is drawn. A failing lookup or draw is logged and the row still renders.
            Bootstrap.renderManager.getOverlay().drawItemIcon(new class_1799(class_7923.field_41175.method_63535(class_2960.method_60656(TextUtil2.remapString(entry.startsWith(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411")) ? entry.substring(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411").length()) : entry)))), 4, 4, 32, 32, 1);
        } catch (Throwable t) {
            Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc3ea\uc424\uc3ef\uc424\uc360\uc42e\uc3d6\uc3d6\uc40e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc37e\uc41f\uc3bc\uc3d6\uc438\uc37e") + entry, t);
        }


        // The swatch is a square at the right end: with height 40 it is 30 pixels wide at x =
        // width - 34, y = 4.
        boolean swatchHovered = renderer.isHovered(mouseX, mouseY, width - height + 6, 4, height - 10, height - 10);
        int shade = swatchHovered ? 40 : 20;
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, width - height + 6, 4, height - 10, height - 10, 4);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(shade, shade, shade, 220, NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);
        // Indices 0 to 2 are read as HSB. The inner square sits 2 pixels inside the darker backing
        // square, which leaves a border.
        Color color = Color.getHSBColor(value[0], value[1], value[2]);
        int border = 2;
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, width - height + 6 + border, 4 + border, height - 10 - border * 2, height - 10 - border * 2, 4);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(color.getRed(), color.getGreen(), color.getBlue(), enabled ? 255 : 120, NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);
        if (swatchHovered) {
            renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc3d6\uc406\uc390\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3ca\uc3bc\uc3e5\uc3e5\uc447\uc3bc\uc41f\uc390")));
            // Opening the editor consumes the click, so the row toggle below, which also needs
            // clickPending[0], does not fire for the same click even though the swatch lies inside
            // the row.
            if (renderer.clickPending[0]) {
                selectedKey = entry;
                renderer.clickPending[0] = false;
            }
        }

        if (hovered && renderer.clickPending[0]) {
            // Flips the flag in the stored array itself, so the change lands directly in the
            // setting's map.
            source.getValue().get(entry)[3] = enabled ? 0f : 1f;
            if (!enabled) {
                // Only when an entry is turned on, the named module is active and a player exists
                // does this call the world renderer's method_3279.
                if (Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc3ea\uc424\uc3ef")).isActive()) if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1769.method_3279();
            }
            renderer.clickPending[0] = false;
        }
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int keyCode, int scanCode, int keyModifiers) {
        return super.keyPressed(renderer, keyCode, scanCode, keyModifiers);
    }

    @Override
    public void charTyped(char chr, int keyCode) {

    }
}
