package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

import static org.lwjgl.nanovg.NanoVG.*;
import static unnamed.NvgRenderer.scratchColor;
import static unnamed.NvgRenderer.scratchColor2;
import static unnamed.NvgRenderer.setRgba;
import static unnamed.TextUtil2.drawText;
import static unnamed.TextUtil2.setTextAlign;

@Approved(version = 1)
public class QuickConsoleModule extends HudModule {

    public final IntSlider widthPercent = new IntSlider(this, TextUtil2.mapString("\uc355\uc41f\uc38b\uc3bc\uc404"), 0, 35, 100);

    public final Animation envAnimation = new Animation(false);
    public final Animation mouseCaptured = new Animation(false);

    public final List<HudModule> matches = new LinkedList<>();

    public String query = TextUtil2.mapString("");
    public int selectedIndex;
    public boolean justToggled;

    public QuickConsoleModule() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc3df\uc402\uc41f\uc360\uc3c1\uc3fe\uc3e5\uc40e\uc406\uc3e5\uc447\uc3d6"));
        activateAll();
        setSelected(GLFW.GLFW_KEY_U, false);
        setFlagged();
    }

    @Override
    public boolean canHaveKeyBind() {
        return false;
    }

    @Override
    public void setEnabled(boolean state, boolean full) {
        if (isActive() == state) {
            return;
        }
        super.setEnabled(state, full);
        justToggled = true;
        if (state && full && class_310.method_1551().field_1755 == null) {
            class_310.method_1551().method_1507(new EmptyScreen());
        }
    }

    public void renderScreen(PooledRenderState state) {
        if (!(class_310.method_1551().field_1755 instanceof EmptyScreen)) {
            setEnabled(false, false);
            return;
        }
        final NvgRenderer renderer = Bootstrap.renderManager.getRenderState();

        nvgFontFace(renderer.vgContext, ClickGuiModule.categoryFont);
        nvgFontSize(renderer.vgContext, 22f);

        final String searchText = query.length() <= 0 ? Bootstrap.languageManager.format("module.quickconsole.empty_label") : TextUtil2.trimSpaces(query);

        float cWidth = renderer.width * (((Integer) widthPercent.getValue()) / 100f);
        float centerX = renderer.width / 2 - cWidth / 2;

        int cY = 10;
        int cHeight = 40;

        int resultHeight = cHeight / 4 * 3;
        float resultWidth = (cWidth / 4f * 3f);
        float resultCenterX = centerX + (cWidth / 2f) - (resultWidth / 2f);
        int animAlpha = 220;

        if (query.length() > 0) {
            nvgBeginPath(renderer.vgContext);
            nvgRect(renderer.vgContext, centerX + 2, cY, cWidth - 4, renderer.height - 4 - cY);
            nvgFillColor(renderer.vgContext, setRgba(0, 0, 0, (int) (140f * 1f), scratchColor));
            nvgFill(renderer.vgContext);
        }

        nvgBeginPath(renderer.vgContext);
        nvgRoundedRect(renderer.vgContext, centerX + 2, cY + 2, cWidth - 4, cHeight - 4, 4);
        nvgFillColor(renderer.vgContext, setRgba(0, 0, 0, (int) (220 * 1f), scratchColor));
        nvgFill(renderer.vgContext);

        setTextAlign(renderer.vgContext, NVG_ALIGN_CENTER | NVG_ALIGN_MIDDLE);
        nvgFillColor(renderer.vgContext, setRgba(20, 20, 20, (int) (animAlpha), scratchColor));
        nvgFontBlur(renderer.vgContext, 2f);
        drawText(renderer.vgContext, centerX + cWidth / 2f, cY + cHeight / 2, searchText);

        nvgFontBlur(renderer.vgContext, 0f);
        nvgFillColor(renderer.vgContext, setRgba(255, 255, 255, query.length() <= 0 ? 120 : animAlpha, scratchColor));
        drawText(renderer.vgContext, centerX + cWidth / 2f, cY + cHeight / 2, searchText);

        nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
        nvgFontSize(renderer.vgContext, 16f);

        matches.clear();
        if (query.length() > 0) {
            String lowerCase = TextUtil2.lowerMapped(query);

            deep:
            for (HudModule module : Bootstrap.moduleManager.getModules()) {
                if (TextUtil2.lowerMapped(module.getLabel()).equals(lowerCase)) {
                    matches.clear();
                    matches.add(module);
                    break deep;
                } else if (TextUtil2.lowerMapped(module.getLabel()).contains(lowerCase)) {
                    matches.add(module);
                }
            }

            selectedIndex = Math.min(selectedIndex, matches.size() - 1);
            for (int i = 0; i < matches.size(); i++) {
                int drawPos = cY + 2 + cHeight + (i * (resultHeight + 2));

                HudModule module = matches.get(i);
                boolean isSelected = selectedIndex == i;
                int baseColor = isSelected ? 50 : 0;

                nvgBeginPath(renderer.vgContext);
                nvgRoundedRect(renderer.vgContext, resultCenterX, drawPos, resultWidth, resultHeight, 4);
                nvgFillColor(renderer.vgContext, module.isActive() ? renderer.scaleColor(renderer.accentColor, isSelected ? 0.7f : 0.3f, (int) (animAlpha), scratchColor2) : setRgba(baseColor, baseColor, baseColor, (int) (animAlpha), scratchColor));
                nvgFill(renderer.vgContext);

                nvgFillColor(renderer.vgContext, setRgba(255, 255, 255, (int) (animAlpha), scratchColor));
                drawText(renderer.vgContext, resultCenterX + resultWidth / 2f, drawPos + resultHeight / 2, module.getName());

                if (i < 9) drawText(renderer.vgContext, resultCenterX + (resultHeight / 2), drawPos + (resultHeight / 2) + 1, String.valueOf(i + 1));

                if (module.getSelectedIndex() != 0) drawText(renderer.vgContext, resultCenterX + resultWidth - (resultHeight / 2), drawPos + (resultHeight / 2) + 1, HudScreen.getKeyName(module.getSelectedIndex()));
            }
        }
    }

    public void onRelease(GameEvent e) {
        justToggled = false;
    }

    public void onKeyPress(int key, int scancode, int action, int modifiers) {
        if (key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS) {
            class_310.method_1551().method_1507(null);
            setEnabled(false, true);
        }

        if (action == GLFW.GLFW_RELEASE) {
            if (key == GLFW.GLFW_KEY_DOWN) {
                if (selectedIndex < matches.size()) selectedIndex++;
            } else if (key == GLFW.GLFW_KEY_UP) {
                if (selectedIndex > 0) selectedIndex--;
            } else if (key == GLFW.GLFW_KEY_ENTER) {
                if (selectedIndex >= 0 && selectedIndex < matches.size()) {
                    HudModule mod = matches.get(selectedIndex);
                    mod.setEnabled(!mod.isActive(), true);
                }
                return;
            }
        }

        if (query.length() > 0) {
            if ((action == GLFW.GLFW_PRESS || action == GLFW.GLFW_REPEAT) && key == GLFW.GLFW_KEY_BACKSPACE) {
                selectedIndex = 0;
                query = query.substring(0, query.length() - 1);
            } else if (key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS) {
                selectedIndex = 0;
                query = TextUtil2.mapString("");
            }
            return;
        }

    }

    public void onCharTyped(char c, int modifiers) {
        if (justToggled) return;
        if (c >= '1' && c <= '9') {
            int index = c - '1';
            if (index >= 0 && index < matches.size()) {
                HudModule mod = matches.get(index);
                mod.setEnabled(!mod.isActive(), true);
                return;
            }
        }
        if (query.length() > 24) {
            return; // ignore the character
        }

        if (!Character.isAlphabetic(c) && c != '-' && c != ' ') {
            return; // ignore the character
        }

        selectedIndex = 0;
        query += TextUtil2.mapStringLow(String.valueOf(TextUtil2.lowerMapped(String.valueOf(c)).charAt(0)));
    }

}
