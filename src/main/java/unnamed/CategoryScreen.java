/*
 * Lists every item category as a scrollable column of toggle rows, where a click adds or removes
 * that category from the edited setting's value collection. renderContent clamps the scroll
 * offset, draws the scroll track and thumb, then clips and shifts the view. It then hands each row
 * in view to renderCategory, with mouse coordinates made local to that row. The screen has no
 * parent, so closing it clears the render state's sub-screen.
 */
package unnamed;

import org.lwjgl.nanovg.NanoVG;

public class CategoryScreen extends BaseScreen {
    private final ItemCategorySetting categories;
    private float scrollOffset;
        public CategoryScreen(ItemCategorySetting categories) {
        super(TextUtil2.mapString("\uc43e\uc3bc\uc3d6\uc438\uc3ea\uc424\uc3ef"), null);
        this.categories = categories;
    }

    @Override
    public void scroll(NvgRenderer renderer, float dir) {
        // Each scroll step moves 30 pixels, and a positive dir moves the view up; renderContent
        // clamps the result.
        this.scrollOffset -= dir * 30;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public int contentWidth(int overallWidth, int overallHeight) {
        return 500;
    }

    @Override
    public int contentHeight(int overallWidth, int overallHeight) {
        return 700;
    }

    @Override
    public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY) {
        int rowHeight = 40;

        int maxX = width - 10;
        // Rows are 40 high with 5 pixel gaps and no trailing gap, so 20 categories give 20 * 45 -
        // 5 = 895.
        int maxY = this.categories.getDefaultValue().size() * (rowHeight + 5) - 5;

        // With that 895 and a content height of 700 - 30 = 670, the offset is held to 0..230; the
        // extra 5 leaves a margin below the last row.
        this.scrollOffset = Math.max(0, Math.min(maxY - height + 5, this.scrollOffset));

        // scroll box
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, width - 8, 0, 5, height, 2);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(30, 30, 30, 200, NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);

        float relSize = 1.0f * height / maxY;
        // Thumb length is proportional to the visible fraction: 670 / 895 ≈ 0.75 of 670 ≈ 502
        // pixels.
        float displayHeight = relSize * height;

        if(height < maxY) {
            // scroll bar
            NanoVG.nvgBeginPath(renderer.vgContext);
            NanoVG.nvgRoundedRect(renderer.vgContext, width - 8, (this.scrollOffset / (maxY - height + 10) * (height - displayHeight)), 5, displayHeight, 2);
            NanoVG.nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, 0.65f, 230, NvgRenderer.scratchColor));
            NanoVG.nvgFill(renderer.vgContext);
        }

        // The clip keeps rows off the 10 pixel scroll bar strip; the translate here is undone
        // after the loop.
        NanoVG.nvgScissor(renderer.vgContext, 0, 0, width - 10, height);
        NanoVG.nvgTranslate(renderer.vgContext, 0, -this.scrollOffset);
        int realMouseY = (int) (mouseY + this.scrollOffset);

        // ignore the mouse when it is outside the visible content area
        float relativeMouseY = realMouseY - renderer.offsetY - this.scrollOffset;
        // Moving the mouse far off puts every row out of reach, so nothing is hovered or clicked
        // outside the visible area.
        if(relativeMouseY >= height || relativeMouseY <= 0) {
            realMouseY = -1000;
        }

        int row = 0;

        for(SortInventoryScreen.ItemCategory category : SortInventoryScreen.ItemCategory.allValues()) {
            int y = (row++ * (rowHeight + 5));

            // Skips rows more than one view height above the offset or starting below the bottom
            // of the view.
            if(y <= this.scrollOffset - height || y > this.scrollOffset + height)
                continue;

            NanoVG.nvgTranslate(renderer.vgContext, 0, y);
            this.renderCategory(renderer, category, mouseX, realMouseY - y, maxX, rowHeight);
            NanoVG.nvgTranslate(renderer.vgContext, 0, -y);
        }

        NanoVG.nvgTranslate(renderer.vgContext, 0, this.scrollOffset);
        NanoVG.nvgResetScissor(renderer.vgContext);
    }

    public void renderCategory(NvgRenderer renderer, SortInventoryScreen.ItemCategory category, int mouseX, int mouseY, int width, int height) {
        String text = Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3c8\uc3bc\uc3d6\uc391\uc3e5\uc42e\uc365\uc3ca\uc40e\uc3c8\uc438\uc3d6\uc3ca") + category.getKey());
        boolean hovered = renderer.isHovered(mouseX, mouseY, 0, 0, width, height);
        boolean selected = this.categories.getValue().contains(category);

        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, 0, 1, width, height - 2, 4);
        NanoVG.nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, selected ? 0.6f : 0.2f, hovered ? 220 : 120, NvgRenderer.scratchColor2));
        NanoVG.nvgFill(renderer.vgContext);
        renderer.drawListButton(mouseX, mouseY, TextUtil2.mapString(""), height, height, true, selected ? 1 : 0, hovered ? 1 : 0);
        renderer.drawText(48, 10, text, 22, false, 9, 0, 1);
        Bootstrap.renderManager.getOverlay().drawItemIcon(category.icon, 4, 4, 32, 32, 1);

        // A pending click toggles membership and is then consumed, so later elements in the same
        // frame don't also react. The collection is changed in place, so setValue's listener and
        // notifyChange are not triggered.
        if(hovered && renderer.clickPending[0]) {
            if(this.categories.getValue().contains(category)) {
                this.categories.getValue().remove(category);
            } else {
                this.categories.getValue().add(category);
            }

            renderer.clickPending[0] = false;
        }
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int key, int scanCode, int action) {
        return super.keyPressed(renderer, key, scanCode, action);
    }

    @Override
    public void charTyped(char c, int modifiers) {

    }
}
