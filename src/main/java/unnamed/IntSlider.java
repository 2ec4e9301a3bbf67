/*
 * Integer setting clamped to [min, max] on set and load, adjusted in its row by arrow keys or
 * mouse drag and shown with an optional formatter.
 */
package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;
import static org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_1;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;
import java.util.function.Function;

public class IntSlider extends Setting<Integer> {
    private int min;
    private int max;
    /**
     * Fractional drag position, so small movements add up before the rounded value changes.
     */
    private float accumulator;
    public int lastMouseX;
    /**
     * Time of the last arrow-key step; 0 lets the next press step at once.
     */
    private long lastStepTime = System.currentTimeMillis();

    public Function<Integer,String> formatter;

    public IntSlider(HudModule parent, String name, int min, int def, int max) {
        super(parent, name, def);
        this.min = min;
        this.max = max;
    }

    public void setClamped(Integer value) {
        super.setValue(Math.min(max, Math.max(min, value)));
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public int getRowHeight() {
        return 42;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive((Number) getValue());
    }

    @Override
    public void fromJson(JsonElement from) {
        setClamped(from.getAsInt());
    }

    @Override
    public String getTooltip() {
        // Replaces a placeholder in the tooltip with the current value, formatted when a formatter
        // is set.
        return super.getTooltip().replace(TextUtil2.mapString("\uc38f\uc3ae"), formatter == null ? ((Integer) getValue()).toString() : formatter.apply((Integer) getValue()));
    }

    @Override
    public void renderEntry(NvgRenderer r, int columnWidth, int left, int top, boolean[] clickState, boolean[] springState) {
        // Fill fraction is (value - min) / (max - min), e.g. 25 in 0..100 gives 0.25.
        if (r.drawProgressSlider(left, top, columnWidth, 45, (((Integer) getValue()).intValue() - min) / (1f * (max - min)), getTooltip(), Objects.equals(r.dataSource, this))) {

            // Held arrow keys step the value by 1 at most once per 160 ms.
            if (System.currentTimeMillis() - lastStepTime >= 160) {
                if (r.keyHeld[GLFW_KEY_RIGHT])
                    setClamped(((Integer) getValue()).intValue() + 1);
                if (r.keyHeld[GLFW_KEY_LEFT])
                    setClamped(((Integer) getValue()).intValue() - 1);
                lastStepTime = System.currentTimeMillis();
            }
            if (!r.keyHeld[GLFW_KEY_RIGHT] && !r.keyHeld[GLFW_KEY_LEFT])
                lastStepTime = 0;

            r.setHoverId(getHint());
            if (Objects.equals(r.dataSource, this)) {
                // While the button is held the drag continues; on release dataSource is cleared
                // and the drag ends.
                if (r.buttonHeld[GLFW_MOUSE_BUTTON_1]) {
                    int dx = left - lastMouseX;
                    float dy2 = Math.abs(top - r.offsetY);
                    // Drag sensitivity drops as the cursor moves vertically away from the slider
                    int lowerMax = 45;
                    // The multiplier is 1 within 45 px, falls linearly to 0.05 at 45 + height / 3,
                    // and stays 0.05 beyond, e.g. height 300 and distance 95 give (1 - 50/100) *
                    // 0.95 + 0.05 = 0.525.
                    int higherMax = lowerMax + r.height / 3;
                    float multiplier;
                    if (dy2 <= lowerMax) {
                        multiplier = 1;
                    } else if (dy2 <= higherMax) {
                        multiplier = (1 - (dy2 - lowerMax) / (higherMax - lowerMax)) * 0.95f + 0.05f;
                    } else {
                        multiplier = 0.05f;
                    }
                    // Adds the drag as a share of the range, e.g. range 100, width 200 and dx 10
                    // at multiplier 1 add 5.
                    accumulator += (max - min) * (dx / (1f * columnWidth)) * multiplier;

                    lastMouseX = left;
                    setClamped(Math.round(accumulator));
                } else
                    r.dataSource = null;
            } else {
                // A click starts the drag: the slider claims dataSource, consumes the click and
                // seeds the accumulator with the current value.
                if (r.clickPending[GLFW_MOUSE_BUTTON_1]) {
                    r.clickPending[GLFW_MOUSE_BUTTON_1] = false;
                    r.dataSource   = this;
                    lastMouseX = left;
                    accumulator = ((Integer) getValue()).intValue();
                }
            }
        }
    }

    public IntSlider withFormatter(Function<Integer,String> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public void setValue(Object value) {
        setClamped((Integer) value);
    }
}
