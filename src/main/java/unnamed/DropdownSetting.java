/*
 * Stores one choice from a fixed list of strings as a setting and draws it as a button that opens
 * a popup list of those strings. On a left click, renderEntry records the popup's position and
 * width and makes this object the renderer's screen. renderPopup then lays out one row per option
 * at that spot, and getX, getY, getWidth and getHeight report the same box. Every value change
 * goes through selectOption, so a string not in the list is ignored and the previous value stays.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

public class DropdownSetting extends Setting<String> implements Drawable {
    private final String[] options;
    private int popupX;
    public int popupY;
    private int popupWidth;

    public DropdownSetting(HudModule module, String tooltip, String... options) {
        // The first option is the default, so at least one option must be passed or the index
        // throws.
        super(module, tooltip, options[0]);
        this.options = options;
    }

    public void selectOption(String option) {
        // Objects.equals does the match; when nothing matches, the loop ends without touching the
        // value, so unknown JSON text keeps the current choice.
        for (var opt : options) if (Objects.equals(opt, option)) {
            super.setValue(option);
            break;
        }
    }

    public String[] getOptions() {
        return options;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive((String) getValue());
    }

    @Override
    public void fromJson(JsonElement element) {
        selectOption(element.getAsString());
    }

    @Override
    public int getRowHeight() {
        return 30;
    }

    @Override
    public boolean hasTail() {
        return false;
    }

    @Override
    public int getHeight() {
        // Each row takes 27 pixels, a 25-pixel button plus 2 of gap; three options give 3 * 27 + 1
        // = 82.
        return getOptions().length * 27 + 1;
    }

    @Override
    public int getWidth() {
        return popupWidth;
    }

    @Override
    public int getX() {
        return popupX;
    }

    @Override
    public int getY() {
        return popupY;
    }

    @Override
    public void renderPopup(NvgRenderer renderer, int mouseX, int mouseY) {
        renderer.translate(0, 2);
        for (int i = 0; i < options.length; i++) {
            // The mouse Y is shifted back by the row offset because the renderer moves down 27 per
            // row. Clearing clickPending[0] stops later widgets from reacting to the same click.
            if (renderer.drawBackButton(mouseX, mouseY - i * 27, options[i], popupWidth, 25, ((String) getValue()).equals(options[i])) && renderer.clickPending[0]) {
                selectOption(options[i]);
                renderer.clickPending[0] = false;
            }
            renderer.translate(0, 27);
        }
        // Undoes the 2-pixel start offset and every per-row step, so the translation ends where it
        // began.
        renderer.translate(0, -options.length * 27 - 2);
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        if (renderer.drawFittedButton(x, y, width, 24, getTooltip(), getHint())) {
            if (renderer.clickPending[0]) {
                renderer.clickPending[0] = false;
                renderer.setScreen(this);
                popupX = renderer.offsetX;
                // Places the popup 26 pixels below the current offset, just under the 24-pixel
                // button.
                popupY = renderer.offsetY + 25 + 1;
                popupWidth = width;
            } else if (renderer.clickPending[1]) {
                renderer.clickPending[1] = false;
                // right click cycles to the next option
                for (int i = 0; i < options.length; i++) {
                    if (((String) getValue()).equals(options[i])) {
                        // The modulo wraps the last option back to the first: with options A, B, C
                        // and value C, i is 2 and (2 + 1) % 3 picks A.
                        selectOption(options[(i + 1) % options.length]);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setValue(Object value) {
        selectOption((String) value);
    }
}
