package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_ENTER;
import static org.lwjgl.nanovg.NanoVG.*;

public class BlacklistPanel extends BaseScreen {
    public final StringSetSetting blacklist;
    public float scrollOffset = 0;
    private StringBuilder input = new StringBuilder();

    public BlacklistPanel(String title, StringSetSetting blacklist) {
        super(title, null);
        this.blacklist = blacklist;
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onOpen() {

    }
    @Override
    public int contentWidth(int screenWidth, int screenHeight) {
        return (int)(screenWidth * 0.6f);
    }
    @Override
    public int contentHeight(int sw, int sh) {
        return (contentWidth(sw, sh) / 16 * 9);
    }

    @Override
    public void renderContent(NvgRenderer r, int width, int height, int mouseX, int mouseY) {
        final long vg = r.vgContext;
        float padding = 5, rowHeight = 30, scrollbarWidth = padding;
        float totalHeight = (blacklist.getValue().size() + 1) * (rowHeight + padding);
        scrollOffset = Math.max(0, Math.min(totalHeight - height + padding, scrollOffset));
        float scrollbarHeight = (1f*height / totalHeight) * height;
        if (height < totalHeight) {
            nvgBeginPath(r.vgContext);
            nvgRoundedRect(r.vgContext, width - scrollbarWidth - 2, (scrollOffset / (totalHeight - height + padding)) * (height - scrollbarHeight), scrollbarWidth, scrollbarHeight, 2);
            nvgFillColor(r.vgContext, r.scaleColor(r.accentColor, 0.65f, 230, NvgRenderer.scratchColor));
            nvgFill(r.vgContext);
        }
        nvgScissor(r.vgContext, 0, 0, width - scrollbarWidth * 2, height);
        nvgTranslate(r.vgContext, 0, -scrollOffset);
        int localMouseY = (int)(mouseY - scrollOffset);

        float y = padding;
        nvgFontSize(vg, 20);

        r.translate((int)padding, (int)y);
        nvgBeginPath(vg);
        nvgRect(vg, 0, 0, width - padding * 3, rowHeight);
        nvgFillColor(vg, NvgRenderer.setRgba(20, 20, 20, 220, NvgRenderer.scratchColor));
        nvgFill(vg);

        boolean focus = true;
        int alpha = focus ? 255 : 220;
        float cX = width - 40f;
        nvgFontFace(vg, ClickGuiModule.mainFont);
        nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
        TextUtil2.setTextAlign(vg, NVG_ALIGN_MIDDLE | NVG_ALIGN_CENTER);
        TextUtil2.drawText(vg, padding + cX / 2, rowHeight / 2, input.length() <= 0 ? TextUtil2.mapString("\uc3b6\uc38b\uc38b\uc37e\uc40e\uc3d6\uc355") : input.toString() + (focus && System.currentTimeMillis() % 1000 > 500 ? TextUtil2.mapString("\uc434") : TextUtil2.mapString("")));

        if (r.isPointInRect(mouseX, localMouseY, width - 40f, 0, rowHeight, rowHeight)) alpha = 255;
        else alpha = 220;

        nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
        nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
        TextUtil2.drawTextBytes(vg, width - rowHeight, rowHeight / 2, NvgRenderer.codepointToUtf8(8862));
        if(r.isPointInRect(mouseX, localMouseY, width - 40f, 0, rowHeight, rowHeight)) {
            if(r.clickPending[0]) {
                if(input.length() > 0) {
                    blacklist.add(input.toString());
                    Bootstrap.configManager.markChanged();
                    input.setLength(0);
                }
                r.clickPending[0] = false;
            }
        }
        r.translate(-(int)padding, (int)-y);
        y += rowHeight + padding;
        String toRemove = null;
        for (var entry : blacklist.getValue()) {
            if ((y > scrollOffset - height) && (y <= scrollOffset + height)) {
                r.translate((int)padding, (int)y);
                nvgBeginPath(vg);
                nvgRect(vg, 0, 0, width - padding * 3, rowHeight);
                nvgFillColor(vg, NvgRenderer.setRgba(20, 20, 20, 220, NvgRenderer.scratchColor));
                nvgFill(vg);

                if (r.isPointInRect(mouseX, localMouseY, 0, 0, width - 40f, rowHeight)) alpha = 255;
                else alpha = 220;
                nvgFontFace(vg, ClickGuiModule.mainFont);
                TextUtil2.setTextAlign(vg, NVG_ALIGN_MIDDLE | NVG_ALIGN_CENTER);
                nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
                TextUtil2.drawText(vg, padding + cX / 2, rowHeight / 2, entry);
                if (r.isPointInRect(mouseX, localMouseY, 0, 0, width - 40f, rowHeight)) {
                    if(r.clickPending[0]) {
                        input.setLength(0);
                        r.clickPending[0] = false;
                    }
                }
                if (r.isPointInRect(mouseX, localMouseY, width - 40f, 0, rowHeight, rowHeight)) alpha = 255;
                else alpha = 220;

                nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
                if (r.isPointInRect(mouseX, localMouseY, width - 40f, 0, rowHeight, rowHeight)) {
                    if (r.clickPending[0]) {
                        toRemove = entry.toLowerCase();
                        r.clickPending[0] = false;
                    }
                }

                nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
                TextUtil2.drawTextBytes(vg, width - rowHeight, rowHeight / 2, NvgRenderer.codepointToUtf8(59177));

                r.translate(-(int)padding, (int)-y);
            }
            y += rowHeight + padding;
        }
        if (toRemove != null) {
            blacklist.getValue().remove(toRemove);
            if(ChatTranslator.instance.isActive()) ChatTranslator.instance.rebuildTables();
            Bootstrap.configManager.markChanged();
        }
        if(r.clickPending[0]) r.clickPending[0] = false;
        nvgTranslate(r.vgContext, 0, scrollOffset);
        nvgResetScissor(r.vgContext);
    }

    @Override
    public void scroll(NvgRenderer renderer, float offset) {
        scrollOffset -= offset * 15;
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int keycode, int scancode, int modifiers) {
        switch (keycode) {
            case GLFW_KEY_BACKSPACE: if (modifiers >= 1 && input.length() > 0) input.setLength(input.length() - 1); break;
            case GLFW_KEY_ENTER: if(input.length() > 0) { blacklist.add(input.toString()); Bootstrap.configManager.markChanged(); input.setLength(0); } break;
        }
        return super.keyPressed(renderer, keycode, scancode, modifiers);
    }

    @Override
    public void charTyped(char character, int modifiers) {
        if(input.length() <= 24) input.append(character);

    }
}
