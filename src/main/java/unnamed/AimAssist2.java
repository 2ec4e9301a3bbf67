package unnamed;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class AimAssist2 extends HudModule {
    public static final int ROTATION_PRIORITY = 11;
    public SilentAim rotationHelper;
    public boolean clickPending = false;
    public FloatSlider fov = new FloatSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc431"), 20.0f, 90.f, 180.0f);
    private FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), 2.5f, 4.0f, 5.0f);
    public FloatSlider rangePadding = new FloatSlider(this, TextUtil2.mapString("\uc3c8\uc41f\uc438\uc3b4\uc42e\uc3d6\uc3c8\uc360\uc404"), 0.0f, 1.0f, 15.0f);

    public AimAssist2() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc40e\uc3bc\uc41f\uc3c7\uc41f\uc42e\uc3d6\uc444\uc3c8\uc447\uc447"));
        setShowName();
    }

    @Override
    public String getSubtitle() {
        return MathUtil.formatFloat(range.getValue());
    }

    public void aimAssist(GameEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        float yaw = player.method_36454();
        class_243 pos = player.method_33571();
        float minDiff = Float.MAX_VALUE;
        class_241 rot = null;
        class_1297 rotationTarget = null;
        boolean canAttack = false;
        for (class_1297 e : EntityUtil.getAllEntities()) {
            if (e instanceof class_1674 || e instanceof class_1677) {
                class_243 entityPosition = e.method_19538().method_1031(0, e.method_17682() / 2, 0);
                double dist = entityPosition.method_1025(pos);
                if (dist > MathUtil.square(range.getValue() + rangePadding.getValue()))
                    continue;
                class_241 r = MathUtil.getRotations(pos, entityPosition);
                if (Float.isNaN(r.field_1343) || Float.isNaN(r.field_1342)) {
                    continue;
                } else {
                    float diff = MathUtil.angleDifference(r.field_1343, yaw);
                    if (diff > fov.getValue())
                        continue;
                    if (rot == null || minDiff > diff) {
                        minDiff = diff;
                        rot = r;
                        rotationTarget = e;
                        canAttack = dist <= MathUtil.square(range.getValue());
                    }
                }
            }
        }
        if (rot != null) {
            rotationHelper.setRotation(ROTATION_PRIORITY,
                    rot.field_1343 - player.method_36454(),
                    rot.field_1342 - player.method_36455(), true);
            if (canAttack) {
                // Attack target on every second call
                if (clickPending) {
                    ((ClientAccessor) class_310.method_1551())
                            .getInteractionManager()
                            .method_2918(player, rotationTarget);
                    player.method_6104(class_1268.field_5808);
                    clickPending = false;
                } else {
                    clickPending = true;
                }
            }
        }
    }
}
