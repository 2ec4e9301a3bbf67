/*
 * Holds one typed, JSON-persisted option of a HUD module together with its translated tooltip and
 * hint, an enable condition, an optional lock and a change listener. The constructor sets the
 * value to the default, builds the translated texts from the owner and name, and registers the
 * setting with the owner. setValue calls the listener and then notifyChange. isEnabled combines
 * the condition with the lock, and refreshVisible caches that result for isVisible.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public abstract class Setting<T> {
    public abstract int getRowHeight();

    public abstract JsonElement toJson();

    public HudModule owner;
    public String tooltipKey, hintKey;

    public abstract void renderEntry(NvgRenderer renderer, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released);

    public abstract void fromJson(JsonElement entry);

    /** Replaces the owner-and-name based translation key prefix when set. **/
    public String defaultTooltipKey;

    /**
     * Builds the translated tooltip and hint texts.
     */
    public void buildKeys() {
        // The texts are formatted once here, so tooltipKey and hintKey then hold translated text
        // rather than keys.
        String descKey = this.defaultTooltipKey == null
                ? TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + this.owner.getName() + TextUtil2.mapString("\uc3ca") + this.settingName
                : this.defaultTooltipKey;
        this.tooltipKey = Bootstrap.languageManager.format(descKey + TextUtil2.mapString("\uc3ca\uc40e\uc3c8\uc438\uc3d6"));
        this.hintKey = Bootstrap.languageManager.format(descKey + TextUtil2.mapString("\uc3ca\uc38b\uc3d6\uc406\uc360\uc42e\uc41f\uc390\uc3bc\uc41f\uc3e5\uc40e"));
    }


    /**
     * @return Unique id but also used as part of the translation key.
     */
    public final String settingName;
    public final String getName() {
        return this.settingName;
    }
    /**
     * With a default key, the text is formatted again on each call and no value placeholder is
     * filled; otherwise a marker in the cached text is replaced with the current value.
     */
    public String getTooltip() {
        return this.defaultTooltipKey != null
                ? Bootstrap.languageManager.format(this.defaultTooltipKey + TextUtil2.mapString("\uc3ca\uc40e\uc3c8\uc438\uc3d6"))
                : this.tooltipKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), this.getValue().toString());
    }
    public String getHint() {
        return this.defaultTooltipKey != null
                ? Bootstrap.languageManager.format(this.defaultTooltipKey + TextUtil2.mapString("\uc3ca\uc38b\uc3d6\uc406\uc360\uc42e\uc41f\uc390\uc3bc\uc41f\uc3e5\uc40e"))
                : this.hintKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), this.getValue().toString());
    }

    public final T defaultValue;
    public ToggleGroup lock;
    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public T value;
    public T getValue() {
        return this.value;
    }
    public void setValue(Object object) {
        var old = this.value;
        // The cast is unchecked under erasure, so a value of the wrong type is not caught here.
        this.value = (T) object;

        if(this.valueListener != null) {
            this.valueListener.accept(old, object);
        }

        this.notifyChange();
    }

    // marks the HUD dirty for visual modules
    public void notifyChange() {
        if(this.owner.getCategory() == Category.VISUAL)
            Bootstrap.configManager.markChanged();
    }

    public Setting(HudModule owner, String settingName, T defaultValue) {
        this.owner = owner;
        this.settingName = settingName;
        this.defaultValue = defaultValue;
        this.value = defaultValue;

        // buildKeys reads owner and settingName, so both must be set before this call.
        this.buildKeys();
        owner.addChild(this);
    }

    public void resetValue() {
        // Bypasses the listener and notifyChange.
        this.value = this.defaultValue;
    }

    public HudModule getOwner() {
        return this.owner;
    }

    /**
     * Called when value is changed. First and second argument are the old and new value.
     */
    public BiConsumer valueListener;

    public Supplier<Boolean> condition;
    public void setCondition(Supplier<Boolean> condition) {
        this.condition = condition;
    }
    public void dependsOn(BooleanSetting setting) {
        if(this.equals(setting))
            throw new IllegalArgumentException();
        // Because the condition also checks setting.isEnabled, this setting is disabled whenever
        // anything its dependency depends on is off or locked.
        this.setCondition(() -> (Boolean) setting.getValue() && setting.isEnabled());
    }
    public boolean isEnabled() {
        // Any lock disables the setting whatever the condition says; a null condition counts as
        // enabled.
        return (this.condition == null || this.condition.get()) && this.lock == null;
    }

    public boolean visible;
    public boolean isVisible() {
        return this.visible;
    }

    public void refreshVisible() {
        // isVisible returns this snapshot, which stays stale until refreshVisible runs again.
        this.visible = this.isEnabled();
    }

    public void onLayout(int x, int y, int width, int height) {

    }

    public void setLock(ToggleGroup group) {
        this.lock = group;
    }

    public ToggleGroup getLock() {
        return this.lock;
    }

    public void setValueListener(BiConsumer listener) {
        this.valueListener = listener;
    }
}
