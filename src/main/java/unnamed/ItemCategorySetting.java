package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.SortInventoryScreen.ItemCategory;

/**
 * A set of enabled categories, stored as a JSON array of category keys. It defaults to every
 * category.
 */
public class ItemCategorySetting extends Setting<Set<ItemCategory>> {


    public ItemCategorySetting(HudModule module, String name) {
        super(module, name, new HashSet<>(Arrays.asList(SortInventoryScreen.ItemCategory.allValues())));
        // Holds a copy, so clear() in fromJson cannot empty the default set.
        setValue(new HashSet<>(getDefaultValue()));
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public void fromJson(JsonElement json) {

        getValue().clear();
        // Anything other than a JsonArray throws ClassCastException here, and that is not caught.
        // Duplicate keys collapse in the set.
        for(int i = 0, s = ((JsonArray) json).size();i < s;i++) {
            ItemCategory zone;
            try {
                zone = ItemCategory.fromKey(((JsonArray) json).get(i).getAsString());
            } catch (Throwable e) {
                // unknown keys are skipped
                continue;
            }
            getValue().add(zone);
        }
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        // The output order follows HashSet iteration, not category order.
        getValue().forEach(category -> array.add(category.getKey()));
        return array;
    }

    @Override
    public void renderEntry(NvgRenderer ctx, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {

        if(ctx.drawFittedButton(mouseX, mouseY, width, getRowHeight(), getTooltip(), getHint())) {
            if(ctx.clickPending[0]) {
                ctx.subScreen = new CategoryScreen( this);
                ctx.clickPending[0] = false;
            }
        }
    }
}
