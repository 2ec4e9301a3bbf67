package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Setting that is either on or off, drawn as a checkbox.
 */
public class BooleanSetting extends Setting<Boolean> {

    public BooleanSetting(HudModule module, String name, boolean defaultValue) {
        super(module, name, defaultValue);
    }

    public void setToggled(Boolean value) {
        super.setValue(value);
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(getValue());
    }

    @Override
    public void fromJson(JsonElement element) {
        setToggled(JsonUtil.parseBoolean(element));
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        // drawCheckbox consumes the left click it reports.
        if (renderer.drawCheckbox(x, y, width, 24, getTooltip(), getHint(), getValue(), 1.0F)) {
            setToggled(!getValue());
        }
    }

    @Override
    public void setValue(Object value) {
        setToggled((Boolean) value);
    }
}
