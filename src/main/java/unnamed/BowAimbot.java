package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NanoVG;

@Approved(version = 1)
public class BowAimbot extends HudModule {
    public final BooleanSetting enabled2 = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc3c8\uc41f\uc438"), true);
    public final IntSlider range = new IntSlider(this, TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"), 0, 60, 120);
    public final FloatSlider angle = new FloatSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc431"), 0, 80, 180);
    public final FloatSlider velocity = new FloatSlider(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc38b\uc41f\uc360\uc3bc\uc41f\uc3e5\uc40e"), 0, 0.5f, 2.5f);
    public final BooleanSetting showTrail = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc42e\uc3c8\uc355\uc447\uc41f\uc40e\uc3d6"), true);
    public final IntSettingValue releaseKey = new IntSettingValue(this, TextUtil2.mapString("\uc3c8\uc360\uc3bc\uc41f\uc431\uc3c8\uc3bc\uc3d6\uc3b4\uc3c1\uc3d6\uc365"), 100000);
    public final BooleanSetting autoRelease = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc3bc\uc42e\uc41f\uc391\uc391\uc3d6\uc42e"), false);

    public SilentAim rotationSender;
    public Vector2f2 screenPos = new Vector2f2();

    public BowAimbot() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc421\uc3e5\uc355\uc3b6\uc41f\uc438\uc444\uc3e5\uc3bc"));
        releaseKey.setCondition(() -> !autoRelease.getValue());
    }

    @Override
    public String getSubtitle() {
        return MathUtil.formatFloat(velocity.getMinValue()) + TextUtil2.mapString("\uc406\uc37e\uc417\uc37e") + MathUtil.formatFloat(velocity.getMaxValue()) + TextUtil2.mapString("\uc406");
    }

    // returns the yaw and pitch (in degrees) needed to hit the relative position, or null if out of range or unreachable
    public class_241 calcAim(class_243 relPos, float velocity) {
        if (relPos.method_1033()
            > MathUtil.square(
                range.getValue())) {
            return null;
        }
        final double
            horizontalDist =
            Math.sqrt(
                Math.pow(relPos.field_1352, 2) + Math.pow(relPos.field_1350, 2)
            );
        if (horizontalDist < 0.0000001) {
            return null;
        }
        final float
            yaw =
            (float) (Math.atan2(relPos.field_1350, relPos.field_1352)
                - Math.PI / 2);
        final double
            g =
            0.006000000052154064;
        final float
            pitch =
            (float) -Math.atan(
                (velocity * velocity
                    - Math.sqrt(
                    velocity * velocity * velocity * velocity
                        - g
                            * (
                            g * (
                                horizontalDist * horizontalDist)
                                + 2 * relPos.field_1351
                                    * (
                                    velocity * velocity
                                )
                        )
                )) / (g * horizontalDist));
        if (Float.isNaN(yaw) || Float.isNaN(pitch)) {
            return null;
        }
        return new class_241(
            (float) Math.toDegrees(yaw),
            (float) Math.toDegrees(pitch)
        );
    }

    public void drawTrajectories(PacketEvent event) {
        class_746 localPlayer = class_310.method_1551().field_1724;
        class_1799 heldStack = localPlayer.method_6047();
        if (heldStack != null
            && !(heldStack.method_7909() instanceof class_1753)) // bow, not crossbow
        {
            return;
        }
        if (localPlayer.method_6014() <= 0) {
            return;
        }

        final float
            power =
            class_1753.method_7722(72_000 - localPlayer.method_6014());
        if (power
            <= 0.1f) {
            return;
        }

        final int
            maxDistance =
            (int) MathUtil.square(
                range.getValue()
            );
        final float
            tickDelta =
            event.getRenderer().now;
        final long
            vgContext =
            event.getRenderer().vgContext;
        TextUtil2.setTextAlign(
            vgContext,
            NanoVG.NVG_ALIGN_CENTER | NanoVG.NVG_ALIGN_BOTTOM
        );
        NanoVG.nvgFontSize(
            vgContext,
            18
        );

        final TrajectoryEsp2.TrajectoryType bowType = TrajectoryEsp2.TrajectoryType.bow;
        final class_243 start = localPlayer.method_33571();
        final float yaw = PlayerUtils.interpolatedYaw(localPlayer, tickDelta);
        final float pitch = PlayerUtils.interpolatedPitch(localPlayer, tickDelta);
        final float shotVelocity = bowType.getPower(localPlayer);
        final class_243 direction = MathUtil.rotationToVector(yaw, pitch).method_1021(shotVelocity);

        for (final class_1297 entity : EntityUtil.getAllEntities()) {
            if (!Bootstrap.targets.isValidTarget(entity) || !localPlayer.method_6057(entity)) {
                continue;
            }

            final class_243 relPos = PlayerUtils.interpolatedPosition(entity, tickDelta)
                .method_1031(0, entity.method_17682() / 2, 0)
                .method_1020(start);
            if (relPos.method_1027() > maxDistance || !FrustumCulling.projectVecToScreenCulled(relPos, screenPos)) {
                continue;
            }
            final float screenX = screenPos.posX;
            final float screenY = screenPos.posY;

            final class_241 aim = calcAim(relPos, power);
            if (aim == null
                || !FrustumCulling.projectVecToScreenCulled(
                    MathUtil.rotationToVector(aim.field_1343, aim.field_1342).method_1021(100),
                    screenPos)) {
                continue;
            }
            final float aimScreenY = screenPos.posY;
            final int radius = 3;
            final int offset = (int) (screenY - aimScreenY);

            // simulate the current shot and check whether it passes through the target
            boolean willHit = false;
            int steps = 0;
            final ProjectilePath simulation = new ProjectilePath(class_310.method_1551().field_1687, entity, start, direction, bowType);
            while (!simulation.isFinished() && ++steps <= 200) {
                final class_243 simPos = simulation.getPosition();
                simulation.tick();
                if (!entity.method_5829().method_993(simPos, simPos.method_1019(simulation.getVelocity()))) {
                    continue;
                }
                willHit = true;
                if (releaseKey.isKeyPressed() || autoRelease.getValue()) {
                    class_310.method_1551().field_1690.field_1904.method_23481(false);
                }
                break;
            }

            // marker on the target and a second one at the height the aim has to be moved to
            NanoVG.nvgSave(vgContext);
            NanoVG.nvgTranslate(vgContext, screenX, screenY);
            NanoVG.nvgStrokeWidth(vgContext, 4);
            NanoVG.nvgBeginPath(vgContext);
            NanoVG.nvgMoveTo(vgContext, 0, -radius - offset);
            NanoVG.nvgLineTo(vgContext, 0, -radius);
            NanoVG.nvgStrokeColor(vgContext, NvgRenderer.setRgba(20, 20, 20, 255, NvgRenderer.scratchColor));
            NanoVG.nvgStroke(vgContext);
            NanoVG.nvgBeginPath(vgContext);
            NanoVG.nvgCircle(vgContext, 0, 0, radius);
            NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(50, 50, 50, 255, NvgRenderer.scratchColor));
            NanoVG.nvgFill(vgContext);
            NanoVG.nvgBeginPath(vgContext);
            NanoVG.nvgCircle(vgContext, 0, 0, radius - 1);
            NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(willHit ? 50 : 255, willHit ? 255 : 50, 50, 255, NvgRenderer.scratchColor));
            NanoVG.nvgFill(vgContext);
            NanoVG.nvgBeginPath(vgContext);
            NanoVG.nvgCircle(vgContext, 0, -offset, radius);
            NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(50, 50, 50, 255, NvgRenderer.scratchColor));
            NanoVG.nvgFill(vgContext);
            NanoVG.nvgBeginPath(vgContext);
            NanoVG.nvgCircle(vgContext, 0, -offset, radius - 1);
            NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(willHit ? 50 : 255, willHit ? 255 : 50, 50, 255, NvgRenderer.scratchColor));
            NanoVG.nvgFill(vgContext);
            NanoVG.nvgRestore(vgContext);
        }
    }


}
