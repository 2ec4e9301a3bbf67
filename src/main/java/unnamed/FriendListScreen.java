package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_ENTER;
import static org.lwjgl.nanovg.NanoVG.*;

public class FriendListScreen extends BaseScreen {
    public final FriendList friends;
    public float scrollOffset;
    public FriendList.FriendEntry selectedEntry;
    private StringBuilder inputBuffer = new StringBuilder();

    public FriendListScreen(FriendList friends) {
        super(TextUtil2.mapString("\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b\uc447\uc41f\uc406\uc3bc\uc37e\uc426\uc37e\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), null);
        this.friends = friends;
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
        return (int) (0.6f * screenWidth);
    }

    @Override
    public int contentHeight(int screenWidth, int screenHeight) {
        return (contentWidth(screenWidth, screenHeight) / 16) * 9;
    }

    @Override
    public void renderContent(NvgRenderer render, int px, int py, int mx, int my) {
        long vg = render.vgContext;

        float topMargin = 5;
        float elementHeight = 30;
        float maxScroll = (friends.getValue().size() + 1) * (elementHeight + topMargin);


        scrollOffset = Math.max(0, Math.min(maxScroll - py + topMargin, scrollOffset));

        float scrollbarThickness = 5;
        float scrollbarLengthUnder = 1f * py / maxScroll;
        float scrollbarLength = scrollbarLengthUnder * py;
        if (py < maxScroll) {
            nvgBeginPath(render.vgContext);
            nvgRoundedRect(render.vgContext, px - scrollbarThickness - 2f, scrollOffset / (maxScroll - py + topMargin) * (py - scrollbarLength), scrollbarThickness, scrollbarLength, 2);
            nvgFillColor(render.vgContext, render.scaleColor(render.accentColor, 0.65f, 230, NvgRenderer.scratchColor));
            nvgFill(render.vgContext);
        }
        nvgScissor(render.vgContext, 0, 0, px - scrollbarThickness * 2, py);
        nvgTranslate(render.vgContext, 0, -scrollOffset);
        my -= scrollOffset;


        int yOff = (int) topMargin;
        // Input row for adding a friend
        {
            nvgFontSize(vg, 20);
            render.translate(5, yOff);
            nvgBeginPath(vg);
            nvgRect(vg, 0, 0, px - scrollbarThickness * 3, elementHeight);
            nvgFillColor(vg, NvgRenderer.setRgba(20, 20, 20, 220, NvgRenderer.scratchColor));
            nvgFill(vg);


            boolean selected = selectedEntry == null;
            int alpha = selected ? 255 : 220;

            float hrs = px - 40;
            nvgFontFace(vg, ClickGuiModule.mainFont);
            nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
            TextUtil2.setTextAlign(vg, ((NVG_ALIGN_CENTER) | (NVG_ALIGN_MIDDLE)));
            TextUtil2.drawText(vg, 5 + hrs / 2, elementHeight / 2, inputBuffer.length() <= 0 ? TextUtil2.mapString("\uc3b6\uc38b\uc38b\uc37e\uc40e\uc3d6\uc355") : inputBuffer.toString() + (selected && System.currentTimeMillis() % 1000 > 500 ? TextUtil2.mapString("\uc434") : TextUtil2.mapString("")));

            boolean over = render.isPointInRect(mx, my, px - 40, 0, elementHeight, elementHeight);
            alpha = over ? 255 : 220;

            nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
            nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            TextUtil2.drawTextBytes(vg, px - elementHeight, elementHeight / 2, NvgRenderer.codepointToUtf8(0x229E));
            if (over && render.clickPending[0]) {
                if (inputBuffer.length() > 0) {
                    friends.addFriend(inputBuffer.toString());
                    Bootstrap.configManager.markChanged();
                    inputBuffer.setLength(0);
                }
                render.clickPending[0] = false;
            }

            render.translate(-5, -yOff);
        }
        yOff += elementHeight + topMargin;

        String toBeRemoved = null;

        for (FriendList.FriendEntry entry : friends.getValue().values()) {
            if (yOff > scrollOffset - py && yOff <= scrollOffset + py) {
                render.translate(5, yOff);

                nvgBeginPath(vg);
                nvgRect(vg, 0, 0, px - scrollbarThickness * 3, elementHeight);
                nvgFillColor(vg, NvgRenderer.setRgba(20, 20, 20, 220, NvgRenderer.scratchColor));
                nvgFill(vg);


                boolean over = render.isPointInRect(mx, my, 0, 0, px - 40, elementHeight);
                int alpha = !over && selectedEntry != entry ? 220 : 255;

                nvgFontFace(vg, ClickGuiModule.mainFont);
                TextUtil2.setTextAlign(vg, ((NVG_ALIGN_CENTER) | (NVG_ALIGN_MIDDLE)));
                nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));


                float hrs = px - 40;
                TextUtil2.drawText(vg, 5 + hrs / 4, elementHeight / 2, entry.name);
                TextUtil2.drawText(vg, 5 + hrs / 4 * 3, elementHeight / 2, entry.alias);
                nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
                TextUtil2.drawTextBytes(vg, 5 + (hrs / 2), elementHeight / 2, NvgRenderer.codepointToUtf8(0x2192));


                if (over && render.clickPending[0]) {
                    selectedEntry = entry;
                    inputBuffer.setLength(0);
                    render.clickPending[0] = false;
                }


                over = render.isPointInRect(mx, my, px - 40, 0, elementHeight, elementHeight);
                alpha = over ? 255 : 220;
                nvgFillColor(vg, NvgRenderer.setRgba(alpha, alpha, alpha, alpha, NvgRenderer.scratchColor));
                if (over && render.clickPending[0]) {
                    toBeRemoved = entry.name.toLowerCase();
                    render.clickPending[0] = false;
                }

                nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
                TextUtil2.drawTextBytes(vg, px - elementHeight, elementHeight / 2, NvgRenderer.codepointToUtf8(0xE729));

                render.translate(-5, -yOff);
            }
            yOff += elementHeight + topMargin;
        }

        if (toBeRemoved != null) {
            if (friends.getValue().remove(toBeRemoved) == selectedEntry) selectedEntry = null;
            if (ChatTranslator.instance.isActive()) {
                ChatTranslator.instance.rebuildTables();
            }
            Bootstrap.configManager.markChanged();
        }

        if (render.clickPending[0]) {
            selectedEntry = null;
            render.clickPending[0] = false;
        }

        nvgTranslate(render.vgContext, 0, scrollOffset);
        nvgResetScissor(render.vgContext);

    }

