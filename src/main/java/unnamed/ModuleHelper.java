package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class ModuleHelper extends HudModule {

    public ModuleHelper() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc300\uc315"));
    }
}
