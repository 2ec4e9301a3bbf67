/*
 * Holds named four-float entries, persisted as an array of [name, f1, f2, f3, f4] arrays and
 * edited on a separate list screen opened from the row's button.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

public class ColorMapSetting extends Setting<Map<String, float[]>> {
    public ColorMapSetting(HudModule parent, String name, Map<String, float[]> value) {
        super(parent, name, value);
        // Deep copy: a LinkedHashMap keeps the caller's order, and cloned arrays mean edits here
        // leave the caller's arrays unchanged.
        Map<String, float[]> copy = new LinkedHashMap<>();
        for (Map.Entry<String, float[]> entry : value.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().clone());
        }
        setValue(copy);
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public void fromJson(JsonElement elem) {
        // Resets to defaults, then overwrites only names already present, e.g. [[a,1,0,0,1]] sets
        // a to {1,0,0,1} only when a is a known name; unknown names are ignored.
        getValue().clear();
        getValue().putAll(getDefaultValue());
        for (JsonElement item : (JsonArray) elem) {
            JsonArray map = item.getAsJsonArray();
            if (getValue().containsKey(map.get(0).getAsString()))
                getValue().put(map.get(0).getAsString(), new float[]{map.get(1).getAsFloat(), map.get(2).getAsFloat(), map.get(3).getAsFloat(), map.get(4).getAsFloat()});
        }
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        getValue().forEach((key, val) -> {
            JsonArray arr = new JsonArray();
            arr.add(key);
            arr.add(val[0]);
            arr.add(val[1]);
            arr.add(val[2]);
            arr.add(val[3]);
            array.add(arr);
        });
        return array;
    }

    @Override
    public void renderEntry(NvgRenderer r, int width, int x, int y, boolean[] pressed, boolean[] released) {
        // A pending primary click on the button opens the list screen for this setting and is
        // consumed so nothing else handles it.
        if (r.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint()) && r.clickPending[0]) {
            r.subScreen = new ThemeListScreen(this);
            r.clickPending[0] = false;
        }
    }
}
