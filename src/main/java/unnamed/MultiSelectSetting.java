package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Set;

public class MultiSelectSetting extends Setting<Set<String>> implements Drawable {
    private final String[] options;

    public int menuX;
    private int menuY;
    public int menuWidth;

    public MultiSelectSetting(HudModule parent, String name, String... options) {
        super(parent, name, new HashSet<String>());
        this.options = options;
    }

    public MultiSelectSetting selectAll() {
        for (String option : options) {
            select(option);
        }
        return this;
    }

    public MultiSelectSetting select(String option) {
        getValue().add(option);
        return this;
    }

    public MultiSelectSetting deselect(String option) {
        getValue().remove(option);
        return this;
    }

    public boolean isSelected(String option) {
        return getValue().contains(option);
    }

    public void setSelected(Set<String> value) {
        throw new IllegalArgumentException();
    }

    public String[] getOptions() {
        return options;
    }

    @Override
    public void fromJson(JsonElement json) {
        getValue().clear();
        ((JsonArray) json).forEach(element -> getValue().add(element.getAsString()));
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        getValue().forEach(array::add);
        return array;
    }

    @Override
    public int getRowHeight() {
        return 30;
    }

    @Override
    public int getHeight() {
        return getOptions().length * 27 + 1;
    }

    @Override
    public int getWidth() {
        return menuWidth;
    }

    @Override
    public int getX() {
        return menuX;
    }

    @Override
    public int getY() {
        return menuY;
    }

    @Override
    public void renderPopup(NvgRenderer renderer, int mx, int my) {
        renderer.translate(0, 2);
        for (int i = 0; i < options.length; i++) {
            if (renderer.drawBackButton(mx, my - 27 * i, options[i], menuWidth, 25, isSelected(options[i]))
                    && renderer.clickPending[0]) {
                if (isSelected(options[i])) {
                    deselect(options[i]);
                } else {
                    select(options[i]);
                }
                renderer.clickPending[0] = false;
            }
            renderer.translate(0, 27);
        }
        renderer.translate(0, -options.length * 27 - 2);
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        if (renderer.drawFittedButton(x, y, width, 24, getTooltip(), getHint())) {
            if (renderer.clickPending[0]) {
                renderer.clickPending[0] = false;
                renderer.setScreen(this);
                menuX = renderer.offsetX;
                menuY = renderer.offsetY + 25 + 1;
                menuWidth = width;
            }
        }
    }

    @Override
    public boolean hasTail() {
        return false;
    }

    public boolean isAnySelected(String... options) {
        for (String s : options) {
            if (isSelected(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setValue(Object value) {
        this.setSelected((Set<String>) value);
    }
}
