package unnamed;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.lwjgl.nanovg.NanoVG;

/**
 * Marks each visible entity with a triangle that points down at it from just above its head, in
 * the entity's colour.
 */
public class MarkerEsp extends FeatureModule.ESPMode {
    private final Vector2f2 screenPos = new Vector2f2();

    public MarkerEsp(FeatureModule owner) {
        super(TextUtil2.identity("marker"), owner);
    }

    @Override
    public void onUpdate(NvgRenderer renderer) {
        class_243 eye = PlayerUtils.eyePosition(class_310.method_1551().field_1724, renderer.now);
        this.owner.forEachVisibleEntity(renderer, entity -> {
            class_243 top = PlayerUtils.interpolatedPosition(entity, renderer.now).method_1031(0, entity.method_17682() + 0.3, 0).method_1020(eye);
            if (!FrustumCulling.projectVecToScreen(top, true, this.screenPos)) return;

            NanoVG.nvgBeginPath(renderer.vgContext);
            NanoVG.nvgMoveTo(renderer.vgContext, this.screenPos.posX - 6, this.screenPos.posY - 10);
            NanoVG.nvgLineTo(renderer.vgContext, this.screenPos.posX + 6, this.screenPos.posY - 10);
            NanoVG.nvgLineTo(renderer.vgContext, this.screenPos.posX, this.screenPos.posY);
            NanoVG.nvgClosePath(renderer.vgContext);
            NanoVG.nvgFillColor(renderer.vgContext, getColorFor(entity).toNvgColor(this.opacity.getValue() / 100f, NvgRenderer.scratchColor));
            NanoVG.nvgFill(renderer.vgContext);
        });
    }
}
