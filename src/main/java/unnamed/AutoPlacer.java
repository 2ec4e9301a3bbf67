package unnamed;

import java.awt.Color;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2828;
import net.minecraft.class_2886;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7202;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

public class AutoPlacer extends EntityFilter {


    private static int rotationPriority = 40;



    public final MultiSelectSetting mode = new MultiSelectSetting(this, TextUtil2.mapString("\uc41f\uc3bc\uc3d6\uc438\uc406"), TextUtil2.mapString("\uc3c7\uc41f\uc42e\uc3d6"), TextUtil2.mapString("\uc3a0\uc3c8\uc431\uc3c8"), TextUtil2.mapString("\uc41a\uc3d6\uc444")).selectAll();
    public final BooleanSetting swapBack = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc406\uc355\uc41f\uc3bc\uc360\uc404"), true);
    public final BooleanSetting silent = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc390\uc447\uc3c8\uc360\uc3d6"), true);
    public final BooleanSetting strict = new BooleanSetting(this, TextUtil2.mapString("\uc355\uc3c8\uc447\uc447\uc406"), false);
    public final FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), 1.0f, 3.0f, 4.0f);
    public final FloatSlider fov = new FloatSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc431"), 10.0f, 45.0f, 180.0f);
    public final FloatRangeSetting delay = new FloatRangeSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc3e5\uc447\uc38b\uc3e5\uc355\uc40e"), 0.0f, 0.08f, 0.12f, 0.3f);
    public final BooleanSetting render = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc3d6\uc444\uc402\uc391\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3d6\uc42e"), false);
    public TrajectoryEsp hud;
    public SilentAim rotator;
    public int cooldown;


    public int previousSlot = -1;

    public AutoPlacer() {
        super(Category.COMBAT, Category2.INVENTORY, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3ef\uc447\uc3c8\uc360\uc3d6"));
        this.setShowName();
    }

    @Override
    public String getSubtitle() {
        return MathUtil.formatFloat(this.range.getValue());
    }

    public void onRender(RenderEvent event) {
        if (this.render.getValue()) {
            class_746 player = class_310.method_1551().field_1724;
            GL11.glDisable(2929);
            for (class_1297 entity : EntityUtil.getAllEntities()) {
                if (!(entity instanceof class_746)
                        && this.shouldTarget(entity)
                        && entity.method_19538().method_1025(player.method_19538()) <= 25.0) {
                    PlacementFinder placeFinder = new PlacementFinder(player, entity, event.getMatrices());
                    class_243 pos = placeFinder.findPlacement();
                    if (pos != null) {
                        double offset = 0.05;
                        FrustumCulling.drawShapeOutline(
                                event.getMatrices(),
                                class_259.method_1078(
                                        new class_238(
                                                pos.field_1352 - offset,
                                                pos.field_1351 - offset,
                                                pos.field_1350 - offset,
                                                pos.field_1352 + offset,
                                                pos.field_1351 + offset,
                                                pos.field_1350 + offset)
                                ),
                                new Color(200, 0, 255),
                                0.7F
                        );
                    }
                }
            }

            GL11.glEnable(2929);
        }
    }

    public void placeBlock(class_746 player, class_638 world, class_634 connection, float yaw, float pitch) {
        if (player.method_6047().method_7909() == class_1802.field_8187) {
            try (class_7202 update = ((UpdateManagerHolder) world).getPendingUpdateManager().method_41937()) {
                connection.method_52787(
                        new class_2886(
                                class_1268.field_5808, update.method_41942(), yaw, pitch
                        )
                );
            }

            player.method_6104(class_1268.field_5808);
        }
    }

    public void onTick(GameEvent event) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        class_634 connection = client.method_1562();
        if (this.cooldown > 0) {
            this.cooldown--;
            if (this.cooldown <= 0 && this.swapBack.getValue() && this.previousSlot != -1) {
                player.method_31548().method_61496(this.previousSlot);
                this.previousSlot = -1;
            }
        } else {
            int slot = -1;
            if (this.swapBack.getValue()) {
                slot = this.findHotbarSlot();
                if (slot == -1) {
                    this.cooldown = 0;
                    return;
                }
            } else if (!this.isPlaceable(player.method_6047())) {
                this.cooldown = 0;
                return;
            }

            if (Bootstrap.isNoScreenOpen()) {
                if (Bootstrap.renderManager.getRenderState().buttonHeld[1] || this.silent.getValue()) {
                    class_243 eyePos = player.method_33571();
                    class_241 bestRotation = null;
                    float bestAngle = -1.0F;

                    // Pick the reachable placement whose yaw is closest to the current view
                    for (class_1297 entity : EntityUtil.getAllEntities()) {
                        if (!(entity instanceof class_746) && !entity.method_5809() && this.shouldTarget(entity)) {
                            if (!(eyePos.method_1025(entity.method_19538()) > Math.pow(this.range.getValue() + 1.0F, 2.0))) {
                                if (!entity.method_5767() && player.method_6057(entity)) {
                                    if (!(entity instanceof class_1309) || ((class_1309)entity).field_6213 <= 0) {
                                        PlacementFinder placeFinder = new PlacementFinder(player, entity, null);
                                        class_243 targetPos = placeFinder.findPlacement();
                                        if (targetPos == null) {
                                            continue;
                                        }

                                        class_241 rotation = MathUtil.getRotations(eyePos, targetPos);
                                        if (rotation != null && !Float.isNaN(rotation.field_1343) && !Float.isNaN(rotation.field_1342)) {
                                            float angle = Math.abs(MathUtil.angleDifference(player.method_36454(), rotation.field_1343));
                                            if (!(Math.abs(angle) > this.fov.getValue()) && (bestRotation == null || bestAngle > angle)) {
                                                bestAngle = angle;
                                                bestRotation = rotation;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (bestRotation != null) {
                        class_239 hit = PlayerUtils.traceLookRay(
                                player, player.method_33571(), bestRotation.field_1343, bestRotation.field_1342, this.range.getValue()
                        );
                        if (hit instanceof class_3965 blockHit) {
                            if (hit.method_17783() != class_239.class_240.field_1333) {
                                if (this.swapBack.getValue()) {
                                    this.previousSlot = player.method_31548().method_67532();
                                    player.method_31548().method_61496(slot);
                                } else {
                                    this.previousSlot = -1;
                                }

                                this.rotator
                                        .setRotation(
                                                rotationPriority,
                                                bestRotation.field_1343 - player.method_36454(),
                                                bestRotation.field_1342 - player.method_36455(),
                                                true
                                        );
                                ((ClientAccessor) class_310.method_1551()).getInteractionManager().method_2896(player, class_1268.field_5808, blockHit);
                                connection.method_52787(
                                        new class_2828.class_2830(
                                                player.method_23317(),
                                                player.method_23318(),
                                                player.method_23321(),
                                                bestRotation.field_1343,
                                                bestRotation.field_1342,
                                                player.method_24828(),
                                                player.field_5976
                                        )
                                );
                                this.placeBlock(player, world, connection, bestRotation.field_1343, bestRotation.field_1342);
                                this.cooldown = (int)(3.0F + this.delay.randomValue() * 20.0F);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEnable() {
        this.previousSlot = -1;
    }

    public int findHotbarSlot() {
        class_746 player = class_310.method_1551().field_1724;
        int selected = player.method_31548().method_67532();

        for (int offset : SortInventoryScreen.offsets) {
            int index = selected + offset;
            if (index < 9 && index >= 0 && this.isPlaceable(player.method_31548().method_67533().get(index))) {
                return index;
            }
        }

        return -1;
    }

    public boolean isPlaceable(class_1799 stack) {
        return stack != null
                && !stack.method_7960()
                && stack.method_7909().equals(class_1802.field_8187) && this.mode.isSelected(TextUtil2.mapString("\uc3a0\uc3c8\uc431\uc3c8"))
                || stack.method_7909().equals(class_1802.field_8786) && this.mode.isSelected(TextUtil2.mapString("\uc41a\uc3d6\uc444"))
                || stack.method_7909().equals(class_1802.field_8884) && this.mode.isSelected(TextUtil2.mapString("\uc3c7\uc41f\uc42e\uc3d6"));
    }

    public static native void ___2();

    public class PlacementFinder {
        public static final int GRID = 10;
        public final class_746 player;
        private final class_243 eyePos;
        public final class_243 target;
        public class_243 bestPos;
        private double bestDistance;
        private class_4587 renderBuffer;
        public class_238 box;

        public PlacementFinder(class_746 player, class_1297 entity, class_4587 renderBuffer) {
            this.player = player;
            this.eyePos = player.method_33571();
            class_243 pos = entity.method_19538();
            float width = entity.method_17681();
            this.box = new class_238(
                    pos.field_1352 - width / 2.0F, pos.field_1351 - 0.5, pos.field_1350 - width / 2.0F, pos.field_1352 + width / 2.0F, pos.field_1351, pos.field_1350 + width / 2.0F
            );
            class_243 aimPoint = this.eyePos
                    .method_1019(
                            MathUtil.rotationToVector(this.player.method_36454(), this.player.method_36455())
                                    .method_1021(AutoPlacer.this.range.getValue())
                    );
            class_3965 hit = this.player
                    .method_37908()
                    .method_17742(
                            new class_3959(
                                    this.eyePos, aimPoint, class_3959.class_3960.field_17558, class_3959.class_242.field_1347, this.player
                            )
                    );
            if (hit != null && hit.method_17783() == class_239.class_240.field_1332) {
                aimPoint = hit.method_17784();
            }

            this.target = aimPoint;
            this.renderBuffer = renderBuffer;
        }

        public void checkPosition(class_2350 direction, class_243 pos) {
            class_638 world = class_310.method_1551().field_1687;
            class_2338 blockPos = new class_2338((int)Math.floor(pos.field_1352), (int)Math.floor(pos.field_1351), (int)Math.floor(pos.field_1350));
            if (world.method_8320(blockPos).method_26212(world, blockPos)) {
                double inset = 0.025F;
                class_238 hitBox = new class_238(
                        pos.field_1352 - inset, pos.field_1351 - inset, pos.field_1350 - inset, pos.field_1352 + inset, pos.field_1351 + inset, pos.field_1350 + inset
                );
                if (!(pos.method_1025(this.player.method_19538()) <= 1.0)) {
                    for (class_1297 entity : EntityUtil.getAllEntities()) {
                        if (entity.method_5829().method_1009(0.0, 0.5, 0.0).method_994(hitBox)) {
                            return;
                        }
                    }

                    // The neighbouring space in the face direction must be air
                    class_2382 dirVec = direction.method_62675();
                    if (world.method_8320(class_2338.method_49638(hitBox.method_1005().method_1031(
                            dirVec.method_10263() * 0.1F, dirVec.method_10264() * 0.1F, dirVec.method_10260() * 0.1F
                    ))).method_26204() != class_2246.field_10124) {
                        return;
                    }

                    double distance = this.target.method_1025(pos);
                    if (distance < 16.0 && (this.bestPos == null || this.bestDistance > distance)) {
                        class_239 hit = PlayerUtils.traceEntityAndBlock(
                                this.player,
                                this.eyePos,
                                this.eyePos.method_1019(pos.method_1020(this.eyePos).method_1029().method_1021(AutoPlacer.this.range.getValue()))
                        );
                        if (hit instanceof class_3965 && hit.method_17784().method_1025(pos) <= 0.010000000000000002) {
                            this.bestPos = pos;
                            this.bestDistance = distance;
                        }
                    }

                    if (this.renderBuffer != null) {
                        FrustumCulling.drawShapeOutline(this.renderBuffer, class_259.method_1078(hitBox), new Color(0, 255, 0), 0.7F);
                    }
                }
            }
        }

        // Samples points along the faces of full-cube collision boxes under the entity
        public class_243 findPlacement() {
            for (class_265 shape : this.player.field_17892.method_20812(this.player, this.box)) {
                if (shape.method_1090().size() == 1) {
                    class_238 cube = shape.method_1090().get(0);
                    if (cube.method_17939() == 1.0 && cube.method_17940() == 1.0 && cube.method_17941() == 1.0) {
                        float inset = 0.01F;
                        int i = 0;

                        while (i <= 10) {
                            float margin = 0.2F;
                            float along = margin + i / 10.0F * (1.0F - margin * 2.0F);
                            int j = 0;

                            while (true) {
                                if (j < 2) {
                                    this.checkPosition(
                                            class_2350.field_11036, new class_243(cube.field_1323 + along, cube.field_1325 - inset, cube.field_1321 + margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11036, new class_243(cube.field_1323 + along, cube.field_1325 - inset, cube.field_1324 - margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11036, new class_243(cube.field_1323 + margin, cube.field_1325 - inset, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11036, new class_243(cube.field_1320 - margin, cube.field_1325 - inset, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11034, new class_243(cube.field_1323 - inset, cube.field_1325 + along, cube.field_1321 + margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11034, new class_243(cube.field_1323 - inset, cube.field_1325 + along, cube.field_1324 - margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11034, new class_243(cube.field_1323 - inset, cube.field_1325 + margin, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11034,
                                            new class_243(cube.field_1323 - inset, cube.field_1325 - margin + 1.0, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11039, new class_243(cube.field_1320 + inset, cube.field_1325 + along, cube.field_1321 + margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11039, new class_243(cube.field_1320 + inset, cube.field_1325 + along, cube.field_1324 - margin)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11039, new class_243(cube.field_1320 + inset, cube.field_1325 + margin, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11039,
                                            new class_243(cube.field_1320 + inset, cube.field_1325 - margin + 1.0, cube.field_1321 + along)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11035, new class_243(cube.field_1323 + margin, cube.field_1325 + along, cube.field_1321 - inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11035, new class_243(cube.field_1320 - margin, cube.field_1325 + along, cube.field_1321 - inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11035, new class_243(cube.field_1323 + along, cube.field_1325 + margin, cube.field_1321 - inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11035,
                                            new class_243(cube.field_1323 + along, cube.field_1325 - margin + 1.0, cube.field_1321 - inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11043, new class_243(cube.field_1323 + margin, cube.field_1325 + along, cube.field_1324 + inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11043, new class_243(cube.field_1320 - margin, cube.field_1325 + along, cube.field_1324 + inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11043, new class_243(cube.field_1323 + along, cube.field_1325 + margin, cube.field_1324 + inset)
                                    );
                                    this.checkPosition(
                                            class_2350.field_11043,
                                            new class_243(cube.field_1323 + along, cube.field_1325 - margin + 1.0, cube.field_1324 + inset)
                                    );
                                    margin = 0.05F;
                                    along = margin + i / 10.0F * (1.0F - margin * 2.0F);
                                    j++;
                                    continue;
                                }

                                i++;
                                break;
                            }
                        }
                    }
                }
            }

            return this.bestPos;
        }
    }
}
