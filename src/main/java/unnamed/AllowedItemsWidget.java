/*
 * A list-of-strings setting whose stored value may only hold entries from its default list. It is
 * saved to and loaded from a JSON array of strings, and loading discards unknown keys and repeats.
 * On screen it is one button row, and clicking that button opens a BlockListWidget bound to this
 * setting.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class AllowedItemsWidget extends Setting<List<String>> {

	public AllowedItemsWidget(HudModule m, String nameKey, List<String> defaultValue) {
		super(m, nameKey, defaultValue);
		// The value is a fresh list separate from the list passed as default, so the clear() in
		// fromJson never empties the list that the default filter reads.
		this.setValue(new ArrayList<>(defaultValue));
	}

	@Override
	public int getRowHeight() {
		return 26;
	}

	@Override
	public void fromJson(JsonElement json) {
		((List<String>) this.getValue()).clear();

		// A non-array element throws ClassCastException here. Example: defaults [a, b] and JSON
		// [b, x, b] load as [b], because x is not a default and the second b is already present.
		JsonArray a = (JsonArray) json;
		for (int i = 0; i < a.size(); i++) {
			String key = a.get(i).getAsString();
			// Only keys from the default list are accepted, each at most once
			if (((List<String>) getDefaultValue()).contains(key) && !((List<String>) getValue()).contains(key)) {
				((List<String>) this.getValue()).add(key);
			}
		}
	}

	@Override
	public JsonElement toJson() {
		JsonArray a = new JsonArray();
		((List<String>) getValue()).forEach(a::add);

		return a;
	}

	@Override
	public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
		if (renderer.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint())) {
			// The pending-click flag is cleared after the sub-screen is set, so one click opens
			// the list only once.
			if (renderer.clickPending[0]) {
				renderer.subScreen = new BlockListWidget(this);
				renderer.clickPending[0] = false;
			}
		}
	}
}
