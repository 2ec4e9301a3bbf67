package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class AutoSprint extends HudModule {

    public AutoSprint() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc30b"));
    }
}