    @Override
    public void scroll(NvgRenderer render, float amount) {
        scrollOffset -= amount * 15;
    }

    @Override
    public boolean keyPressed(NvgRenderer render, int key, int scancode, int action) {
        switch (key) {
            case GLFW_KEY_ENTER:
                if (inputBuffer.length() > 0) {
                    friends.addFriend(inputBuffer.toString());
                    if (ChatTranslator.instance.isActive()) {
                        ChatTranslator.instance.rebuildTables();
                    }
                    Bootstrap.configManager.markChanged();
                    inputBuffer.setLength(0);
                }
                break;
            case GLFW_KEY_BACKSPACE:
                if (action >= 1) {
                    if (selectedEntry == null) {
                        if (inputBuffer.length() > 0) {
                            inputBuffer.setLength(inputBuffer.length() - 1);
                        }
                    } else if (selectedEntry.alias.length() > 0) {
                        selectedEntry.alias = selectedEntry.alias.substring(0, selectedEntry.alias.length() - 1);
                        if (ChatTranslator.instance.isActive()) {
                            ChatTranslator.instance.rebuildTables();
                        }
                        Bootstrap.configManager.markChanged();
                    }
                }
                break;
        }
        return super.keyPressed(render, key, scancode, action);
    }

    @Override
    public void charTyped(char chr, int modifiers) {
        if (selectedEntry == null) {
            if (inputBuffer.length() > 24) {
                return;
            }
            inputBuffer.append(chr);
        } else {
            selectedEntry.alias += chr;
            if (ChatTranslator.instance.isActive()) {
                ChatTranslator.instance.rebuildTables();
            }
            Bootstrap.configManager.markChanged();
        }
    }
}
