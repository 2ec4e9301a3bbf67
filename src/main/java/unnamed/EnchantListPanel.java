package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_310;
import net.minecraft.class_7924;

import org.lwjgl.nanovg.NanoVG;

public class EnchantListPanel extends BaseScreen {
    public final ItemListSetting enabledEnchants;
    private float scrollOffset;
    private final List<class_1799> heldItems;

    public EnchantListPanel(ItemListSetting enabledEnchants, List<class_1799> heldItems) {
        super(TextUtil2.mapString("\uc3b6\uc447\uc447\uc3e5\uc355\uc3d6\uc38b\uc37e\uc3d6\uc40e\uc360\uc404\uc3c8\uc40e\uc3bc\uc438\uc3d6\uc40e\uc3bc\uc406"), null);
        this.enabledEnchants = enabledEnchants;
        this.heldItems = heldItems;
    }

    @Override
    public void scroll(NvgRenderer n, float scrollY) {
        this.scrollOffset -= scrollY * 30;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public int contentWidth(int fw, int fh) {
        return 500;
    }

    @Override
    public int contentHeight(int fw, int fh) {
        return 300 + 400;
    }

    @Override
    public void renderContent(NvgRenderer n, int maxW, int maxH, int mx, int my) {
        if (class_310.method_1551().field_1687 == null) return;
        List<class_1887> visibleEnchants = new ArrayList<>(20);

        List<class_1887> allEnchants = new ArrayList<>();
        class_310.method_1551().field_1687.method_30349().method_30530(class_7924.field_41265).forEach(allEnchants::add);

        allEnchants.sort((a, b) -> {
            String nameA = a.comp_2686().getString();
            String nameB = b.comp_2686().getString();
            return nameA.compareTo(nameB);
        });
        for (var enchant : allEnchants) {
            for (var held : heldItems) {
                if (enchant.method_8192(held)) {
                    visibleEnchants.add(enchant);
                    break;
                }
            }
        }

        int boxHeight = 40;
        int boxWidth = maxW - 10;

        int boxTotalHeight = visibleEnchants.size() * (boxHeight + 5) - 5;

        float scrollBarSize = (1f * maxH / boxTotalHeight) * maxH;

        scrollOffset = Math.max(0, Math.min(boxTotalHeight - maxH + 5, scrollOffset));

        NanoVG.nvgBeginPath(n.vgContext);
        NanoVG.nvgRoundedRect(n.vgContext, maxW - 8, 0f, 5f, maxH, 2f);
        NanoVG.nvgFillColor(n.vgContext, NvgRenderer.setRgba(30, 30, 30, 200, NvgRenderer.scratchColor));
        NanoVG.nvgFill(n.vgContext);

        if (maxH < boxTotalHeight) {
            NanoVG.nvgBeginPath(n.vgContext);
            NanoVG.nvgRoundedRect(n.vgContext, maxW - 8, (scrollOffset / (boxTotalHeight - maxH + 5)) * (maxH - scrollBarSize), 5f, scrollBarSize, 2f);
            NanoVG.nvgFillColor(n.vgContext, n.scaleColor(n.accentColor, 0.65f, 230, NvgRenderer.scratchColor));
            NanoVG.nvgFill(n.vgContext);
        }


        NanoVG.nvgScissor(n.vgContext, 0f, 0f, maxW - 10, maxH);
        NanoVG.nvgTranslate(n.vgContext, 0f, -scrollOffset);

        // Mouse y in scrolled content space, or far away when the pointer is outside the panel
        int midY = (int) (my + scrollOffset);
        float s = midY - n.offsetY - scrollOffset;
        if (s >= maxH || s <= 0) midY = -1000;

        int row = 0;
        for (var ench : visibleEnchants) {
            int y = row++ * (boxHeight + 5);
            if (y > scrollOffset - maxH && y <= scrollOffset + maxH) {
                NanoVG.nvgTranslate(n.vgContext, 0f, y);
                renderEntry(n, ench, mx, midY - y, boxWidth, boxHeight);
                NanoVG.nvgTranslate(n.vgContext, 0f, -y);
            }
        }
        NanoVG.nvgTranslate(n.vgContext, 0f, scrollOffset);
        NanoVG.nvgResetScissor(n.vgContext);
    }

    private void renderEntry(NvgRenderer n, class_1887 enchant, int mx, int my, int w, int h) {
        final String name = enchant.comp_2686().getString();

        boolean hovered = n.isHovered(mx, my, 0, 0, w, h);
        boolean selected = !enabledEnchants.getValue().contains(name);

        NanoVG.nvgBeginPath(n.vgContext);
        NanoVG.nvgRoundedRect(n.vgContext, 0, 1, w, h - 2, 4f);
        NanoVG.nvgFillColor(n.vgContext, n.scaleColor(n.accentColor, selected ? 0.6f : 0.2f, hovered ? 220 : 120, NvgRenderer.scratchColor2));
        NanoVG.nvgFill(n.vgContext);

        n.drawText(w / 2 - 2, 10, name, 22, false, 10, 0, 1);

        if (hovered && n.clickPending[0]) {
            if (enabledEnchants.getValue().contains(name)) enabledEnchants.getValue().remove(name);
            else enabledEnchants.getValue().add(name);

            n.clickPending[0] = false;
        }
    }

    @Override
    public boolean keyPressed(NvgRenderer n, int key, int sc, int mods) {
        return super.keyPressed(n, key, sc, mods);
    }

    @Override
    public void charTyped(char c, int mods) {
    }

}
