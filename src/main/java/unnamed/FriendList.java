package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("UnstableApiUsage")
public class FriendList extends Setting<Map<String, FriendList.FriendEntry>> {

  public static String randomAlias() {
    Random random = new Random();
    StringBuilder builder = new StringBuilder();
    builder.append(ChatTranslator.aliasWords.get(random.nextInt(ChatTranslator.aliasWords.size())));
    if (random.nextInt(4) != 1) builder.append(random.nextInt(999));
    if (builder.length() < 12 && random.nextInt(4) == 1) builder.append(ChatTranslator.aliasWords.get(random.nextInt(ChatTranslator.aliasWords.size())));
    return builder.toString();
  }

  public FriendList(HudModule parent, String name) {
    super(parent, name, new LinkedHashMap<String, FriendEntry>());
  }

  public void rejectEntries(Map<String, FriendEntry> map) {
    throw new IllegalArgumentException();
  }

  @Override
  public int getRowHeight() {
    return 26;
  }

  @Override
  public void fromJson(JsonElement element) {
    getValue().clear();
    ((JsonArray) element).forEach((array -> {
      if (array.isJsonPrimitive()) {
        getValue().put(array.getAsString().toLowerCase(), new FriendEntry(array.getAsString()));
      } else if (array instanceof JsonObject object) {
        String name = object.get(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6")).getAsString().toLowerCase();
        if (name.length() < 2) return;
        getValue().put(name, new FriendEntry(object));
      }
    }));
  }

  @Override
  public JsonElement toJson() {
    JsonArray obj = new JsonArray();
    getValue().values().forEach((f -> obj.add(f.toJson())));
    return obj;
  }

  @Override
  public void renderEntry(NvgRenderer r, int width, int x, int y, boolean[] pressed, boolean[] released) {
    if (r.drawFittedButton(x, y, width, getRowHeight(), getTooltip(), getHint()) && r.clickPending[0]) {
      r.subScreen = new FriendListScreen(this);
      r.clickPending[0] = false;
    }
  }

  public boolean containsName(String q) {
    return getValue().containsKey(q.toLowerCase());
  }

  public FriendEntry getEntry(String name) {
    return getValue().get(name.toLowerCase());
  }

  public void removeFriend(String name) {
    getValue().remove(name.toLowerCase());
    if (ChatTranslator.instance.isActive()) {
      ChatTranslator.instance.rebuildTables();
      Bootstrap.configManager.markChanged();
    }
  }

  public void addFriend(String s) {
    getValue().put(s.toLowerCase(), new FriendEntry(s));
    if (ChatTranslator.instance.isActive()) {
      ChatTranslator.instance.rebuildTables();
      Bootstrap.configManager.markChanged();
    }
  }

  @Override
  public void setValue(Object value) {
    rejectEntries((Map<String, FriendList.FriendEntry>) value);
  }

  public class FriendEntry {
    public final String name;
    public String alias;

    public FriendEntry(String name) {
      this(name, FriendList.randomAlias());
    }

    public FriendEntry(String name, String alias) {
      this.name = name;
      this.alias = alias;
    }

    public FriendEntry(JsonObject element) {
      this.name = element.get(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6")).getAsString();
      this.alias = element.get(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc")).getAsString();
    }

    public JsonObject toJson() {
      JsonObject namedObj = new JsonObject();
      namedObj.addProperty(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6"), name);
      namedObj.addProperty(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), alias);
      return namedObj;
    }
  }

}
