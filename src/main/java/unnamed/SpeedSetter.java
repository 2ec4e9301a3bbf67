package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class SpeedSetter extends HudModule {

    public SpeedSetter() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc317"));
    }
}
