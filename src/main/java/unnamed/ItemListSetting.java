package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * A set of entry names, edited in EnchantListPanel against the items the player holds.
 */
public class ItemListSetting extends Setting<Set<String>> {

    public ItemListSetting(HudModule module, String name) {
        super(module, name, new LinkedHashSet<>());
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public void fromJson(JsonElement json) {
        getValue().clear();
        ((JsonArray) json).forEach(e -> getValue().add(e.getAsString()));
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        getValue().forEach(array::add);
        return array;
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        class_746 player = class_310.method_1551().field_1724;
        if (renderer.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint()) && renderer.clickPending[0] && player != null) {
            renderer.subScreen = new EnchantListPanel(this, List.of(player.method_6047(), player.method_6079()));
            renderer.clickPending[0] = false;
        }
    }
}
