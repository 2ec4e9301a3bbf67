package unnamed;

/** Services only targets players while this module is on. */
public class SimpleModule extends HudModule {

    public SimpleModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406"));
    }
}
