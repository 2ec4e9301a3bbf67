package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class CountdownModule extends HudModule {

    public CountdownModule() {
        super(Category.MISC, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc311"));
    }
}
