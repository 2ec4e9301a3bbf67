package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class EspModule extends HudModule {

    public EspModule() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc300\uc319"));
    }
}
