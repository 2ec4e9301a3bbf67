package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class EdgeJump extends HudModule {
    public final BooleanSetting autoJump;
    public final FloatSlider edgeRange;
    public final ColorSetting color;
    public boolean jumpQueued;
    public TrajectoryEsp toggler;

    public EdgeJump() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc3ef\uc3c8\uc42e\uc3c1\uc3e5\uc402\uc42e"));
        this.autoJump = new BooleanSetting(this, TextUtil2.mapString("\uc3d6\uc38b\uc391\uc3d6\uc3b9\uc402\uc438\uc390"), true);
        this.edgeRange = new FloatSlider(this, TextUtil2.mapString("\uc3d6\uc38b\uc391\uc3d6\uc390\uc3c8\uc42e\uc3c8\uc438"), 0.0f, 0.29f, 1.0f);
        this.color = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc40e\uc3e5\uc42e\uc438\uc3c8\uc447"), 0.15f, 1.0f, 1.0f);
        activateChildren(TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc40e\uc3e5\uc42e\uc438\uc3c8\uc447"));
        setShowName();
        this.edgeRange.dependsOn(this.autoJump);
    }

    @Override
    public void onEnable() {
        this.toggler.setEnabled(true, true);
    }

    public void onKeyInput(KeyEvent e) {
        if (jumpQueued && e.getKey().getName().equals(TextUtil2.identity("key.jump"))) {
            e.setPressed(true);
            jumpQueued = false;
        }
    }

    public void onUpdate(GameEvent e) {
        jumpQueued = canEdgeJump();
    }

    private boolean canEdgeJump() {
        class_746 client = class_310.method_1551().field_1724;
        if (client.method_5715()) return false;
        if (!client.method_24828()) return false;
        if (client.field_6250 <= 0.0f) return false;

        class_243 myPos = client.method_19538();
        if (client.field_6036 != myPos.field_1351) return false;

        if (client.method_18798().field_1351 > 0) return false;
        return autoJump.getValue() ? isAirAround() : isAirBelow();
    }

    public boolean isAirBelow() {
        class_746 client = class_310.method_1551().field_1724;

        class_243 myPos = client.method_19538();
        class_243 vel = client.method_18798();
        class_238 box = new class_238(myPos.field_1352 + vel.field_1352, myPos.field_1351 - 1, myPos.field_1350 + vel.field_1350, myPos.field_1352 + vel.field_1352, myPos.field_1351, myPos.field_1350 + vel.field_1350);
        class_310 mc = class_310.method_1551();
        return !mc.field_1687.method_20812(client, box).iterator().hasNext();
    }

    public boolean isAirAround() {
        class_746 client = class_310.method_1551().field_1724;

        class_243 myPos = client.method_19538();
        float range = edgeRange.getValue();
        class_238 box = new class_238(myPos.field_1352 - range, myPos.field_1351 - 1, myPos.field_1350 - range, myPos.field_1352 + range, myPos.field_1351, myPos.field_1350 + range);
        class_310 mc = class_310.method_1551();
        return !mc.field_1687.method_20812(client, box).iterator().hasNext();
    }
}
