package unnamed;

public class PassiveModule extends HudModule {

    public PassiveModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc438\uc3e5\uc444\uc406"));
    }

    public static native void ___2();
}
