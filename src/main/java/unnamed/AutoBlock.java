package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class AutoBlock extends HudModule {

    public AutoBlock() {
        super(Category.COMBAT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc309"));
    }
}
