package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class ModModule extends HudModule {

    public ModModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc300\uc314"));
    }
}
