package unnamed;

public class NativeBridge extends HudModule {

    public NativeBridge() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc444\uc3e5\uc3bc\uc406"));
    }

    public static native void ___2();

}
