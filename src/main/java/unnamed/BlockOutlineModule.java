package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_310;
import net.minecraft.class_3191;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class BlockOutlineModule extends HudModule {
	public final IntSlider opacity = new IntSlider(this, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 1, 35, 100);
    public final ColorSetting blockColor = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.6f, 1f, 1f);
    public final BooleanSetting animate = new BooleanSetting(this, TextUtil2.mapString("\uc444\uc42e\uc3d6\uc3c8\uc3c1\uc41f\uc40e\uc391"), true);
    public final ColorSetting progressColor = new ColorSetting(this, TextUtil2.mapString("\uc444\uc42e\uc3d6\uc3c8\uc3c1\uc41f\uc40e\uc391\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.3f, 1f, 1f);
    public final BooleanSetting allPlayers = new BooleanSetting(this, TextUtil2.mapString("\uc3e5\uc3bc\uc404\uc3d6\uc42e\uc406"), true);

    public BlockOutlineModule() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc363\uc431\uc3d6\uc42e\uc447\uc3c8\uc365"));
        progressColor.dependsOn(animate);
        activateAll();
        setShowName();
    }

    public void onRender(RenderEvent event) {
        float tickDelta = event.getTickDelta();
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;

        // If allPlayers is true, render for all players
        if (allPlayers.getValue()) {
            for (class_1297 entity : EntityUtil.getAllEntities()) {
                if (entity instanceof class_1657) {
                    renderTarget(event.getMatrices(), (class_1657) entity, tickDelta);
                }
            }
        } else {
            // Render only for the client player
            renderTarget(event.getMatrices(), player, tickDelta);
        }
    }

    private void renderTarget(class_4587 matrices, class_1657 player, float tickDelta) {
        class_310 mc = class_310.method_1551();
        class_638 world = mc.field_1687;

        // Get player view and look direction
        class_243 playerViewPos = PlayerUtils.eyePosition(player, tickDelta);
        class_243 lookVec = PlayerUtils.lookDirection(player, tickDelta);

        // Perform a raycast to find the block player is looking at
        class_243 playerEndVec = playerViewPos.method_1019(lookVec.method_1021(5.0));

        // Create RaycastContext
        class_3959 raycastContext = new class_3959(
                playerViewPos,
                playerEndVec,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1347,
                player
        );

        class_3965 blockHitResult = world.method_17742(raycastContext);

        if (blockHitResult == null || blockHitResult.method_17783() != class_239.class_240.field_1332) {
            return; // If the player is not looking at a block, skip rendering
        }

        class_2338 blockPos = blockHitResult.method_17777();
        class_265 shape = world.method_8320(blockPos).method_26218(world, blockPos);
        if (shape.method_1110()) return;

        matrices.method_22903();
        try {
            matrices.method_46416(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260());
            GL11.glDisable(GL11.GL_DEPTH_TEST);

            if (animate.getValue()) {
                // Animation code for block breaking progress
                List<class_238> boxes = shape.method_1090();
                class_238 combinedBox = boxes.get(0);
                for (class_238 box : boxes) {
                    combinedBox = combinedBox.method_991(box);
                }

                class_3191 blockBreakingInfo = (class_3191) ((RenderAccessor) mc.field_1769)
                        .getBlockBreakingInfos().get(player.method_5628()); // Fetch progress for the player

                if (blockBreakingInfo != null) {
                    // Calculate the progress dynamically
                    float progress = 0.5f + 0.5f * (blockBreakingInfo.method_13988() / 10.0f); // Grows from 0.5 towards 1

                    // Adjust the size of the bounding box based on the progress
                    class_243 center = combinedBox.method_1005();
                    double newSizeX = combinedBox.method_17939() * progress;
                    double newSizeY = combinedBox.method_17940() * progress;
                    double newSizeZ = combinedBox.method_17941() * progress;

                    // Calculate the new size of the box based on center
                    class_238 animatedBox = new class_238(
                            center.field_1352 - newSizeX / 2, center.field_1351 - newSizeY / 2, center.field_1350 - newSizeZ / 2,
                            center.field_1352 + newSizeX / 2, center.field_1351 + newSizeY / 2, center.field_1350 + newSizeZ / 2
                    );

                    // Render the animated block shape
                    Color progressCol = progressColor.getColor();
                    FrustumCulling.drawShapeLines(matrices, class_259.method_1078(animatedBox),
                            progressCol.getRed() / 255f, progressCol.getGreen() / 255f, progressCol.getBlue() / 255f,
                            opacity.getValue() / 100f);

                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(animatedBox),
                            progressCol.getRed() / 255f, progressCol.getGreen() / 255f, progressCol.getBlue() / 255f,
                            opacity.getValue() / 100f);
                }
            }

            // Regular block outline rendering
            Color blockCol = blockColor.getColor();
            FrustumCulling.drawShapeLines(matrices, shape,
                    blockCol.getRed() / 255f, blockCol.getGreen() / 255f, blockCol.getBlue() / 255f,
                    opacity.getValue() / 100f);

            FrustumCulling.drawShapeFaces(matrices, shape,
                    blockCol.getRed() / 255f, blockCol.getGreen() / 255f, blockCol.getBlue() / 255f,
                    opacity.getValue() / 100f);
        } finally {
            matrices.method_22909();
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
