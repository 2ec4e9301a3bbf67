package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;
import static org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_LEFT;
import static unnamed.TextUtil2.mapString;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

public class FloatSlider extends Setting<Float> {
    public float minValue;
    private float maxValue;
    public int dragStartX;

    private long lastStepTime = System.currentTimeMillis();

    public FloatSlider(HudModule hudModule, String tooltipKey, float min, float value, float max) {
        super(hudModule, tooltipKey, value);
        this.minValue = min;
        this.maxValue = max;
    }

    @Override
    public void setValue(Object value) {
        setClamped((Float) value);
    }

    public void setClamped(Float value) {
        super.setValue(Math.min(this.maxValue, Math.max(this.minValue, value)));
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public float getMinValue() {
        return this.minValue;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive((Float) getValue());
    }

    @Override
    public void fromJson(JsonElement value) {
        setClamped(value.getAsFloat());
    }

    @Override
    public int getRowHeight() {
        return 42;
    }

    @Override
    public String getTooltip() {
        return this.tooltipKey.replace(mapString("\uc38f\uc3ae"), MathUtil.formatFloat((Float) getValue()));
    }

    @Override
    public String getHint() {
        return this.hintKey.replace(mapString("\uc38f\uc3ae"), MathUtil.formatFloat((Float) getValue()));
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {
        if (renderer.drawProgressSlider(mouseX, mouseY, width, 45, ((Float) getValue() - this.minValue) / (this.maxValue - this.minValue), getTooltip(), Objects.equals(renderer.dataSource, this))) {
            if (System.currentTimeMillis() - lastStepTime >= 160L) {
                if (renderer.keyHeld[GLFW_KEY_RIGHT]) {
                    setClamped((Float) getValue() + 0.1f);
                }

                if (renderer.keyHeld[GLFW_KEY_LEFT]) {
                    setClamped((Float) getValue() - 0.1f);
                }

                lastStepTime = System.currentTimeMillis();
            }
            if (!renderer.keyHeld[GLFW_KEY_RIGHT] && !renderer.keyHeld[GLFW_KEY_LEFT]) {
                lastStepTime = 0L;
            }

            renderer.setHoverId(getHint());

            if (Objects.equals(renderer.dataSource, this)) {
                if (renderer.buttonHeld[GLFW_MOUSE_BUTTON_LEFT]) {
                    int change = mouseX - this.dragStartX;
                    float distance = Math.abs(mouseY - renderer.offsetY);
                    float distanceFactor;
                    int minDistance = 45;
                    int maxDistance = minDistance + renderer.height / 3;

                    if (distance <= minDistance) distanceFactor = 1f;
                    else if (distance <= maxDistance) distanceFactor = 0.05f + (1f - ((float) (distance - minDistance) / (float) (maxDistance - minDistance))) * 0.95f;
                    else distanceFactor = 0.05f;

                    this.dragStartX = mouseX;
                    setClamped((Float) getValue() + (this.maxValue - this.minValue) * (change / (1f * width)) * distanceFactor);
                } else {
                    renderer.dataSource = null;
                }
            } else if (renderer.clickPending[GLFW_MOUSE_BUTTON_LEFT]) {
                renderer.clickPending[GLFW_MOUSE_BUTTON_LEFT] = false;
                renderer.dataSource = this;
                this.dragStartX = mouseX;
            }
        }
    }

    public int getStepIndex() {
        return Math.round((Float) getValue() / 20f);
    }
}
