package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

import net.minecraft.class_241;

public class FloatRangeSetting extends Setting<class_241> {
        private float maximum;
        public float minimum;
        public float dragStartValue;
        public int dragStartX;
        public boolean draggingMax;
        public long lastChangeTime;


    public FloatRangeSetting(HudModule module, String name, float minimum, float rangeMin, float rangeMax, float maximum) {
        super(module, name, new class_241(rangeMin, rangeMax));
        this.lastChangeTime = System.currentTimeMillis();
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public void setRange(class_241 value) {
        // Both ends are clamped into [minimum, maximum] before ordering. With minimum 0 and
        // maximum 10, the input (12, 3) becomes (10, 3) and then (3, 10).
        float newStart = Math.min(this.maximum, Math.max(this.minimum, value.field_1343));
        float newEnd = Math.min(this.maximum, Math.max(this.minimum, value.field_1342));

        // The stored pair always keeps its first component no greater than its second, whatever
        // order the caller passed.
        if (newStart > newEnd) {
            float temp = newEnd;
            newEnd = newStart;
            newStart = temp;
        }

        super.setValue(new class_241(newStart, newEnd));
    }
    /**
     * Returns a uniform value in [rangeMin, rangeMax). If the two ends are equal, it returns that
     * value.
     */
    public float randomValue() {
        float min = this.getRangeMin();
        float max = this.getRangeMax();
        return (float) (min + (max - min) * Math.random());
    }

    public float getRangeMin() {
        return this.getValue().field_1343;
    }

    public float getRangeMax() {
        return this.getValue().field_1342;
    }

    public float getMaximum() {
        return this.maximum;
    }

    public float getSpan() {
        return this.maximum - this.minimum;
    }

    @Override
    public String getTooltip() {
        return tooltipKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), MathUtil.formatFloat(this.getRangeMin())).replace(TextUtil2.mapString("\uc38f\uc39e"), MathUtil.formatFloat(this.getRangeMax()));
    }

    @Override
    public String getHint() {
        return hintKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), MathUtil.formatFloat(this.getRangeMin())).replace(TextUtil2.mapString("\uc38f\uc39e"), MathUtil.formatFloat(this.getRangeMax()));
    }

    @Override
    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        object.addProperty(TextUtil2.mapString("\uc438\uc41f\uc40e"), (double) this.getRangeMin());
        object.addProperty(TextUtil2.mapString("\uc438\uc3c8\uc41e"), (double) this.getRangeMax());
        return object;
    }

    @Override
    public void fromJson(JsonElement element) {
        JsonObject object = (JsonObject) element;
        this.setRange(new class_241(object.get(TextUtil2.mapString("\uc438\uc41f\uc40e")).getAsFloat(), object.get(TextUtil2.mapString("\uc438\uc3c8\uc41e")).getAsFloat()));
    }

    @Override
    public int getRowHeight() {
        return 42;
    }

    @Override
    public void renderEntry(NvgRenderer source, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {
        float dist = this.getSpan();
        // Converts each end to a 0..1 fraction of the span for the slider. With minimum 0 and
        // maximum 10, a range of 2..6 gives 0.2 and 0.6.
        float minBar = (this.getRangeMin() - this.minimum) / dist;
        float maxBar = (this.getRangeMax() - this.minimum) / dist;
        float midBar = (minBar + maxBar) / 2.0F;
        boolean hover = Objects.equals(this, source.dataSource);
        if (source.drawSlider(mouseX, mouseY, width, 45, minBar, maxBar, this.getTooltip(), hover)) {
      
                // Holding an arrow key repeats the step at most once every 160 ms.
                if (System.currentTimeMillis() - this.lastChangeTime >= 160L) {

                    boolean maxDragging = mouseX >= source.offsetX + midBar * width;
                    // The right and left arrow keys step the bound nearest the cursor
                    if (source.keyHeld[GLFW_KEY_RIGHT]) {
                        float value = (maxDragging ? this.getRangeMax() : this.getRangeMin()) + 0.1F;
                        this.setRange(new class_241(maxDragging ? this.getRangeMin() : value, maxDragging ? value : this.getRangeMax()));
                    }

                    if (source.keyHeld[GLFW_KEY_LEFT]) {
                        float value = (maxDragging ? this.getRangeMax() : this.getRangeMin()) - 0.1F;
                        this.setRange(new class_241(maxDragging ? this.getRangeMin() : value, maxDragging ? value : this.getRangeMax()));
                    }

                    this.lastChangeTime = System.currentTimeMillis();
                }

                if (!source.keyHeld[GLFW_KEY_RIGHT] && !source.keyHeld[GLFW_KEY_LEFT]) {
                    // Clearing the timestamp lets the next arrow press act at once instead of
                    // waiting out the 160 ms.
                    this.lastChangeTime = 0L;
                }

                source.setHoverId(this.getHint());
                if (Objects.equals(this, source.dataSource)) {
                    if (source.buttonHeld[0]) {
                        // Moves the dragged end in proportion to the cursor movement. With a span
                        // of 10, a width of 200 and a 20-pixel move, the end shifts by 1.0.
                        float ms = this.dragStartValue + (this.maximum - this.minimum) * ((mouseX - this.dragStartX) / (1.0F * width));
                        this.setRange(new class_241(this.draggingMax ? this.getRangeMin() : ms, this.draggingMax ? ms : this.getRangeMax()));
                    } else {
                        source.dataSource = null;
                    }
                } else if (source.clickPending[0]) {
                    // A click right of the midpoint grabs the upper bound. The drag then starts
                    // from that bound's current value.
                    this.draggingMax = mouseX >= source.offsetX + midBar * width;
                    source.dataSource = this;
                    source.clickPending[0] = false;
                    this.dragStartX = mouseX;
                    this.dragStartValue = this.draggingMax ? this.getRangeMax() : this.getRangeMin();
                }
            }
        }



    public float getMinimum() {
        return this.minimum;
    }

    /**
     * Converts the random value from seconds to ticks at 20 per second, so 0.5 gives 10.
     */
    public int getRandomTicks() {
        float seconds = this.randomValue();
        return Math.round(seconds * 20.0F);
    }

    @Override
    public void setValue(Object value) {
        this.setRange((class_241) value);
    }
}
