/*
 * Draws a vertical list of module labels with NanoVG, each on a filled background shape with an
 * optional glow, a per-entry bar or one continuous side bar. Entries slide in and out as modules
 * are enabled and disabled. renderHud keeps the modules that pass its filters and sorts them
 * widest label first. It starts the list below the info element's anchored elements when that
 * element is active, then draws each entry and moves down by the visible share of its height.
 * applyTextMode changes each label the same way for sorting and for drawing, so measured and drawn
 * widths match.
 */
package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.nanovg.NanoVG;

@Approved(version = 1)
public class ArrayListHud extends HudModule {

    public BooleanSetting rightSide = new BooleanSetting(this, TextUtil2.mapString("\uc42e\uc41f\uc391\uc404\uc3bc\uc406\uc41f\uc38b\uc3d6"), false);
    public DropdownSetting textMode = new DropdownSetting(this, TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc392\uc3e5\uc38b\uc3d6"), TextUtil2.mapString("\uc43b\uc3e5\uc42e\uc438\uc3c8\uc447"), TextUtil2.mapString("\uc3a0\uc3e5\uc355\uc3d6\uc42e\uc360\uc3c8\uc406\uc3d6"), TextUtil2.mapString("\uc35a\uc390\uc390\uc3d6\uc42e\uc360\uc3c8\uc406\uc3d6"), TextUtil2.mapString("\uc445\uc3d6\uc3bc\uc3c8\uc42e\uc38b\uc3d6\uc38b"));
    public ColorSetting textColor = new ColorSetting(this, TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc3fe\uc3e5\uc447\uc3e5\uc42e"), Color.WHITE);
    public IntSlider fontSize = new IntSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc424\uc41f\uc3f1\uc3d6"), 12, 18, 32);
    public BooleanSetting boldFont = new BooleanSetting(this, TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc421\uc3e5\uc447\uc38b"), false);
    public ColorSetting backgroundColor = new ColorSetting(this, TextUtil2.mapString("\uc444\uc3c8\uc360\uc3c1\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc3fe\uc3e5\uc447\uc3e5\uc42e"), Color.BLACK);
    public IntSlider backgroundOpacity = new IntSlider(this, TextUtil2.mapString("\uc444\uc3c8\uc360\uc3c1\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc363\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 40, 100);
    public IntSlider glowOpacity = new IntSlider(this, TextUtil2.mapString("\uc391\uc447\uc3e5\uc355\uc421\uc3c8\uc360\uc3c1\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc363\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 15, 100);
    public BooleanSetting onlyShowActiveBar = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc360\uc3bc\uc41f\uc40e\uc391\uc3b4\uc391\uc447\uc3e5\uc355"), true);
    public BooleanSetting showSuffix = new BooleanSetting(this, TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"), true);
    public DropdownSetting suffixMode = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3b4\uc41f\uc40e\uc362\uc3e5"), TextUtil2.mapString("\uc363\uc362\uc362"), TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc3da\uc3ee\uc430"), TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc387\uc3ee\uc382"), TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc3ee"), TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc417\uc37e\uc3ee"));
    public BooleanSetting sideBar = new BooleanSetting(this, TextUtil2.mapString("\uc447\uc41f\uc40e\uc3d6"), true);
    public BooleanSetting roundedCorners = new BooleanSetting(this, TextUtil2.mapString("\uc447\uc41f\uc40e\uc3d6\uc392\uc3c8\uc391\uc41f\uc360"), true);
    public ColorSetting barColor = new ColorSetting(this, TextUtil2.mapString("\uc447\uc41f\uc40e\uc3d6\uc3fe\uc3e5\uc447\uc3e5\uc42e"), Color.MAGENTA);
    /**
     * renderHud divides this by 100 and passes it as the alpha argument of drawBar for the
     * per-entry bar and the side bar.
     */
    public IntSlider barWidthPercent = new IntSlider(this, TextUtil2.mapString("\uc447\uc41f\uc40e\uc3d6\uc363\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 80, 100);
    public BooleanSetting bottomBar = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc3e5\uc3bc\uc3bc\uc3d6\uc38b"), false);
    public final DropdownSetting fontName = new DropdownSetting(this, TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc"), ClickGuiModule.modeNames);
    public ClickGuiModule fontHolder;
    /**
     * renderHud dereferences this without a null check, so it must be assigned before the first
     * frame is drawn.
     */
    public HudRenderer infoElement;

    public ArrayListHud() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc3a0\uc41f\uc406\uc3bc"));

        // barColor is also used for the glow, which is drawn whether or not sideBar is on.
        barColor.dependsOn(sideBar);
        barWidthPercent.dependsOn(sideBar);
        bottomBar.dependsOn(sideBar);
        roundedCorners.dependsOn(sideBar);

        activateAll();
    }

    /**
     * Returns the label unchanged for the first textMode option and for any value that matches
     * none of the options. The other options lowercase it, uppercase it, or mix the case one
     * character at a time.
     */
    public String applyTextMode(String text) {
        if (!textMode.getValue().equals(TextUtil2.mapString("\uc43b\uc3e5\uc42e\uc438\uc3c8\uc447"))) {
            if (textMode.getValue().equals(TextUtil2.mapString("\uc3a0\uc3e5\uc355\uc3d6\uc42e\uc360\uc3c8\uc406\uc3d6"))) {
                return TextUtil2.lowerMapped(text);
            }
            if (textMode.getValue().equals(TextUtil2.mapString("\uc35a\uc390\uc390\uc3d6\uc42e\uc360\uc3c8\uc406\uc3d6"))) {
                return TextUtil2.upperMapped(text);
            }
            if (textMode.getValue().equals(TextUtil2.mapString("\uc445\uc3d6\uc3bc\uc3c8\uc42e\uc38b\uc3d6\uc38b"))) {
                char[] collect = text.toCharArray();
                // Seeding with the label's hash gives the same case pattern for the same text on
                // every call. The sort comparator and the draw call therefore measure and draw
                // identical strings, and the casing does not flicker between frames.
                Random random = new Random(text.hashCode());
                for (int i = 0; i < collect.length; i++) {
                    collect[i] = random.nextBoolean() ? TextUtil2.upperMapped(String.valueOf(collect[i])).charAt(0) : TextUtil2.lowerMapped(String.valueOf(collect[i])).charAt(0);
                }

                return new String(collect);
            }
        }
        return text;
    }

    public void renderHud(NvgRenderer nvgRenderer) {
        if (!isActive()) return;
        if (!Bootstrap.isInWorld()) return;

        // Font size, alignment and face are set once here; both the sort's measurements and every
        // drawText below rely on this state.
        long vg = nvgRenderer.vgContext;
        NanoVG.nvgFontSize(vg, fontSize.getValue());
        TextUtil2.setTextAlign(vg, NanoVG.NVG_ALIGN_LEFT | NanoVG.NVG_ALIGN_TOP);
        NanoVG.nvgFontFace(vg, boldFont.getValue() ? nvgRenderer.loadFont(fontName.getValue(), "bold") : nvgRenderer.loadFont(fontName.getValue(), "regular"));

        HudModule[] moduleArray = Bootstrap.moduleManager.getModules();
        List<HudModule> sortedActiveModules = new ArrayList<>(moduleArray.length);
        for (int i = 0; i < moduleArray.length; i++) {
            HudModule module = moduleArray[i];
            // Skips modules that are not included or are unfolded, and inactive modules whose
            // disable animation has finished. This lets a just-disabled module stay in the list
            // while it slides out. It also skips this module and every VISUAL-category module.
            if (!module.isIncluded() || module.isUnfolded()) continue;
            if (!module.isActive() && !module.disableAnim.isRunning()) continue;
            if(this.equals(module)) continue;
            if(module.getCategory() == Category.VISUAL) continue;
            sortedActiveModules.add(module);
        }

        // Negating the width sorts widest first. The label is rebuilt in each comparison with the
        // same suffix flags and text mode as the draw loop, so the order matches the drawn widths;
        // the suffix is requested unless suffixMode is its first option.
        sortedActiveModules.sort(Comparator.comparingDouble(module -> -TextUtil2.measureText(vg, 0f, 0f, applyTextMode(module.buildLabel(showSuffix.getValue(), !suffixMode.getValue().equals(TextUtil2.mapString("\uc363\uc362\uc362")))), (FloatBuffer) null)));

        // On the right side entries hang from x = width - 5 and grow leftward; otherwise they
        // start at x = 5.
        float moduleRightX = rightSide.getValue() ? nvgRenderer.width - 5 : 5;
        float moduleY = 5;
        // With font size 18 an entry is 25 high, the text is indented by 18 / 3 = 6, and the
        // background alpha at 40% opacity is (int)(0.4 * 255) = 102.
        float moduleHeight = fontSize.getValue() + 7;
        float spaceLength = fontSize.getValue() / 3;
        float barW = barWidthPercent.getValue() / 100f;
        int backAlpha = (int) ((backgroundOpacity.getValue() / 100f) * 255);
        float glowAlpha = glowOpacity.getValue() / 100f;

        if (infoElement.isActive()) {
            // Rounds the info element's scale percent to steps of 1/5, then multiplies by 1.4: 100
            // gives 1.4, and 50 gives round(2.5) = 3, so 3/5 * 1.4 = 0.84.
            float scaleSetting = 1.4f * Math.round(infoElement.scaleSetting.getValue() / 100f * 5f) / 5f;
            float posY = 0;
            HudRenderer.Anchor anchor = rightSide.getValue() ? HudRenderer.Anchor.BOTTOM_LEFT : HudRenderer.Anchor.TOP_LEFT;
            float anchorY = anchor.getY(nvgRenderer, scaleSetting);
            for (HudRenderer.Element element : anchor.elements) {
                // posY ends at the anchor's y plus the largest single scaled element height, and
                // the list starts 5 pixels below it.
                posY = Math.max(anchorY + element.getHeight(nvgRenderer) * scaleSetting, posY);
            }
            moduleY = posY + 5;
        }

        // The list's top is kept so that the continuous side bar after the loop can span from here
        // to the final moduleY.
        float sideStartT = moduleY;
        boolean renderBottom = bottomBar.getValue() && sideBar.getValue();

        for(int i = 0; i < sortedActiveModules.size(); i++) {
            HudModule module = sortedActiveModules.get(i);
            // eased is 0 when an entry is fully shown and 1 when it is fully hidden. While
            // enabling at progress 0.5 it is 1 - 0.5^2.7 ≈ 0.85; while disabling it is the disable
            // progress raised to 2.7. Opacity is set to 1 - eased.
            float slideT = module.isActive() ? module.enableAnim.getProgress() : 1 - module.disableAnim.getProgress();
            float eased = module.isActive() ? (1 - (float) Math.pow(slideT, 2.7)) : (float) Math.pow(1 - slideT, 2.7);
            NanoVG.nvgGlobalAlpha(nvgRenderer.vgContext, (1 - eased));

            String text = applyTextMode(module.buildLabel(showSuffix.getValue(), !suffixMode.getValue().equals(TextUtil2.mapString("\uc363\uc362\uc362"))));
            float startX = moduleRightX;
            // The width is the text width plus the indent plus 13. On the right side startX is
            // moved left so that the entry's right end sits near moduleRightX.
            float thisWidth = TextUtil2.measureText(vg, 0, 0, text, (FloatBuffer) null) + spaceLength + 13;
            if (rightSide.getValue()) {
                startX = moduleRightX - (thisWidth - 2);
            }

            // Slides a partly hidden entry off toward its own screen edge by eased times its
            // width: rightward on the right side, leftward on the left.
            float finalX = eased * thisWidth;
            if (!rightSide.getValue()) {
                finalX = -finalX;
            }

            // NanoVG transforms accumulate, so this offset is undone at the end of the iteration;
            // the two must stay paired or later entries drift.
            NanoVG.nvgTranslate(nvgRenderer.vgContext, finalX, 0);
            NanoVG.nvgBeginPath(vg);
            // A per-entry bar reserves 6 pixels of the background width; otherwise 2 are reserved.
            float barSpace = renderBottom ? 6 : 2;
            float displayWidth = thisWidth - barSpace;
            int tabSize = 3;

            // Right-side shape: the bottom-left corner is always cut by tabSize, and the top-left
            // corner only for the first entry. The left-side branch mirrors this on the right
            // edge, and the fill closes the path back to its start.
            if (rightSide.getValue()) {
                NanoVG.nvgMoveTo(vg, startX + (i == 0 ? tabSize : 0), moduleY);
                NanoVG.nvgLineTo(vg, startX + displayWidth, moduleY);
                NanoVG.nvgLineTo(vg, startX + displayWidth, moduleY + moduleHeight);
                NanoVG.nvgLineTo(vg, startX + tabSize, moduleY + moduleHeight);
                NanoVG.nvgLineTo(vg, startX, moduleY + moduleHeight - tabSize);
                NanoVG.nvgLineTo(vg, startX, moduleY + (i == 0 ? tabSize : 0));
            } else {
                NanoVG.nvgMoveTo(vg, startX + tabSize, moduleY);
                if (i == 0) {
                    NanoVG.nvgLineTo(vg, startX + displayWidth + tabSize, moduleY);
                    NanoVG.nvgLineTo(vg, startX + displayWidth + tabSize + tabSize, moduleY + tabSize);
                } else {
                    NanoVG.nvgLineTo(vg, startX + displayWidth + tabSize + tabSize, moduleY);
                }
                NanoVG.nvgLineTo(vg, startX + displayWidth + tabSize + tabSize, moduleY + moduleHeight - tabSize);
                NanoVG.nvgLineTo(vg, startX + displayWidth + tabSize + tabSize - tabSize, moduleY + moduleHeight);
                NanoVG.nvgLineTo(vg, startX + tabSize, moduleY + moduleHeight);
            }

            NanoVG.nvgFillColor(vg, backgroundColor.toNvgColor(backAlpha / 255f, NvgRenderer.scratchColor));
            NanoVG.nvgFill(vg);

            // Moves the origin to the entry's top-left corner, because drawBar always draws at
            // 0,0.
            NanoVG.nvgTranslate(vg, startX, moduleY);
            if (renderBottom) {
                // The per-entry bar sits at the entry's right end on the right side and at its
                // left end otherwise. It is spaceLength wide, 2 shorter than the entry and 1 pixel
                // down.
                float bW = rightSide.getValue() ? thisWidth - spaceLength : 0;
                NanoVG.nvgTranslate(vg, bW, 1);
                drawBar(nvgRenderer, (int) spaceLength, (int) moduleHeight - 2, 2, 0, barW, barColor.toNvgColor(1, NvgRenderer.scratchColor2));
                NanoVG.nvgTranslate(vg, -bW, -1);
            }

            // The glow covers the whole entry rectangle at glowAlpha and is skipped only when
            // onlyShowActiveBar is on and the module is not running.
            if (!onlyShowActiveBar.getValue() || module.isRunning()) {
                drawBar(nvgRenderer, (int) thisWidth, (int) moduleHeight, 3, 0, glowAlpha, barColor.toNvgColor(glowAlpha, NvgRenderer.scratchColor2));
            }

            NanoVG.nvgTranslate(vg, -startX, -moduleY);
            int paddingX = rightSide.getValue() ? 0 : 5;
            // Draws the text nine times at offsets of -1 to 1 in black with the background alpha,
            // giving an outline, before the colored text is drawn over it.
            NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(0, 0, 0, backAlpha, NvgRenderer.scratchColor));
            for (int sx = -1; sx <= 1; sx++) {
                for (int sy = -1; sy <= 1; sy++) {
                    TextUtil2.drawText(vg, startX + sx + spaceLength + paddingX, moduleY + sy + 5, text);
                }
            }
            NanoVG.nvgFillColor(vg, textColor.toNvgColor(1, NvgRenderer.scratchColor));
            TextUtil2.drawText(vg, startX + spaceLength + paddingX, moduleY + 5, text);

            NanoVG.nvgTranslate(nvgRenderer.vgContext, -finalX, 0);
            // A fully shown entry advances by its full height and one halfway through its slide by
            // half. Entries below therefore close or open the gap smoothly.
            moduleY += (moduleHeight) * (1 - eased);
        }

        // Resets the opacity so that the side bar and later drawing are not faded by the last
        // entry's alpha.
        NanoVG.nvgGlobalAlpha(nvgRenderer.vgContext, 1);

        // Without per-entry bars, one bar spaceLength wide runs down the list from sideStartT to
        // where the last entry ended.
        if (!bottomBar.getValue() && sideBar.getValue()) {
            NanoVG.nvgTranslate(vg, moduleRightX, sideStartT);
            drawBar(nvgRenderer, (int) spaceLength, (int) (moduleY - sideStartT), 0, 0, barW, barColor.toNvgColor(1, NvgRenderer.scratchColor2));
            NanoVG.nvgTranslate(vg, -moduleRightX, -sideStartT);
        }
    }

    /**
     * With roundedCorners on, drawing goes to the renderer's drawAnimatedGlow, which is passed
     * alpha and nameHash (every call here passes 0). Otherwise a plain rounded rectangle is
     * filled, and only the color's own alpha applies.
     */
    private void drawBar(NvgRenderer renderer, int width, int height, float rounding, int nameHash, float alpha, NVGColor color) {
        if (this.roundedCorners.getValue()) {
            renderer.drawAnimatedGlow(width, height, rounding, nameHash, alpha, color);
        } else {
            NanoVG.nvgBeginPath(renderer.vgContext);
            NanoVG.nvgRoundedRect(renderer.vgContext, 0, 0, width, height, rounding);
            NanoVG.nvgFillColor(renderer.vgContext, color);
            NanoVG.nvgFill(renderer.vgContext);
        }
    }
}
