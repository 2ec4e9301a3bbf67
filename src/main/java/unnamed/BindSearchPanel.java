/*
 * Draws a keyboard diagram scaled to the content area, shades each key by whether any module is
 * bound to it, and lets the user click a key to open a search overlay that binds or unbinds
 * modules on that key. Each frame, renderContent rebuilds a map from bound key code to modules. It
 * then walks the layout five ints at a time and draws a fill, press feedback, a one-off sweep
 * highlight and a label for each key. keyPressed feeds heldKeys and lastPressed, which
 * renderContent reads and prunes. Once bindingIndex is set, rendering, typing and key handling all
 * go through the overlay until a click, delete, enter or escape resets it to -1.
 */
package unnamed;

import static org.lwjgl.nanovg.NanoVG.*;
import static unnamed.NvgRenderer.scratchColor;
import static unnamed.NvgRenderer.setRgba;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BindSearchPanel extends BaseScreen {
    // key code, left edge, top edge, width, height (in 579 x 184 units); key code -1 is skipped
    int[] layout = new int[]{
            96, 6, 55, 21, 22,
            258, 6, 80, 35, 22,
            280, 6, 107, 43, 21,
            340, 6, 132, 31, 22,
            341, 6, 158, 35, 22,
            -1, 7, 7, 21, 21,
            49, 30, 55, 22, 22,
            81, 44, 80, 22, 22,
            290, 50, 7, 22, 21,
            65, 52, 107, 22, 21,
            50, 54, 55, 22, 22,
            162, 40, 132, 22, 22,
            90, 64, 132, 22, 22,
            87, 68, 80, 22, 22,
            343, 44, 158, 21, 22,
            342, 68, 158, 31, 22,
            291, 74, 7, 22, 21,
            83, 76, 107, 22, 21,
            51, 79, 55, 21, 22,
            88, 88, 132, 22, 22,
            69, 92, 80, 22, 22,
            292, 98, 7, 22, 21,
            68, 100, 107, 22, 21,
            32, 102, 158, 171, 22,
            52, 103, 55, 21, 22,
            67, 112, 132, 22, 22,
            82, 116, 80, 22, 22,
            293, 122, 7, 22, 21,
            70, 124, 107, 22, 21,
            53, 127, 55, 21, 22,
            86, 136, 132, 22, 22,
            84, 140, 80, 22, 22,
            71, 148, 107, 22, 21,
            54, 151, 55, 21, 22,
            66, 160, 132, 22, 22,
            294, 161, 7, 22, 21,
            89, 164, 80, 22, 22,
            72, 172, 107, 22, 21,
            55, 175, 55, 21, 22,
            78, 184, 132, 22, 22,
            295, 185, 7, 22, 21,
            85, 188, 80, 22, 22,
            74, 196, 107, 22, 21,
            56, 199, 55, 21, 22,
            77, 208, 132, 22, 22,
            296, 209, 7, 22, 21,
            73, 212, 80, 22, 22,
            75, 220, 107, 22, 21,
            57, 223, 55, 21, 22,
            44, 232, 132, 22, 22,
            297, 233, 7, 22, 21,
            79, 236, 80, 22, 22,
            76, 244, 107, 22, 21,
            48, 247, 55, 21, 22,
            46, 256, 132, 22, 22,
            80, 260, 80, 22, 22,
            59, 268, 107, 22, 21,
            45, 271, 55, 21, 22,
            298, 272, 7, 22, 21,
            346, 276, 158, 31, 22,
            348, 310, 158, 20, 22,
            47, 280, 132, 22, 22,
            91, 284, 80, 22, 22,
            39, 292, 107, 22, 21,
            92, 316, 107, 22, 21,
            61, 295, 55, 21, 22,
            299, 296, 7, 22, 21,
            93, 308, 80, 22, 22,
            300, 320, 7, 22, 21,
            345, 333, 158, 32, 22,
            257, 333, 80, 33, 48,
            301, 344, 7, 22, 21,
            283, 385, 7, 22, 22,
            260, 385, 56, 22, 22,
            261, 385, 82, 22, 21,
            263, 385, 158, 22, 22,
            281, 409, 7, 22, 22,
            268, 409, 56, 22, 22,
            269, 409, 82, 22, 21,
            264, 409, 158, 22, 22,
            265, 409, 134, 22, 22,
            284, 433, 7, 22, 22,
            266, 433, 56, 22, 22,
            267, 433, 82, 22, 21,
            262, 433, 158, 22, 22,
            282, 474, 56, 22, 22,
            327, 474, 81, 22, 22,
            324, 474, 107, 22, 22,
            321, 474, 132, 22, 22,
            320, 474, 159, 46, 21,
            331, 498, 56, 22, 22,
            328, 498, 81, 22, 22,
            325, 498, 107, 22, 22,
            322, 498, 132, 22, 22,
            332, 522, 56, 22, 22,
            329, 522, 81, 22, 22,
            326, 522, 107, 22, 22,
            323, 522, 132, 22, 22,
            330, 522, 159, 22, 21,
            333, 546, 56, 22, 22,
            334, 547, 82, 21, 47,
            335, 547, 134, 21, 46,
            344, 305, 132, 60, 22,
            259, 319, 55, 46, 22
    };

    public BindSearchPanel() {
        super(TextUtil2.mapString("\uc36d\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"), null);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onOpen() {
    }

    @Override
    public int contentWidth(int width, int height) {
        // The diagram always takes 80% of the available width; the height is derived from this in
        // contentHeight.
        return (int) (width * 0.8F);
    }

    @Override
    public int contentHeight(int width, int height) {
        // Keeps the 579:184 aspect ratio of the layout units; for example, width 1000 gives 800
        // wide and (int)(800 * 184 / 579) = 254 high.
        return (int) (contentWidth(width, height) * (184F / 579F));
    }

    /**
     * Index into layout of the scan-code slot of the key being edited, or -1 when no overlay is
     * open; renderContent reads layout[bindingIndex] as the key code to bind.
     */
    public int bindingIndex = -1;
    public String searchText = TextUtil2.mapString("");
    public long startTime = System.currentTimeMillis();
    /**
     * Key code to the time its fade started; entries are dropped in renderContent once they are
     * fadeMillis old, so any value found is younger than that.
     */
    public Map<Integer, Long> lastPressed = new HashMap<>();
    /**
     * Key codes currently drawn fully highlighted; keyPressed adds on value 1 and removes on value
     * 0.
     */
    public Set<Integer> heldKeys = new HashSet<>();
    public static long fadeMillis = 200L;
    /**
     * Length of the opening sweep; after this many milliseconds renderContent sets animX to -1 and
     * the sweep stops drawing.
     */
    public static long cycleMillis = 1000L;

    @Override
    public void charTyped(char chr, int modifiers) {
        // Typing only feeds the search text while the overlay is open; otherwise characters are
        // ignored.
        if (bindingIndex >= 0)
            searchText += TextUtil2.mapStringLow(String.valueOf(chr));
    }

    @Override
    public void renderContent(NvgRenderer preFrame, int width, int height, int mouseX, int mouseY) {
        // Pruning first keeps every later fade progress in (0, 1], so the shrinking rectangle
        // never gets a negative size.
        lastPressed.values().removeIf(t -> System.currentTimeMillis() - t >= fadeMillis);

        int i = 0;
        float baseWidth = 579F;
        float baseHeight = 184F;
        Map<Integer, List<HudModule>> scanToModMap = new HashMap<>();
        // Groups modules by their selected key so each key can look up all its modules in one
        // step; index 0 is treated as unbound and skipped, matching the 0 passed to setSelected
        // when unbinding.
        for (HudModule mod : Bootstrap.moduleManager.getModules()) {
            if (mod.getSelectedIndex() != 0)
                scanToModMap.computeIfAbsent(mod.getSelectedIndex(), e -> new ArrayList<>()).add(mod);
        }

        long time = System.currentTimeMillis() - startTime;
        // The sweep position grows from 0 to 1.3 over cycleMillis; for example, 500 ms gives 0.65.
        // The 1.3 end lets the band pass keys whose animXDist exceeds 1.
        float animX = time > cycleMillis ? -1F : (time / (cycleMillis * 1F)) * 1.3F;
        while (i < layout.length) {
            int scan = layout[i++];
            int x = layout[i++];
            int y = layout[i++];
            int w = layout[i++];
            int h = layout[i++];

            // skip unused entries
            if (scan == -1) {
                continue;
            }

            // Layout units are scaled to pixels separately per axis; for example, x 6 at width 800
            // gives (int)(6 / 579 * 800) = 8.
            int left = (int) ((x / baseWidth) * width);
            int top = (int) ((y / baseHeight) * height);
            int keyWidth = (int) ((w / baseWidth) * width);
            int keyHeight = (int) ((h / baseHeight) * height);

            // The sweep coordinate mostly follows x, with a small y term so lower keys light
            // slightly later; the key at (6, 55) gets about 0.0104 + 0.0299 = 0.0403.
            float animXDist = (x / baseWidth) + (y / baseHeight) * 0.1F;
            // Keys are not hoverable or clickable while the overlay is open, so a click there
            // cannot pick a different key.
            boolean hover = bindingIndex == -1 && preFrame.isHovered(mouseX, mouseY, left, top, keyWidth, keyHeight);

            if (hover && preFrame.clickPending[0]) {
                // i has already moved past the five ints of this key, so i - 5 is its scan-code
                // slot; for the first key that is 0, and layout[0] is 96.
                bindingIndex = i - 5;
                searchText = TextUtil2.mapString("");
                // Clearing the pending click stops any later key or overlay widget in this same
                // frame from also acting on it.
                preFrame.clickPending[0] = false;
            }

            // An empty list marks the key as unbound and chooses the grey path below; any modules
            // present choose the green glow path.
            List<HudModule> mods = scanToModMap.getOrDefault(scan, Collections.emptyList());

            if (mods.isEmpty()) {
                int color = hover ? 60 : 40;
                nvgFillColor(preFrame.vgContext, setRgba(color, color, color, 255, scratchColor));
                // enter key is drawn as two joined rectangles
                if (scan == 257) {
                    nvgBeginPath(preFrame.vgContext);
                    nvgRoundedRect(preFrame.vgContext, left, top, keyWidth, keyHeight / 2, 3F);
                    nvgFill(preFrame.vgContext);
                    nvgBeginPath(preFrame.vgContext);
                    nvgRoundedRect(preFrame.vgContext, left + keyWidth * 0.25F, top + keyHeight / 2 - 3, keyWidth * 0.75F, keyHeight / 2 + 3, 3F);
                    nvgFill(preFrame.vgContext);
                } else {
                    nvgBeginPath(preFrame.vgContext);
                    nvgRoundedRect(preFrame.vgContext, left, top, keyWidth, keyHeight, 3F);
                    nvgFill(preFrame.vgContext);
                }
            } else {// is bound
                int color = hover ? 60 : 40;
                nvgFillColor(preFrame.vgContext, setRgba(color, color + 50, color, 255, scratchColor));
                // drawGlow draws at the origin, so the context is moved to the key's corner and
                // moved back right after, leaving later keys unshifted.
                nvgTranslate(preFrame.vgContext, left, top);
                preFrame.drawGlow(keyWidth, keyHeight, 3F, i, 1F);
                nvgTranslate(preFrame.vgContext, -left, -top);
            }

            nvgFillColor(preFrame.vgContext, setRgba(255, 80, 20, 255, scratchColor));

            // A held key is drawn fully filled; only keys that are not held show the shrinking
            // fade.
            if (heldKeys.contains(scan)) {
                nvgBeginPath(preFrame.vgContext);
                nvgRoundedRect(preFrame.vgContext, left, top, keyWidth, keyHeight, 3F);
                nvgFill(preFrame.vgContext);
            } else {
                Long last = lastPressed.get(scan);

                if (last != null) {
                    // Progress falls from 1 to 0 over fadeMillis, and the rectangle shrinks about
                    // the key's centre; at 50 ms of 200, progress 0.75 offsets the rectangle by a
                    // quarter of half the key size and draws it at 75%.
                    float progress = 1F - (System.currentTimeMillis() - last) / (fadeMillis * 1F);
                    nvgBeginPath(preFrame.vgContext);
                    nvgRoundedRect(preFrame.vgContext, left + (keyWidth / 2) * (1 - progress), top + (keyHeight / 2) * (1 - progress), keyWidth * progress, keyHeight * progress, 3F);
                    nvgFill(preFrame.vgContext);
                }
            }

            // Only keys within 0.1 of the sweep line are tinted, with alpha falling linearly with
            // distance; a distance of 0.0097 gives (1 - 0.097) * 255 ≈ 230.
            if (animX > 0 && Math.abs(animXDist - animX) <= 0.1F) {
                nvgFillColor(preFrame.vgContext, setRgba(40, 40, 80, (int) ((1F - (Math.abs(animXDist - animX) / 0.1F)) * 255F), scratchColor));
                nvgBeginPath(preFrame.vgContext);
                nvgRoundedRect(preFrame.vgContext, left, top, keyWidth, keyHeight, 3F);
                nvgFill(preFrame.vgContext);
            }

            String keyLabel = HudScreen.getKeyName(scan);
            nvgFillColor(preFrame.vgContext, setRgba(255, 255, 255, 255, scratchColor));
            nvgFontFace(preFrame.vgContext, ClickGuiModule.mainFont);
            TextUtil2.setTextAlign(preFrame.vgContext, 18);

            // shrink the font until the label fits the key
            int fontSize = width / 60;
            if (keyLabel != null) {
                float labelWidth;
                do {
                    // Each pass tries a size 2 below the counter and stops when the label fits
                    // within keyWidth - 2 or the counter reaches 3, so the last size set is the
                    // one used to draw; for example, width 1200 starts at 20 and first tries 18.
                    nvgFontSize(preFrame.vgContext, fontSize - 2);
                    labelWidth = TextUtil2.measureText(preFrame.vgContext, 0, 0, keyLabel, (FloatBuffer) null);
                } while (--fontSize > 3 && labelWidth > keyWidth - 2);
            }

            // The enter label is raised by a quarter of the key height so it sits in the upper,
            // full-width rectangle of that key's shape.
            if (keyLabel != null)
                TextUtil2.drawText(preFrame.vgContext, left + keyWidth / 2, top + keyHeight / 2 - (scan == 257 ? keyHeight / 4 : 0), keyLabel);

            if (hover) {
                StringBuilder tooltip = new StringBuilder();
                // An unbound key shows a fixed localized message; a bound key lists the header of
                // each bound module, each followed by the same separator.
                if (mods.isEmpty()) {
                    tooltip.append(Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc3e5\uc3c8\uc42e\uc38b\uc3ca\uc444\uc41f\uc40e\uc38b")));
                } else {
                    for (HudModule mod : mods) {
                        tooltip.append(mod.getHeader()).append(TextUtil2.mapString("\uc35c"));
                    }
                }
                preFrame.setHoverId(tooltip.toString());
            }
        }

        if (bindingIndex != -1) {
            // This is the key code of the key that opened the overlay, read from the slot set when
            // it was clicked.
            int scanCode = layout[bindingIndex];
            int modalWidth = 400;

            // darkened background
            nvgFillColor(preFrame.vgContext, setRgba(10, 10, 10, 245, scratchColor));
            nvgBeginPath(preFrame.vgContext);
            // The dimming rectangle extends by the renderer offsets on every side, so it covers
            // the area outside the content as well.
            nvgRect(preFrame.vgContext, -preFrame.offsetX, -preFrame.offsetY, width + preFrame.offsetX * 2, height + preFrame.offsetY * 2);
            nvgFill(preFrame.vgContext);

            // search background
            nvgFillColor(preFrame.vgContext, setRgba(70, 70, 70, 200, scratchColor));
            nvgBeginPath(preFrame.vgContext);
            nvgRoundedRect(preFrame.vgContext, width / 2 - modalWidth / 2, -preFrame.offsetY + 6, modalWidth, 40, 5F);
            nvgFill(preFrame.vgContext);

            // Text starts 8 px inside the 40 px search box; the list rows then start 35 px lower
            // and advance 26 px each (a 25 px row plus a 1 px gap).
            int y = -preFrame.offsetY + 6 + 8;

            nvgFillColor(preFrame.vgContext, setRgba(255, 255, 255, 255, scratchColor));
            nvgFontFace(preFrame.vgContext, ClickGuiModule.mainFont);
            nvgFontSize(preFrame.vgContext, 25F);
            TextUtil2.setTextAlign(preFrame.vgContext, 10);
            TextUtil2.drawText(preFrame.vgContext, width / 2, y, searchText.isEmpty() ? Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc3e5\uc3c8\uc42e\uc38b\uc3ca\uc362\uc41f\uc447\uc3bc\uc3d6\uc42e")) : searchText);
            y += 35;
            nvgFontSize(preFrame.vgContext, 16F);

            // mod list
            HudModule[] mods = Bootstrap.moduleManager.getModules();
            List<HudModule> search = new ArrayList<>(mods.length);
            for (HudModule mod : mods) {
                if (mod.isIncluded() && TextUtil2.lowerMapped(mod.getLabel()).contains(TextUtil2.lowerMapped(searchText))) {
                    // A module already bound to this key is inserted at the front and all others
                    // are appended, so current bindings are listed first.
                    search.add(mod.getSelectedIndex() == scanCode ? 0 : search.size(), mod);
                }
            }

            for (HudModule mod : search) {
                boolean hovered = preFrame.isHovered(mouseX, mouseY, width / 2 - modalWidth / 2, y, modalWidth, 25);
                // Green marks a module already on this key, or the only match, which is also what
                // enter would bind.
                if (search.size() == 1 || mod.getSelectedIndex() == scanCode)
                    nvgFillColor(preFrame.vgContext, setRgba(30, 130, 30, hovered ? 255 : 200, scratchColor));
                else
                    nvgFillColor(preFrame.vgContext, setRgba(30, 30, 30, hovered ? 255 : 200, scratchColor));

                nvgBeginPath(preFrame.vgContext);
                nvgRoundedRect(preFrame.vgContext, width / 2 - modalWidth / 2, y, modalWidth, 25, 5F);
                nvgFill(preFrame.vgContext);

                nvgFillColor(preFrame.vgContext, setRgba(200, 200, 200, 255, scratchColor));
                TextUtil2.drawText(preFrame.vgContext, width / 2, y + 7, mod.getName());

                if (hovered && preFrame.clickPending[0]) {
                    // Clicking a row toggles the binding: a module already on this key is unbound
                    // to 0, and any other module is moved to this key.
                    mod.setSelected(mod.getSelectedIndex() == scanCode ? 0 : scanCode, false);
                    bindingIndex = -1;
                    searchText = TextUtil2.mapString("");
                    preFrame.clickPending[0] = false;
                }

                y += 26;
            }
        }
    }

    @Override
    public void scroll(NvgRenderer preFrame, float vertical) {

    }

    @Override
    public boolean keyPressed(NvgRenderer preFrame, int keyCode, int scanCode, int modifiers) {
        if (this.bindingIndex != -1) {
            // delete: unbind everything on this key
            if (keyCode == 261 && modifiers == 1) {
                // The key code is read before bindingIndex is reset; because searchText is then
                // emptied, the enter and backspace branch below is skipped, and layout is never
                // indexed with -1.
                int scancode = layout[this.bindingIndex];
                for (HudModule mod : Bootstrap.moduleManager.getModules()) {
                    if (mod.getSelectedIndex() == scancode) {
                        mod.setSelected(0, false);
                    }
                }

                searchText = TextUtil2.mapString("");
                bindingIndex = -1;
            }

            if (searchText.length() > 0) {
                // enter: bind the single match
                if (modifiers == 1 && keyCode == 257) {
                    // This uses the same filter as the overlay list, but without reordering,
                    // because only the number of matches matters here.
                    HudModule[] mods = Bootstrap.moduleManager.getModules();
                    List<HudModule> search = new ArrayList<>(mods.length);
                    for (HudModule mod : mods) {
                        if (mod.isIncluded() && TextUtil2.lowerMapped(mod.getLabel()).contains(TextUtil2.lowerMapped(searchText))) {
                            search.add(mod);
                        }
                    }

                    // Enter binds only when exactly one module matches, toggling it like a click;
                    // with zero or several matches the overlay just closes.
                    if (search.size() == 1) {
                        HudModule mod = search.get(0);
                        int scancode = layout[this.bindingIndex];
                        mod.setSelected(mod.getSelectedIndex() == scancode ? 0 : scancode, false);
                    }
                    bindingIndex = -1;
                // backspace
                } else if ((modifiers == 1 || modifiers == 2) && keyCode == 259) {
                    // searchText is known to be non-empty here, so dropping the last character
                    // cannot underflow; the text is cleared when one or no characters are left.
                    this.searchText = this.searchText.substring(0, searchText.length() - 1);
                    if (this.searchText.length() <= 1)
                        this.searchText = TextUtil2.mapString("");
                }
            }

            // escape
            if (keyCode == 256 && modifiers == 1) {
                searchText = TextUtil2.mapString("");
                bindingIndex = -1;
            }

            // While the overlay is open every key is consumed here and never reaches the base
            // screen.
            return true;
        } else {
            // Value 0 starts the fade animation and ends the held state; value 1 marks the key
            // held; any other value changes neither.
            if (modifiers == 0) {
                lastPressed.put(keyCode, System.currentTimeMillis());
                heldKeys.remove(keyCode);
            } else if (modifiers == 1) {
                heldKeys.add(keyCode);
            }

            // Outside the overlay, keys still reach the base screen's own handling after the
            // visual state is updated.
            return super.keyPressed(preFrame, keyCode, scanCode, modifiers);
        }
    }
}
