package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetSetting extends Setting<Set<String>> {
    public StringSetSetting(HudModule parent, String name) {
        super(parent, name, new LinkedHashSet<String>());
    }

    @Override
    public void setValue(Object object) {
        this.setSet((Set)object);
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    public void setSet(Set<String> set) {
        throw new IllegalArgumentException();
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        this.getValue().forEach(s -> array.add(s.toLowerCase()));
        return array;
    }

    @Override
    public void fromJson(JsonElement data) {
        this.getValue().clear();
        ((JsonArray) data).forEach(e -> {
            if (e.isJsonPrimitive()) {
                this.getValue().add(e.getAsString().toLowerCase());
            }
        });
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        if (renderer.drawFittedButton(x, y, width, this.getRowHeight(), this.getTooltip(), this.getHint()) && renderer.clickPending[0]) {
            this.openEditor();
            renderer.clickPending[0] = false;
        }
    }

    public void openEditor() {
        Bootstrap.renderManager.getRenderState().subScreen = new BlacklistPanel(this.getTooltip(), this);
    }

    public boolean contains(String itemId) {
        return this.getValue().contains(itemId.toLowerCase());
    }

    public void remove(String itemId) {
        this.getValue().remove(itemId.toLowerCase());
    }

    public void add(String itemId) {
        this.getValue().add(itemId.toLowerCase());
    }
}
