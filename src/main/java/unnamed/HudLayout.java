/*
 * Keeps the HUD's layout as a JSON setting: for each anchor, an ordered list of element objects.
 * The static map ties a type key to a constructor that builds an element from its own JSON.
 * fromJson rebuilds every anchor's elements through those factories, and toJson writes each
 * anchor's elements back under the anchor's name, so the two calls round-trip the layout. In the
 * settings GUI the entry is one button that opens a ClickGuiScreen for this setting, and direct
 * setValue calls are rejected with an exception.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class HudLayout extends Setting<JsonObject> {

    /**
     * A LinkedHashMap keeps the order of the puts below, so iterating it lists element types in
     * registration order; fromJson looks up an element's type string here.
     */
    public static Map<String, Function<JsonObject, HudRenderer.Element>> elementFactories =
            new LinkedHashMap<>();

    static {
        elementFactories.put(
                TextUtil2.mapString("\uc355\uc3c8\uc3bc\uc3d6\uc42e\uc438\uc3c8\uc42e\uc3c1"),
                HudRenderer.ElementWatermark::new);

        elementFactories.put(
                TextUtil2.mapString("\uc360\uc390\uc406\uc447"),
                HudRenderer.ElementCPSL::new);

        elementFactories.put(
                TextUtil2.mapString("\uc360\uc390\uc406\uc42e"),
                HudRenderer.ElementCPSR::new);

        elementFactories.put(
                TextUtil2.mapString("\uc362\uc390\uc406"),
                HudRenderer.ElementFPS::new);

        elementFactories.put(
                TextUtil2.mapString("\uc390\uc41f\uc40e\uc391"),
                HudRenderer.ElementPing::new);

        elementFactories.put(
                TextUtil2.mapString("\uc402\uc406\uc3d6\uc42e\uc40e\uc3c8\uc438\uc3d6"),
                HudRenderer.ElementUsername::new);

        elementFactories.put(
                TextUtil2.mapString("\uc406\uc3d6\uc42e\uc431\uc3d6\uc42e"),
                HudRenderer.ElementServer::new);

        elementFactories.put(
                TextUtil2.mapString("\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc360\uc404\uc3d6\uc406\uc3bc"),
                HudRenderer.ElementEnderchest::new);

        elementFactories.put(
                TextUtil2.mapString("\uc41f\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365"),
                HudRenderer.ElementInventory::new);

        elementFactories.put(
                TextUtil2.mapString("\uc406\uc3d6\uc42e\uc431\uc3d6\uc42e\uc444\uc42e\uc3c8\uc40e\uc38b"),
                HudRenderer.ElementServerBrand::new);

        elementFactories.put(
                TextUtil2.mapString("\uc360\uc447\uc3e5\uc360\uc3c1"),
                HudRenderer.ElementClock::new);

        elementFactories.put(
                TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"),
                HudRenderer.ElementKeybind::new);

        elementFactories.put(
                TextUtil2.mapString("\uc3c8\uc42e\uc438\uc3e5\uc42e"),
                HudRenderer.ElementArmor::new);

        elementFactories.put(
                TextUtil2.mapString("\uc3c8\uc42e\uc438\uc3e5\uc42e\uc3b4\uc431\uc3d6\uc42e\uc3bc\uc41f\uc360\uc3c8\uc447"),
                HudRenderer.ElementArmorVertical::new);

        elementFactories.put(
                TextUtil2.mapString("\uc360\uc3e5\uc3e5\uc42e\uc38b\uc41f\uc40e\uc3c8\uc3bc\uc3d6\uc406"),
                HudRenderer.ElementCoordinates::new);

        elementFactories.put(
                TextUtil2.mapString("\uc40e\uc3d6\uc3bc\uc404\uc3d6\uc42e\uc3b4\uc360\uc3e5\uc3e5\uc42e\uc38b\uc41f\uc40e\uc3c8\uc3bc\uc3d6\uc406"),
                HudRenderer.ElementNetherCoordinates::new);

        elementFactories.put(
                TextUtil2.mapString("\uc390\uc3e5\uc3bc\uc41f\uc3e5\uc40e\uc406"),
                HudRenderer.ElementPotions::new);

    }

    public HudLayout(HudModule owner, String title, JsonObject init) {
        super(owner, title, init);
    }

    @Override
    public int getRowHeight() {
        // Fixed row height, also used as the height of the button drawn in renderEntry.
        return 26;
    }

    @Override
    public void fromJson(JsonElement e) {
        // The cast expects a JSON object; any other JSON element throws ClassCastException.
        JsonObject obj = (JsonObject) e;
        for (HudRenderer.Anchor a : HudRenderer.Anchor.getAll()) {
            // Every anchor is cleared first, so an anchor missing from the JSON ends up with no
            // elements instead of keeping its old ones.
            a.elements.clear();
            if (obj.has(a.getName())) {
                JsonArray arr = obj.get(a.getName()).getAsJsonArray();
                for (int i = 0; i < arr.size(); i++) {
                    // An entry that is not an object throws from getAsJsonObject, and one without
                    // the type field makes json.get return null so getAsString throws.
                    JsonObject json = arr.get(i).getAsJsonObject();
                    // A type with no factory, such as one from another version, is skipped.
                    Function<JsonObject, HudRenderer.Element> factory = elementFactories.get(json.get(TextUtil2.mapString("\uc3bc\uc365\uc390\uc3d6")).getAsString());
                    if (factory == null) continue;
                    // The factory gets the element's whole JSON object, from which the element
                    // reads its own settings.
                    HudRenderer.Element dir = factory.apply(json);
                    a.elements.add(dir);
                }
            }
        }
    }

    public void unsupportedLoad(JsonObject init) {
        // Always throws, whatever the argument.
        throw new IllegalArgumentException();
    }

    @Override
    public JsonElement toJson() {
        JsonObject obj = new JsonObject();
        // Every anchor is written, an empty one as an empty array, so loading the result back
        // clears that anchor again.
        for (HudRenderer.Anchor a : HudRenderer.Anchor.getAll()) {
            JsonArray arr = new JsonArray();
            for (HudRenderer.Element e : a.elements) {
                arr.add(e.toJson());
            }
            obj.add(a.getName(), arr);
        }
        return obj;
    }

    @Override
    public void renderEntry(NvgRenderer r, int width, int x, int y, boolean[] clickingLMB, boolean[] clickingRMB) {
        // The sub-screen opens only when the button reports a hit and a left click is pending;
        // clearing clickPending[0] then consumes that click.
        if (r.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint()) && r.clickPending[0]) {
            r.subScreen = new ClickGuiScreen(this);
            r.clickPending[0] = false;
        }
    }

    @Override
    public void setValue(Object o) {
        // Setting the value directly is not supported: the cast needs a JsonObject and
        // unsupportedLoad then throws IllegalArgumentException.
        unsupportedLoad((JsonObject) o);
    }
}
