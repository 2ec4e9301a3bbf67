package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class StrafeBoost extends HudModule {
    public final IntSlider speed;
    public final FloatSlider multiplier;

    private class_243 velocity;

    public boolean forward;
    private boolean back;
    public boolean left, right;
    private boolean jumping, sneaking;

    public StrafeBoost() {
        super(Category.MOVEMENT, Category2.WORLD, TextUtil2.mapString("\uc3c7\uc447\uc365"));
        this.speed = new IntSlider(this, TextUtil2.mapString("\uc406\uc390\uc3d6\uc3d6\uc38b"), 1, 100, 300);
        this.multiplier = new FloatSlider(this, TextUtil2.mapString("\uc38b\uc42e\uc3c8\uc362\uc3bc"), 0.0f, 0.6f, 1.0f);
        setShowName();
    }

    @Override
    public void onEnable() {
        this.velocity = new class_243(0.0, 0.0, 0.0);
    }

    public void applyMotion(GameEvent e) {
        class_746 player = class_310.method_1551().field_1724;
        boolean sprinting = false;

        try {
            KeyBindingAccessor sprintKey = (KeyBindingAccessor) class_310.method_1551().field_1690.field_1867;
            var kb = sprintKey.getBoundKey();
            int code = kb.method_1444();
            sprinting = Bootstrap.renderManager.getRenderState().keyHeld[code];
        } catch (Throwable ignored) {
        }

        float yaw = player.method_36454();
        float inc = (this.forward || this.back) ? 45f : 90f;

        if (this.right) {
            yaw += this.back ? -inc : inc;
        }

        if (this.left) {
            yaw += this.back ? inc : -inc;
        }

        if (!this.back && (this.left || this.right)) {
            this.forward = true;
        }

        double moveSpeed = 0.25f * (speed.getValue() / 100f) * (sprinting ? 2 : 1);

        double mx = this.forward == this.back ? 0 : this.forward ? moveSpeed : -moveSpeed;
        double my = this.sneaking == this.jumping ? 0 : (this.sneaking ? -moveSpeed : moveSpeed) * 1.2;
        double mz = this.forward == this.back ? 0 : this.forward ? moveSpeed : -moveSpeed;

        double rad = Math.toRadians(yaw);

        this.velocity = this.velocity.method_1021(0.3f + this.multiplier.getValue() * 0.5f).method_1031(-Math.sin(rad) * mx, my, Math.cos(rad) * mz);

        if (this.velocity.method_1027() <= 0.01) {
            this.velocity = new class_243(0.0, 0.0, 0.0);
        }

        player.method_5728(sprinting);
        player.method_18799(this.velocity);
        player.method_24830(true);
    }

    public void onKeyInput(KeyEvent keyInputEvent) {
        switch (keyInputEvent.getKey().getName()) {

            case "key.forward":
                this.forward = keyInputEvent.isPressed();
                break;
            case "key.back":
                this.back = keyInputEvent.isPressed();
                break;
            case "key.left":
                this.left = keyInputEvent.isPressed();
                break;
            case "key.right":
                this.right = keyInputEvent.isPressed();
                break;
            case "key.jump":
                this.jumping = keyInputEvent.isPressed();
                break;
            case "key.sneak":
                this.sneaking = keyInputEvent.isPressed();
                break;
            case "key.sprint":
                return;

        }
        keyInputEvent.setPressed(false);
    }
}
