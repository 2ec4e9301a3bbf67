package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;

@Approved(version = 1)
public class RangeRing extends HudModule {

    public final DropdownSetting mode = new DropdownSetting(this, TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), TextUtil2.mapString("\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc"), TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), TextUtil2.mapString("\uc3c8\uc41f\uc438\uc3c8\uc406\uc406\uc41f\uc406\uc3bc"));
    public final BooleanSetting ignoreFriends = new BooleanSetting(this, TextUtil2.mapString("\uc41f\uc391\uc40e\uc3e5\uc42e\uc3d6\uc3b4\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b"), true);

    public final IntSlider rangeLimit = new IntSlider(this, TextUtil2.mapString("\uc40e\uc3d6\uc3c8\uc42e\uc3b4\uc42e\uc3c8\uc40e\uc391\uc3d6"), 0, 0, 64).withFormatter(integer -> integer == 0 ? TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5"): TextUtil2.mapString("") + integer);
    public final FloatSlider size = new FloatSlider(this, TextUtil2.mapString("\uc447\uc41f\uc40e\uc3d6\uc3b4\uc3bc\uc404\uc41f\uc360\uc3c1\uc40e\uc3d6\uc406\uc406"), 0.5f, 4, 8);
    public final ColorSetting color = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.red);

    public AimAssist aimAssist;
    public Criticals criticals;

    public FriendTracker friends;
    public PlayerFilter bots;

    public RangeRing() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc43b\uc3d6\uc3c8\uc42e\uc444\uc365\uc41a\uc3c8\uc42e\uc40e"));

        this.activateAll();
    }

    private static final long serialVersionUID = -9153122120772470237L;

    public void onRender(RenderEvent event) {


        float tickDelta = event.getTickDelta();

        class_746 player = class_310.method_1551().field_1724;

        class_4587 stack = event.getMatrices();


        float range = 3.5f;

        if (rangeLimit.getValue() != 0) range = rangeLimit.getValue();
        else if (mode.getValue().equals(TextUtil2.mapString("\uc3c8\uc41f\uc438\uc3c8\uc406\uc406\uc41f\uc406\uc3bc"))) {
            if (aimAssist.isActive()) {
                range = aimAssist.range.getValue();
            }
        } else if (mode.getValue().equals(TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"))) {
            if (criticals.isActive()) {
                range = criticals.reach.getMaximum();
            }
        }


        double radius = 2 * ((System.currentTimeMillis() % 500) / 500f);
        Color color = this.color.getColor();

        for (class_1297 entity : EntityUtil.getAllEntities()) {
            if (!(entity instanceof class_1657) ||
                    entity instanceof class_746 ||
                    bots.isIgnored(entity) ||
                    (ignoreFriends.getValue() && friends.isFriend(entity)))
                continue;

            class_243 position = PlayerUtils.interpolatedPosition(entity, tickDelta);

            if (position.method_1025(event.getCameraPos()) > range * range) continue;
            if (!player.method_6057(entity)) continue;

            try (VertexBuilder render = VertexBuilder.of(stack)) {
                for (int i = 0; i <= 90; i++) {
                    double angle = Math.toRadians(i * 4);
                    render.addVertex(position.field_1352 - Math.sin(angle) * radius, position.field_1351 + 1, position.field_1350 + Math.cos(angle) * radius, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1);
                }
            }
        }
    }

    public static native void ___2();
}
