package unnamed;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4618;
import net.minecraft.class_898;

import org.lwjgl.opengl.GL11;

public class EntityEsp2 extends FeatureModule.ESPMode {

    public final ColorSetting entityColor = new ColorSetting(owner, TextUtil2.mapString("\uc360\uc404\uc3c8\uc438\uc406\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc41f\uc40e\uc406\uc41f\uc38b\uc3d6"), 0f, 0.9f, 0.9f);
    public final ColorSetting friendColor2 = new ColorSetting(owner, TextUtil2.mapString("\uc360\uc404\uc3c8\uc438\uc406\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc3e5\uc402\uc3bc\uc406\uc41f\uc38b\uc3d6"), 0.33f, 0.9f, 0.9f);
    public final IntSlider range = new IntSlider(owner, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 100, 100);

    public OffscreenFramebuffer timer = new OffscreenFramebuffer();
    public BlurRenderer cache = new BlurRenderer();

    public boolean forced;
    public boolean rendering;

    public EntityEsp2(FeatureModule owner) {
        super(TextUtil2.mapString("\uc3fe\uc404\uc3c8\uc438\uc406"), owner);
    }

    @Override
    public boolean isBlockingInput() {
        return rendering || forced;
    }

    @Override
    public void onWorldRender(WorldRenderEvent event) {
        if (Bootstrap.renderManager.getRenderState().width <= 0) return;
        class_898 renderDispatcher = class_310.method_1551().method_1561();
        float tickDelta = event.getTickDelta().method_60637(false);
        class_243 offset = event.getCamera().method_19326();

        try {
            Bootstrap.drawingOutlines = true;
            renderDispatcher.method_3948(false);
            class_4618 vertexProvider = class_310.method_1551().method_22940().method_23003();
            rendering = true;
            Color color1 = entityColor.getColor();
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            for (class_1297 entity : owner.getEntities(Bootstrap.renderManager.getRenderState())) {
                boolean wasInvisible = entity.method_5851();
                entity.method_5834(false);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                vertexProvider.method_23286(color1.getRed(), color1.getGreen(), color1.getBlue(), 255);
                class_243 vec3 = PlayerUtils.interpolatedPosition(entity, tickDelta);
                vec3 = vec3.method_1020(offset);
                renderDispatcher.method_62424(entity, vec3.field_1352, vec3.field_1351, vec3.field_1350, tickDelta, event.getMatrices(), vertexProvider, 0xe00000);
                entity.method_5834(wasInvisible);
            }
            vertexProvider.method_23285();
            GL11.glEnable(GL11.GL_DEPTH_TEST);

        } finally {
            Bootstrap.drawingOutlines = false;
            rendering = false;
            renderDispatcher.method_3948(true);
        }
    }

    @Override
    public void onRender3D(NvgRenderer renderer, class_4587 matrices) {

    }

    @Override
    public void onUpdate(NvgRenderer renderer) {
    }

}
