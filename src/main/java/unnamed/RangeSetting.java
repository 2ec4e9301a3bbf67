package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

import org.lwjgl.glfw.GLFW;

public class RangeSetting extends Setting<Point2> {
    public int lowerLimit;
    public int upperLimit;
    private float dragStartValue;
    private int dragStartX;
    public boolean draggingUpper;
    public long lastAdjustTime = System.currentTimeMillis();

    public RangeSetting(HudModule mod, String name, int lowerLimit, int defaultLower, int defaultUpper, int upperLimit) {
        super(mod, name, new Point2(defaultLower, defaultUpper));
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    public void setRange(Point2 point2) {
        int min = Math.min(upperLimit, Math.max(lowerLimit, point2.originX));
        int max = Math.min(upperLimit, Math.max(lowerLimit, point2.originY));
        if (min > max) {
            int temp = max;
            max = min;
            min = temp;
        }
        super.setValue(new Point2(min, max));
    }

    public int randomValue() {
        return (int) (currentMin() + (getMax() - currentMin()) * Math.random());
    }

    public int currentMin() {
        return getValue().originX;
    }

    public int getMax() {
        return getValue().originY;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    @Override
    public JsonElement toJson() {
        JsonObject result = new JsonObject();
        result.addProperty(TextUtil2.mapString("\uc438\uc41f\uc40e"), currentMin());
        result.addProperty(TextUtil2.mapString("\uc438\uc3c8\uc41e"), getMax());
        return result;
    }

    @Override
    public void fromJson(JsonElement element) {
        JsonObject obj = element.getAsJsonObject();
        setRange(new Point2(obj.get(TextUtil2.mapString("\uc438\uc41f\uc40e")).getAsInt(), obj.get(TextUtil2.mapString("\uc438\uc3c8\uc41e")).getAsInt()));
    }

    @Override
    public int getRowHeight() {
        return 42;
    }
    
    @Override
    public String getTooltip() {
        return tooltipKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), String.valueOf(currentMin()))
                .replace(TextUtil2.mapString("\uc38f\uc39e"), String.valueOf(getMax()));
    }
    
    @Override
    public String getHint() {
        return hintKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), String.valueOf(currentMin()))
                .replace(TextUtil2.mapString("\uc38f\uc39e"), String.valueOf(getMax()));
    }
    
    @Override
    public void renderEntry(NvgRenderer nvg, int width, int x, int y, boolean[] pressed, boolean[] released) {
    	float span = getSpan();
        float lowerPos = ((float) (currentMin() - lowerLimit)) / span;
        float upperPos = ((float) (getMax() - lowerLimit)) / span;
        float midPos = (lowerPos + upperPos) / 2f;
        boolean wasFocused = Objects.equals(this, nvg.dataSource);
        if (nvg.drawSlider(x, y, width, 45, lowerPos, upperPos, getTooltip(), wasFocused)) {
            if (System.currentTimeMillis() - lastAdjustTime >= 200) {
                boolean movingRight = x >= nvg.offsetX + midPos * width;
                if (nvg.keyHeld[GLFW.GLFW_KEY_RIGHT]) {
                    int change = 1 + (movingRight ? getMax() : currentMin());
                    setRange(new Point2(movingRight ? currentMin() : change, movingRight ? change : getMax()));
                }
                if (nvg.keyHeld[GLFW.GLFW_KEY_LEFT]) {
                    int change = -1 + (movingRight ? getMax() : currentMin());
                    setRange(new Point2(movingRight ? currentMin() : change, movingRight ? change : getMax()));
                }
                lastAdjustTime = System.currentTimeMillis();
            }
            if (!nvg.keyHeld[GLFW.GLFW_KEY_RIGHT] && !nvg.keyHeld[GLFW.GLFW_KEY_LEFT]) lastAdjustTime = 0L;
            nvg.setHoverId(getHint());
            if (wasFocused) {
                if (nvg.buttonHeld[0]) {
                    int delta = Math.round(dragStartValue + (upperLimit - lowerLimit) * ((x - dragStartX) / (width * 1f)));
                    setRange(new Point2(draggingUpper ? currentMin() : delta, draggingUpper ? delta : getMax()));
                } else {
                    nvg.dataSource = null;
                }
            } else if (nvg.clickPending[0]) {
                draggingUpper = x >= nvg.offsetX + midPos * width;
                nvg.dataSource = this;
                nvg.clickPending[0] = false;
                dragStartX = x;
                dragStartValue = draggingUpper ? getMax() : currentMin();
            }
        }
    }

    public int getLowerLimit() {
        return lowerLimit;
    }
    
    public int getSpan() {
        return upperLimit - lowerLimit;
    }

    @Override
    public void setValue(Object value) {
        setRange((Point2) value);
    }
}
