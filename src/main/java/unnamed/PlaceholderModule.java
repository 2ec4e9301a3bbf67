package unnamed;

import static unnamed.TextUtil2.mapString;

public class PlaceholderModule extends HudModule {
    public PlaceholderModule() {
        super(Category.HUD, Category2.COMBAT, mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b\uc406"));
    }
}
