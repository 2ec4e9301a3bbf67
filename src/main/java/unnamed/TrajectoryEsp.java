package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class TrajectoryEsp extends HudModule {

    public final IntSlider alpha = new IntSlider(this, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 80, 100);

    public final BooleanSetting ignoreFriends = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc40e\uc3bc\uc41f\uc444\uc3e5\uc3bc"), false);
    public final FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc38b\uc41f\uc406\uc3bc"), 4, 24, 64);
    public final BooleanSetting disableDepth = new BooleanSetting(this, TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447\uc41f\uc3f1\uc3d6"), true);
    public final BooleanSetting renderBlocks = new BooleanSetting(this, TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447\uc41f\uc3f1\uc3d6\uc3b4\uc3e5\uc3bc\uc404\uc3d6\uc42e\uc406"), true);
    public final ColorSetting color = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.2f, 1, 1);

    public final Map<Integer, class_2338> landingPositions = new HashMap<>();
    public PlayerFilter friendChecker;
    public BlockUseGuard sprintKeeper;

    public TrajectoryEsp() {
        super(Category.CHAT, Category2.COMBAT, TextUtil2.mapString("\uc356\uc402\uc438\uc390\uc3ef\uc42e\uc3d6\uc38b\uc41f\uc360\uc3bc\uc41f\uc3e5\uc40e"));
        setShowName();
        activateChildren(TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447\uc41f\uc3f1\uc3d6\uc3b4\uc3e5\uc3bc\uc404\uc3d6\uc42e\uc406"), TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447\uc41f\uc3f1\uc3d6"), TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"));
        color.dependsOn(disableDepth);
        renderBlocks.dependsOn(disableDepth);
    }


    public void renderTrajectories(RenderEvent e) {

        class_4587 matrices = e.getMatrices();
        float tickDelta = e.getTickDelta();
        class_638 world = class_310.method_1551().field_1687;
        landingPositions.clear();
        try {
            if (disableDepth.getValue()) {
                GL11.glDisable(GL11.GL_DEPTH_TEST);
            }

            int count = 0;
            for (class_1297 entity : EntityUtil.getAllEntities()) {
                if (!(entity instanceof class_1657)) {
                    continue;
                }
                class_243 interpolatedPos = PlayerUtils.interpolatedPosition(entity, tickDelta);
                if (interpolatedPos.method_1025(e.getCameraPos()) > MathUtil.square(range.getValue())) {
                    continue;
                }

                if (ignoreFriends.getValue() && friendChecker.isIgnored(entity)) {
                    continue;
                }

                if (count++ >= 16) {
                    break;
                }


                class_1657 player = (class_1657) entity;

                float yaw = PlayerUtils.interpolatedYaw(player, tickDelta);
                float offset = (float) (0.16277136F / (0.546F * 0.546F * 0.546F));
                float yVelocity = (float) (player.method_6029() * offset);

                int iteration = 0;
                boolean sprinting = player.method_5624();
                if (player instanceof class_746) {
                    sprinting = sprintKeeper.isActive() || class_310.method_1551().field_1690.field_1867.method_1434();
                }
                int id = entity.method_5628();
                class_243 position = entity.method_19538();
                double lastTickX = entity.field_6014;
                double lastTickY = entity.field_6036;
                double lastTickZ = entity.field_5969;
                //Determine their velocity on their last tick
                class_243 velocity = position.method_1023(lastTickX, lastTickY, lastTickZ);
                boolean grounded = entity.method_24828();
                //Apply motion retention
                velocity = velocity.method_18805(grounded ? 0.98D : 0.54D, 1D, grounded ? 0.98D : 0.54D);

                boolean hasMotion = true;
                boolean drawLandingBlocks = renderBlocks.getValue();
                boolean drawPath = drawLandingBlocks;
                if (player instanceof class_746) {
                    drawLandingBlocks |= disableDepth.getValue();
                    drawPath = false;
                    hasMotion = class_310.method_1551().field_1690.field_1894.method_1434();
                    if (grounded && !hasMotion) {
                        continue;
                    }
                }
                class_243 direction = new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)));
                if (grounded) {
                    velocity = velocity.method_1031(
                            yVelocity * direction.field_1352,
                            -velocity.field_1351 + 0.42,
                            yVelocity * direction.field_1350);
                    velocity = velocity.method_1031(direction.field_1352 * (sprinting ? 0.025479998 : 0.0196), -0.08,
                            direction.field_1350 * (sprinting ? 0.025479998 : 0.0196));
                }

                VertexBuilder builder = null;
                if (drawPath) {
                    builder = VertexBuilder.of(matrices);
                }
                try {
                    class_243 currentPos = interpolatedPos;
                    Color color = this.color.getColor();
                    while (currentPos.field_1351 > -64 && iteration <= 50) {

                        // Step one tick, then apply acceleration, gravity, drag and collisions for the next one
                        float width = entity.method_17681();
                        float height = entity.method_17682();
                        currentPos = currentPos.method_1019(velocity);

                        class_243 motion;
                        if (hasMotion) {
                            motion = velocity.method_1031(direction.field_1352 * 0.0196, -0.08, direction.field_1350 * 0.0196);
                        } else {
                            motion = velocity.method_1031(0, -0.08, 0);
                        }
                        motion = motion.method_18805(0.91D, 0.98D, 0.91D);


                        class_238 bb = new class_238(
                                currentPos.field_1352 - width / 2,
                                currentPos.field_1351,
                                currentPos.field_1350 - width / 2,
                                currentPos.field_1352 + width / 2,
                                currentPos.field_1351 + height,
                                currentPos.field_1350 + width / 2
                        );
                        double oldMotionY = motion.field_1351;
                        velocity = simulateCollision(world, entity, motion, bb);
                        if (drawPath) {
                            builder.addVertex(currentPos.field_1352, currentPos.field_1351, currentPos.field_1350, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1);
                        }
//                        If we are landing on a block, calculate the correct vertexPos
                        if (oldMotionY != velocity.field_1351) {
                            class_243 vertexPos = currentPos.method_1019(velocity);

                            class_2338 pos = class_2338.method_49637(vertexPos.field_1352, vertexPos.field_1351, vertexPos.field_1350);
                            landingPositions.put(id, pos);
                            if (builder != null) {
                                builder.draw();
                                builder = null;
                            }
                            if (drawLandingBlocks) {
                                for (class_265 s : world.method_20812(entity, new class_238(pos.method_10263(), pos.method_10264() - 1, pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1))) {
                                    FrustumCulling.drawShapeOutline(e.getMatrices(), s, color, alpha.getValue() / 100F);
                                }
                            }
                            break;
                        }

                        iteration++;
                    }
                } finally {
                    if (builder != null) {
                        builder.draw();
                    }
                }
            }
        } finally {
            if (disableDepth.getValue()) {
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        }
    }

    // Clips the movement against nearby block shapes, one axis at a time
    private static class_243 simulateCollision(class_1937 world, class_1297 entity, class_243 velocity, class_238 box) {
        Iterable<class_265> collisionShapes = world.method_20812(entity, box.method_18804(velocity));

        double vx = velocity.field_1352;
        double vy = velocity.field_1351;
        double vz = velocity.field_1350;

        if (vy != 0.0) {
            vy = class_259.method_1085(class_2350.class_2351.field_11052, box, collisionShapes, vy);
            if (vy != 0.0) {
                box = box.method_989(0.0, vy, 0.0);
            }
        }

        boolean checkZFirst = Math.abs(vx) < Math.abs(vz);

        if (checkZFirst && vz != 0.0) {
            vz = class_259.method_1085(class_2350.class_2351.field_11051, box, collisionShapes, vz);
            if (vz != 0.0) {
                box = box.method_989(0.0, 0.0, vz);
            }
        }

        if (vx != 0.0) {
            vx = class_259.method_1085(class_2350.class_2351.field_11048, box, collisionShapes, vx);
            if (!checkZFirst && vx != 0.0) {
                box = box.method_989(vx, 0.0, 0.0);
            }
        }

        if (!checkZFirst && vz != 0.0) {
            vz = class_259.method_1085(class_2350.class_2351.field_11051, box, collisionShapes, vz);
        }

        return new class_243(vx, vy, vz);
    }

    @Override
    public void onDisable() {
        landingPositions.clear();
    }

    @Override
    public void onEnable() {
        landingPositions.clear();
    }

    public class_2338 getLandingPos(class_1297 renderTarget) {
        if (isActive()) {
            return landingPositions.get(renderTarget.method_5628());
        }
        return null;
    }
}
