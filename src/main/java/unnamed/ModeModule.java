package unnamed;

/**
 * Selects the preset: modules whose tier is below it are off and unlisted. The preset is static,
 * so it can be read before the module manager exists.
 */
public class ModeModule extends HudModule {
    private static Category2 selectedPreset = Category2.WORLD;

    public final DropdownSetting preset = new DropdownSetting(this, "preset",
            Category2.WORLD.name(), Category2.MOVEMENT.name(), Category2.INVENTORY.name(), Category2.COMBAT.name());

    public ModeModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc300\uc31b"));
        activateAll();
        preset.setValueListener((oldValue, newValue) -> selectedPreset = Category2.valueOf((String) newValue));
    }

    public static Category2 getSelectedPreset() {
        return selectedPreset;
    }
}
