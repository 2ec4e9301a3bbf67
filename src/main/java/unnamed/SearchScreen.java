package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.nanovg.NanoVG.*;
import static unnamed.TextUtil2.drawText;
import static unnamed.TextUtil2.lowerMapped;
import static unnamed.TextUtil2.mapChar;
import static unnamed.TextUtil2.mapString;
import static unnamed.TextUtil2.setTextAlign;

import net.minecraft.class_310;

public class SearchScreen extends BaseScreen {
    public int selectedIndex;
    public String searchText = mapString("");

    public boolean returnToTitle;

    public SearchScreen(boolean returnToTitle) {
        super(mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc406"), null);
        this.returnToTitle = returnToTitle;
        setSelectedIndex(0);
    }

    @Override
    public void close() {
        if (this.returnToTitle) {
            Bootstrap.moduleManager.getModule(mapString("\uc35a\uc43e")).setEnabled(false, true);
            class_310.method_1551().method_1507(null);
        } else {
            super.close();
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void onOpen() {
        setSelectedIndex(this.selectedIndex);
    }

    @Override
    public int contentWidth(int screenWidth, int screenHeight) {
        return 0x10 * ((int) ((screenHeight * 0.9f)) / 0x9);
    }

    @Override
    public int contentHeight(int screenWidth, int screenHeight) {
        return (int) (screenHeight * 0.8f);
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
        // Add search text
        if (this.searchText.length() < 24 && (Character.isDigit(codePoint) || (codePoint >= 65 && codePoint <= 90) || (codePoint >= 97 && codePoint <= 122) || mapString("\uc3b4\uc385\uc3aa\uc3da\uc430\uc3ca\uc37f\uc39b\uc413\uc423\uc3a2\uc3cf\uc369\uc397").contains(mapString("") + mapChar(codePoint)))) {
            this.searchText += mapChar(codePoint);
        }
    }

    @Override
    public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY) {
        int categoryWidth = 160;

        int scrollHeight = 0;

        nvgBeginPath(renderer.vgContext);
        nvgRoundedRect(renderer.vgContext, 0, 0, categoryWidth + 10, height, 5);
        nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.baseColor, 0.85f, 230, NvgRenderer.scratchColor));
        nvgFill(renderer.vgContext);

        // Input Box
        nvgBeginPath(renderer.vgContext);
        nvgRoundedRect(renderer.vgContext, categoryWidth + 12, 5, width - categoryWidth - 16, 20, 3);
        nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, 0.3f, 230, NvgRenderer.scratchColor));
        nvgFill(renderer.vgContext);

        if (!this.searchText.isEmpty()) {
            setTextAlign(renderer.vgContext, NVG_ALIGN_TOP | NVG_ALIGN_LEFT);

            // Shadow
            nvgFontBlur(renderer.vgContext, 2f);
            nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(0, 0, 0, 128, NvgRenderer.scratchColor));
            drawText(renderer.vgContext, categoryWidth + 10 + 6, 7, this.searchText);

            // Text
            nvgFontBlur(renderer.vgContext, 0f);
            nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(220, 220, 220, 160, NvgRenderer.scratchColor));
            drawText(renderer.vgContext, categoryWidth + 10 + 6, 7, this.searchText);
        }

        boolean hovered;

        int newSelectedIndex = -1;
        int counter = 0;
        for (Category category : Category.values()) {
            renderer.translate(5, scrollHeight);
            hovered = renderer.isHovered(mouseX, mouseY, 0, 0, categoryWidth, 28);
            if (renderer.drawListButton(
                    mouseX, mouseY,
                    mapString("\uc37e") + category.getName(),
                    categoryWidth,
                    28,
                    false,
                    (this.selectedIndex == counter) ? 1f : 0f,
                    hovered ? 1f : 0f
                    ) && renderer.clickPending[0]
            ) {
                newSelectedIndex = counter;
            }
            renderer.drawGlyphShadowed(renderer, NvgRenderer.codepointToUtf8(category.getId()), 8, 15);
            renderer.translate(-5, -scrollHeight);

            scrollHeight += 32;
            counter++;
        }

        if (newSelectedIndex != -1) {
            setSelectedIndex(newSelectedIndex);
        }
        renderer.translate(categoryWidth + 10, 32);
        renderer.translate(-(categoryWidth + 10), -32);
    }

    @Override
    public void scroll(NvgRenderer renderer, float delta) {
    }

    public boolean matchesSearch(String string, String pattern) {
        return pattern.isEmpty()
                || lowerMapped(string).contains(lowerMapped(pattern))
                || lowerMapped(pattern).contains(lowerMapped(string));
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int key, int scanCode, int action) {
        switch (key) {
            case GLFW_KEY_BACKSPACE -> {
                if (searchText.length() > 0 && action >= 1) {
                    searchText = searchText.substring(0, searchText.length() - 1);
                }
            }
        }
        return super.keyPressed(renderer, key, scanCode, action);
    }
}
