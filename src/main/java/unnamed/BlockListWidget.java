package unnamed;

import java.util.List;

import org.lwjgl.nanovg.NanoVG;

/**
 * Lists the entries an AllowedItemsWidget may hold (its default list); clicking one adds it to or
 * removes it from the setting's value.
 */
public class BlockListWidget extends BaseScreen {
    public final AllowedItemsWidget setting;
    private float scrollOffset;

    public BlockListWidget(AllowedItemsWidget setting) {
        super(setting.getTooltip(), null);
        this.setting = setting;
    }

    @Override
    public void scroll(NvgRenderer n, float scrollY) {
        this.scrollOffset -= scrollY * 30;
    }

    @Override
    public int contentWidth(int fw, int fh) {
        return 500;
    }

    @Override
    public int contentHeight(int fw, int fh) {
        return Math.min(fh - 40, 700);
    }

    @Override
    public void renderContent(NvgRenderer n, int maxW, int maxH, int mx, int my) {
        List<String> entries = (List<String>) this.setting.getDefaultValue();
        int boxHeight = 30;
        int boxTotalHeight = entries.size() * (boxHeight + 5) - 5;
        this.scrollOffset = Math.max(0, Math.min(boxTotalHeight - maxH + 5, this.scrollOffset));

        NanoVG.nvgScissor(n.vgContext, 0f, 0f, maxW, maxH);
        // Mouse y in scrolled content space, or far away when the pointer is outside the panel
        int midY = (int) (my + this.scrollOffset);
        float s = midY - n.offsetY - this.scrollOffset;
        if (s >= maxH || s <= 0) midY = -1000;

        for (int i = 0; i < entries.size(); i++) {
            int y = (int) (i * (boxHeight + 5) - this.scrollOffset);
            String key = entries.get(i);
            boolean hovered = n.isHovered(mx, midY - i * (boxHeight + 5), 0, 0, maxW, boxHeight);
            boolean selected = ((List<String>) this.setting.getValue()).contains(key);

            NanoVG.nvgBeginPath(n.vgContext);
            NanoVG.nvgRoundedRect(n.vgContext, 0, y + 1, maxW, boxHeight - 2, 4f);
            NanoVG.nvgFillColor(n.vgContext, n.scaleColor(n.accentColor, selected ? 0.6f : 0.2f, hovered ? 220 : 120, NvgRenderer.scratchColor2));
            NanoVG.nvgFill(n.vgContext);
            n.drawText(maxW / 2, y + 6, key, 18, false, 10, 1, 1);

            if (hovered && n.clickPending[0]) {
                if (selected) ((List<String>) this.setting.getValue()).remove(key);
                else ((List<String>) this.setting.getValue()).add(key);
                this.setting.notifyChange();
                n.clickPending[0] = false;
            }
        }
        NanoVG.nvgResetScissor(n.vgContext);
    }

    @Override
    public void charTyped(char c, int mods) {
    }
}
