package unnamed;

/** While on with its setting set, FeatureModule draws no entity ESP. */
public class EntityEsp extends HudModule {
    public final BooleanSetting espEnabled = new BooleanSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"), true);

    public EntityEsp() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc300\uc305"));
        activateAll();
    }
}
