package unnamed;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.lwjgl.opengl.GL11;

public class HitboxEsp extends FeatureModule.ESPMode {
    public boolean visibleOnly;

    public HitboxEsp(FeatureModule featureModule) {
        super(TextUtil2.mapString("\uc363\uc421\uc3e5\uc41e"), featureModule);
        this.visibleOnly = false;
    }

    @Override
    public void onRender3D(NvgRenderer renderer, class_4587 matrices) {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        for (class_1297 entity : this.owner.getEntities(renderer)) {
            class_243 position = PlayerUtils.interpolatedPosition(entity, renderer.now);
            class_265 shape = class_259.method_1078(entity.method_5829().method_997(entity.method_19538().method_1021(-1.0)));
            Color color = getColorFor(entity).getColor();
            float red = color.getRed() / 255.0f;
            float green = color.getGreen() / 255.0f;
            float blue = color.getBlue() / 255.0f;
            matrices.method_22903();
            matrices.method_22904(position.field_1352, position.field_1351, position.field_1350);
            matrices.method_22907(class_7833.field_40716.rotation(-((float) Math.toRadians(entity.method_36454()))));
            FrustumCulling.drawShapeLines(matrices, shape, red, green, blue, this.opacity.getValue() / 100.0f);
            FrustumCulling.drawShapeFaces(matrices, shape, red, green, blue, this.opacity.getValue() / 100.0f);
            matrices.method_22909();
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }
}
