package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_745;
import net.minecraft.class_746;

@Approved (
    version = 1
)
public class
Freecam
    extends
    HudModule {
    public final IntSlider speed = new IntSlider(this, TextUtil2.mapString("\uc406\uc390\uc3d6\uc3d6\uc38b"), 20, 100, 300);
    public final FloatSlider inertia = new FloatSlider(this, TextUtil2.mapString("\uc38b\uc42e\uc3c8\uc362\uc3bc"), 0, 0.6f, 1);
    public final BooleanSetting disableOnDamage = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc3c8\uc438\uc3c8\uc391\uc3d6\uc3b4\uc38b\uc41f\uc406\uc3c8\uc444\uc447\uc3d6"), true);

    private FreecamDummy dummy;
    public class_243 pos;
    public class_243 prevPos;

    private class_243 motion;
    private boolean
        forwardHeld,
        backHeld,
        leftHeld,
        rightHeld;
    public boolean
        jumpHeld,
        sneakHeld;
    private boolean sprintHeld;
    public float lastHealth;

    public Freecam() {
        super(
            Category.EXPLOIT,
            Category2.COMBAT,
            TextUtil2.mapString("\uc3c7\uc42e\uc3d6\uc3d6\uc360\uc3c8\uc438")
        );
        activateAll();
        setShowName();
    }

    @Override ()
    public void
    onDisable() {
        if (dummy != null && class_310.method_1551().field_1724 != null) {
            dummy.method_31472();
        }
    }

    @Override ()
    public void
    onEnable() {
        pos =
            new class_243(
                0,
                0,
                0
            );
        prevPos =
            new class_243(
                0,
                0,
                0
            );
        motion =
            new class_243(
                0,
                0,
                0
            );
        dummy =
            new FreecamDummy();
        class_310
            .method_1551()
            .field_1687
            .method_53875(
                dummy
            );
        lastHealth =
            class_310.method_1551().field_1724.method_6032();
    }

    /**
     * cancels the event when it concerns the dummy entity
     */
    public void
    ignoreDummy(
        PooledEntityEvent
            data
    ) {
        if (
            data.getEntity()
                instanceof
                Freecam.FreecamDummy
        ) {
            data.setCancelled(
                true
            );
        }
    }

    public void
    onTick(
        GameEvent
            data
    ) {
        final class_746 localPlayer = class_310.method_1551().field_1724;
        if (disableOnDamage.getValue()
            && lastHealth
            > localPlayer.method_6032()) {
            setEnabled(
                false,
                false
            );
            return;
        }

        prevPos =
            pos;

        float
            travelRot =
            localPlayer.method_36454();
        final float
            strafeRotOffset =
            forwardHeld || backHeld
                ? 45
                : 90;

        if (rightHeld) {
            travelRot +=
                 (backHeld
                     ? -strafeRotOffset
                     : strafeRotOffset);
        }
        if (leftHeld) {
            travelRot +=
                 (backHeld
                     ? strafeRotOffset
                     : -strafeRotOffset);
        }

        if (!backHeld
            && (leftHeld
            || rightHeld)) {
            forwardHeld =
                true;
        }

        final float
            walkSpeedAfterSlider =
            speed.getValue()
                / 100f
                * 0.6f
                + 0.3f;
        final double
            speed =
            0.25f
                * walkSpeedAfterSlider
                * (sprintHeld ? 1.4f : 1);
        final double
            forwardSpeed =
            forwardHeld == backHeld
                ? 0
                : forwardHeld
                ? speed
                : -speed;
        final double
            cos =
            Math.cos(
                Math.toRadians(
                    travelRot
                )
            ),
            sin =
                Math.sin(
                    Math.toRadians(
                        travelRot
                    )
                );

        motion =
            motion.method_1021(
                    0.3f
                        + inertia.getValue()
                        * 0.5f
                )
                .method_1019(
                    new class_243(
                        -sin
                            * forwardSpeed,
                        sneakHeld == jumpHeld
                            ? 0
                            : ((sneakHeld
                            ? -speed
                            : speed) * 1.2),
                        cos
                            * forwardSpeed
                    )
                );
        if (motion.method_1027() <= 0.01) // stop completely when nearly still
        {
            motion =
                new class_243(
                    0,
                    0,
                    0
                );
        }
        pos =
            pos.method_1019(
                motion
            );
    }

    public void
    onKey(
        KeyEvent
            data
    ) {
        switch (data.getKey().getName()) {
            case "key.forward" ->
                forwardHeld =
                    data.isPressed();
            case "key.back" ->
                backHeld =
                    data.isPressed();
            case "key.left" ->
                leftHeld =
                    data.isPressed();
            case "key.right" ->
                rightHeld =
                    data.isPressed();
            case "key.jump" ->
                jumpHeld =
                    data.isPressed();
            case "key.sneak" ->
                sneakHeld =
                    data.isPressed();
            case "key.sprint" ->
                sprintHeld =
                    data.isPressed();
            default ->
            {
                return;
            }
        }
        data.setPressed(false);
    }

    public void
    onCameraRotate(
        FloatHolder
            sample
    ) {
        final
        class_746
            localPlayer =
            class_310.method_1551().field_1724;
        final float delta = sample.getValue();
        class_243 rayCastPos, aimVec;
        rayCastPos = localPlayer.method_30950(delta).method_1031(
            class_3532.method_16436(
                delta,
                prevPos.field_1352,
                pos.field_1352
            ),
            class_3532.method_16436(
                delta,
                prevPos.field_1351,
                pos.field_1351
            ) + 1.8,
            class_3532.method_16436(
                delta,
                prevPos.field_1350,
                pos.field_1350
            )
        );
        aimVec =
            localPlayer.method_5828(delta)
                .method_1021(3.5);
        class_310
            .method_1551().field_1765 = PlayerUtils.traceEntityAndBlock(localPlayer, rayCastPos, rayCastPos.method_1019(aimVec));
        sample.setCancelled(true);
    }

    public void
    onCameraPosition(
        PooledVec
            sample
    ) {
        class_746 localPlayer =
            class_310.method_1551().field_1724;
        final float
            delta =
            class_310
                .method_1551()
                .method_61966()
                .method_60637(
                    false
                );
        sample.setVec(localPlayer.method_30950(delta).method_1031(
            class_3532.method_16436(
                delta,
                prevPos.field_1352,
                pos.field_1352
            ),
            class_3532.method_16436(
                delta,
                prevPos.field_1351,
                pos.field_1351
            ) + 1.8,
            class_3532.method_16436(
                delta,
                prevPos.field_1350,
                pos.field_1350
            )
        ));
    }

    public class
    FreecamDummy
        extends
        class_745 {
        private final
        class_746
            player =
            class_310.method_1551().field_1724;

        public FreecamDummy() {
            super(class_310.method_1551().field_1687, class_310.method_1551().field_1724.method_7334());
            field_6021 = UUID.randomUUID();
            field_5981 =
                field_6021.toString();

            this.method_5719(player);
            field_6241 = player.field_6241;
            field_6283 = player.field_6283;
            this.method_31548().method_7377(player.method_31548());
            method_5841().method_12778(class_1657.field_7518, player.method_5841().method_12789(class_1657.field_7518));
        }
    }
}
