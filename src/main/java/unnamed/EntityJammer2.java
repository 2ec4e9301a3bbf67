package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class EntityJammer2 extends HudModule {

    public EntityJammer2() {
        super(Category.RENDER, Category2.WORLD, TextUtil2.mapString("\uc300\uc312"));
    }
}
