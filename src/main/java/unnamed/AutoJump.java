package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class AutoJump extends HudModule {

    public AutoJump() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc30a"));
    }
}
