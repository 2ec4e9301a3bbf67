package unnamed;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4618;
import net.minecraft.class_898;

import org.lwjgl.nanovg.NVGPaint;

import static org.lwjgl.nanovg.NanoVG.*;

public class EntityOutlineEsp extends FeatureModule.ESPMode {

    public final ColorSetting colorSetting = new ColorSetting(owner, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc3e5\uc402\uc3bc\uc447\uc41f\uc40e\uc3d6\uc3b4\uc40e\uc3d6\uc355"), .35f, .9f, .9f);
    public final IntSlider blurRadius = new IntSlider(owner, TextUtil2.mapString("\uc3e5\uc402\uc3bc\uc447\uc41f\uc40e\uc3d6\uc3b4\uc391\uc447\uc3e5\uc355\uc3b4\uc40e\uc3d6\uc355"), 0, 1, 6);

    public OffscreenFramebuffer entityBuffer = new OffscreenFramebuffer();
    public OffscreenFramebuffer outlineBuffer = new OffscreenFramebuffer();
    public BlurRenderer entityList = new BlurRenderer();

    public boolean drawingOutlines;
    public boolean drawingEntities;

    public EntityOutlineEsp(FeatureModule owner) {
        super(TextUtil2.mapString("\uc363\uc402\uc3bc\uc447\uc41f\uc40e\uc3d6"), owner);
    }

    @Override
    public void onEntityEvent(PooledEntityEvent event) {
        if (drawingEntities || drawingOutlines) event.setCancelled(true);
    }

    @Override
    public boolean isBlockingInput() {
        return drawingEntities || drawingOutlines;
    }

    @Override
    public void onWorldRender(WorldRenderEvent event) {
        if (Bootstrap.renderManager.getRenderState().width <= 0) return;
        class_310 mc = class_310.method_1551();
        class_898 render = mc.method_1561();
        float tickDelta = event.getTickDelta().method_60637(false);
        class_243 cameraPos = event.getCamera().method_19326();
        class_276 backupBuffer = mc.method_1522();

        try {
            entityBuffer.begin(backupBuffer.field_1480, backupBuffer.field_1477);
            render.method_3948(false);
            class_4597.class_4598 buffers = class_310.method_1551().method_22940().method_23000();
            buffers.method_22993();
            drawingEntities = true;
            for (class_1297 entity : owner.getEntities(Bootstrap.renderManager.getRenderState())) {
                boolean glowing = entity.method_5851();
                entity.method_5834(false);
                class_243 pos = PlayerUtils.interpolatedPosition(entity, tickDelta).method_1020(cameraPos);
                render.method_62424(entity, pos.field_1352, pos.field_1351, pos.field_1350, tickDelta, event.getMatrices(), buffers, 0xE00000);
                entity.method_5834(glowing);
            }
            buffers.method_22993();
        } finally {
            drawingEntities = false;
            entityBuffer.end();
            render.method_3948(true);
        }

        try {
            Bootstrap.drawingOutlines = true;
            outlineBuffer.begin(backupBuffer.field_1480, backupBuffer.field_1477);
            render.method_3948(false);
            drawingOutlines = true;
            class_4618 buffers = class_310.method_1551().method_22940().method_23003();
            for (class_1297 entity : owner.getEntities(Bootstrap.renderManager.getRenderState())) {
                boolean glowing = entity.method_5851();
                entity.method_5834(false);
                Color c = getColorFor(entity).getColor();
                buffers.method_23286(c.getRed(), c.getGreen(), c.getBlue(), 255);
                class_243 pos = PlayerUtils.interpolatedPosition(entity, tickDelta).method_1020(cameraPos);
                render.method_62424(entity, pos.field_1352, pos.field_1351, pos.field_1350, tickDelta, event.getMatrices(), buffers, 0xE00000);
                entity.method_5834(glowing);
            }
            buffers.method_23285();
        } finally {
            Bootstrap.drawingOutlines = false;
            drawingOutlines = false;
            outlineBuffer.end();
            render.method_3948(true);
        }
    }

    @Override
    public void onUpdate(NvgRenderer renderer) {
        float width = renderer.width;
        float height = renderer.height;

        int blurSize = blurRadius.getValue() + 2;
        float spacingForCount = (float) (4 - Math.sqrt(blurSize)); // Adjust spacing based on radius

        float colorDepth = 2;
        float singleSampleAlpha = 0.15f;

        // Draw glow by stamping the outline image at offsets inside a circle of the blur radius
        for (int x = -blurSize; x <= blurSize; x += 1) {
            for (int y = -blurSize; y <= blurSize; y += 1) {
                if (x * x + y * y >= blurSize * blurSize) continue;

                nvgBeginPath(renderer.vgContext);
                nvgRect(renderer.vgContext, x * spacingForCount, y * spacingForCount, width, height);
                NVGPaint paint = nvgImagePattern(renderer.vgContext, x * spacingForCount, y * spacingForCount + height, width, -height, 0, outlineBuffer.getNvgImage(), 1, NvgRenderer.gradientPaint);
                paint.innerColor(NvgRenderer.scratchColor.r(colorDepth).g(colorDepth).b(colorDepth).a(singleSampleAlpha));
                nvgFillPaint(renderer.vgContext, paint);
                nvgFill(renderer.vgContext);
            }
        }

        nvgBeginPath(renderer.vgContext);
        nvgRect(renderer.vgContext, 0, 0, renderer.width, renderer.height);
        NVGPaint paint = nvgImagePattern(renderer.vgContext, 0, renderer.height, renderer.width, -renderer.height, 0, entityBuffer.getNvgImage(), 1, NvgRenderer.gradientPaint);
        nvgFillPaint(renderer.vgContext, paint);
        nvgFill(renderer.vgContext);
    }

}
