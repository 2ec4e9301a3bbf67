package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import unnamed.SortInventoryScreen.ItemCategory;

/**
 * One category per inventory slot, stored as a JSON array of category keys in slot order.
 */
public class SlotCategorySetting extends Setting<ItemCategory[]> {

    public SlotCategorySetting(HudModule module, String name, ItemCategory[] defaultValue) {
        super(module, name, defaultValue);
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public void fromJson(JsonElement json) {
        ItemCategory[] categories = getDefaultValue().clone();
        JsonArray array = (JsonArray) json;
        for (int i = 0; i < Math.min(array.size(), categories.length); i++) {
            try {
                categories[i] = ItemCategory.fromKey(array.get(i).getAsString());
            } catch (Throwable e) {
                // unknown keys keep the slot's default
            }
        }
        setValue(categories);
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (ItemCategory category : getValue()) {
            array.add(category.getKey());
        }
        return array;
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        if (renderer.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint()) && renderer.clickPending[0]) {
            renderer.subScreen = new ItemCategoryPanel(this);
            renderer.clickPending[0] = false;
        }
    }
}
