package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_310;

@Approved(version = 1)
public class AutoSprint2 extends HudModule {
    private boolean attackPressed;

    public AutoSprint2() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc36d\uc3d6\uc3d6\uc390\uc424\uc390\uc42e\uc41f\uc40e\uc3bc"));
        this.setShowName();
    }

    @Override
    public void onEnable() {
        this.attackPressed = false;
    }


    /**
     * The flag is dropped whenever field_1755 is set. After an attack press, only the next sprint
     * key event is forced pressed, once.
     */
    public void onKey(KeyEvent event) {
        if (class_310.method_1551().field_1755 != null) {
            this.attackPressed = false;
        } else {
            if (event.getKey().getName().equals(TextUtil2.identity("key.attack"))) {
                if (event.getKey().getTimesPressed() > 0) {
                    this.attackPressed = true;
                }
            } else if (event.getKey().getName().equals(TextUtil2.identity("key.sprint")) && this.attackPressed) {
                event.setPressed(true);
                this.attackPressed = false;
            }
        }
    }
}
