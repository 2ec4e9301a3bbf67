package unnamed;

/** Opening it asks for confirmation; once confirmed, every module but the click GUI is switched off. */
public class ConfirmModule extends HudModule {

    public ConfirmModule() {
        super(Category.HUD, Category2.COMBAT, TextUtil2.mapString("\uc300\uc307"));
    }

    @Override
    public void setOpen(boolean value) {
        if (value) {
            Bootstrap.renderManager.getRenderState().subScreen = new CallbackWidget(null, confirmed -> {
                if (confirmed) {
                    for (HudModule module : Bootstrap.moduleManager.getModules()) {
                        // The click GUI it was asked from stays open, so Escape still closes it.
                        if (!(module instanceof ClickGuiModule)) module.setEnabled(false, false);
                    }
                }
            });
        }
    }
}
