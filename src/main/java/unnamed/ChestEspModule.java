package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2587;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2818;
import net.minecraft.class_310;

import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class ChestEspModule extends HudModule {
    public final IntSlider opacity = new IntSlider(this, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 50, 100);
    public final BooleanSetting useBlockColor = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc3bc\uc360\uc404\uc3b4\uc444\uc3d6\uc38b\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), true);
    public final ColorSetting fallbackColor = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.red);
    public final List<class_2587> bedBlocks = new LinkedList<>();

    public ChestEspModule() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc421\uc3d6\uc38b\uc3ea\uc424\uc3ef"));
        activateAll();

        fallbackColor.setCondition(() -> !useBlockColor.getValue());
    }

    @Override
    public boolean isRunning() {
        return !bedBlocks.isEmpty();
    }

    @Override
    public void onEnable() {
        bedBlocks.clear();
    }

    @Override
    public void onDisable() {
        bedBlocks.clear();
    }

    public void onRender(RenderEvent e) {
        try {
            // Allows us to see through walls
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            // Transparent
            GL11.glEnable(GL11.GL_BLEND);
            // Limit rendering time
            long endTime = System.currentTimeMillis() + 16;
            // Sort by distance, farthest first
            class_243 camPos = PlayerUtils.eyePosition(class_310.method_1551().field_1724, e.getTickDelta());
            bedBlocks.sort(Comparator.comparingDouble(a -> -a.method_11016().method_40081(camPos.field_1352, camPos.field_1351, camPos.field_1350)));

            for (class_2818 chunk : PlayerUtils.getNearbyChunks()) {
                for (var block : chunk.method_12214().entrySet()) {
                    if (block.getValue() instanceof class_2587 bed) {
                        class_2338 pos = block.getKey();
                        var dye = bed.method_11018();

                        var color = new Color(dye.method_7787());

                        class_2680 state = bed.method_11010();
                        var facing = (class_2350) state.method_11654(class_2244.field_11177);
                        var type = (class_2742) state.method_11654(class_2244.field_9967);

                        if (type == class_2742.field_12557) continue;

                        int cx, cz, scaleX = 1, scaleZ = 1;

                        // Offset and stretch the box to cover both halves
                        switch (facing) {
                            case field_11043 -> {
                                cx = 0;
                                cz = 0;
                                scaleZ = 2;
                            }
                            case field_11034 -> {
                                cx = -1;
                                cz = 0;
                                scaleX = 2;
                            }
                            case field_11035 -> {
                                cx = 0;
                                cz = -1;
                                scaleZ = 2;
                            }
                            case field_11039 -> {
                                cx = 0;
                                cz = 0;
                                scaleX = 2;
                            }
                            default -> {
                                continue;
                            }
                        }

                        // Use the fixed color unless block colors are enabled
                        if (!useBlockColor.getValue()) color = fallbackColor.getColor();

                        int x = pos.method_10263() + cx;
                        int y = pos.method_10264();
                        int z = pos.method_10260() + cz;
                        // Draw a box with the specified scale and offset
                        FrustumCulling.drawShapeOutline(e.getMatrices(), class_259.method_1078(new class_238(x, y, z, x + scaleX, y + 0.5625, z + scaleZ)), color, opacity.getValue() / 100f);

                        if (System.currentTimeMillis() > endTime) {
                            break;
                        }
                    }
                }
            }
            bedBlocks.clear();
        } finally {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
