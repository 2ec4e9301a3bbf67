package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_310;

@Approved(version = 1)
public class PauseModule extends HudModule {
    public ClickGuiModule nextModule;

    public PauseModule() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc406"));
    }

    @Override
    public boolean canHaveKeyBind() {
        return false;
    }

    @Override
    public void setEnabled(boolean state, boolean animate) {
        if (state && animate) {
            Bootstrap.renderManager.getRenderState().subScreen = new SearchScreen(class_310.method_1551().field_1755 == null);
            nextModule.setEnabled(true, true);
        }
        if (this.isActive()) {
            super.setEnabled(false, animate);
        }
    }
}
