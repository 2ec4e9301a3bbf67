package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NanoVG;

public class EntityEsp3 extends FeatureModule.ESPMode {
    public final ColorSetting colorSetting = new ColorSetting(owner, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc39e\uc38b"), 0.35f, 0, 0.9f);
    public final IntSlider cornerScaleSetting = new IntSlider(owner, TextUtil2.mapString("\uc39e\uc38b\uc3b4\uc406\uc360\uc3c8\uc447\uc41f\uc40e\uc391"), 20, 100, 200);
    public final IntSlider cornerLengthSetting = new IntSlider(owner, TextUtil2.mapString("\uc39e\uc38b\uc3b4\uc360\uc3e5\uc42e\uc40e\uc3d6\uc42e"), 5, 30, 100);
    public final BooleanSetting healthBarSetting = new BooleanSetting(owner, TextUtil2.mapString("\uc39e\uc38b\uc3b4\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404\uc444\uc3c8\uc42e"), true);
    public final BooleanSetting healthSegmentsSetting = new BooleanSetting(owner, TextUtil2.mapString("\uc39e\uc38b\uc3b4\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404\uc444\uc3c8\uc42e\uc3b4\uc38b\uc3e5\uc3bc\uc3bc\uc3d6\uc38b"), true);
    public final ColorSetting boxAlphaSetting = new ColorSetting(owner, TextUtil2.mapString("\uc3c8\uc41f\uc438\uc3c8\uc406\uc406\uc41f\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc39e\uc38b"), 0.2f, 0.9f, 0.9f);
    public final Vector2f2 extra = new Vector2f2();

    public EntityEsp3(FeatureModule owner) {
        super(TextUtil2.mapString("\uc39e\uc399"), owner);
        this.healthSegmentsSetting.setCondition(() -> this.isEnabled() && this.healthBarSetting.getValue());
    }

    @Override
    public void onUpdate(NvgRenderer renderer) {
        class_746 player = class_310.method_1551().field_1724;
        float tickDelta = renderer.now;
        class_243 eye = PlayerUtils.eyePosition(player, tickDelta);

        this.owner.forEachVisibleEntity(renderer, (entity) -> {
            class_243 position = PlayerUtils.interpolatedPosition((class_1309) entity, tickDelta);
            class_243 vec = position.method_1020(eye);

            float[] bb = MathUtil.getEntityBounds(vec, entity);

            if (bb == null) return;
            float boxLeft = bb[0];
            float boxTop = bb[1];
            float boxRight = bb[2];
            float boxBottom = bb[3];
            float boxWidth = boxRight - boxLeft;
            float boxHeight = boxBottom - boxTop;
            float scale = (float) cornerScaleSetting.getValue() / 100;
            float left = boxLeft - (boxWidth * (scale - 1)) / 2;
            float top = boxTop - (boxHeight * (scale - 1)) / 2;
            float width = boxWidth * scale;
            float height = boxHeight * scale;

            int cornerLength = (int) (Math.min(width, height) * ((float) cornerLengthSetting.getValue() / 200f));

            NanoVG.nvgBeginPath(renderer.vgContext);
            NanoVG.nvgMoveTo(renderer.vgContext, left, top + cornerLength);
            NanoVG.nvgLineTo(renderer.vgContext, left, top);
            NanoVG.nvgLineTo(renderer.vgContext, left + cornerLength, top);
            NanoVG.nvgMoveTo(renderer.vgContext, left, top + height - cornerLength);
            NanoVG.nvgLineTo(renderer.vgContext, left, top + height);
            NanoVG.nvgLineTo(renderer.vgContext, left + cornerLength, top + height);
            NanoVG.nvgMoveTo(renderer.vgContext, left + width - cornerLength, top + height);
            NanoVG.nvgLineTo(renderer.vgContext, left + width, top + height);
            NanoVG.nvgLineTo(renderer.vgContext, left + width, top + height - cornerLength);
            NanoVG.nvgMoveTo(renderer.vgContext, left + width - cornerLength, top);
            NanoVG.nvgLineTo(renderer.vgContext, left + width, top);
            NanoVG.nvgLineTo(renderer.vgContext, left + width, top + cornerLength);

            NanoVG.nvgStrokeWidth(renderer.vgContext, 4);
            NanoVG.nvgStrokeColor(renderer.vgContext, NvgRenderer.setRgba(0, 0, 0, 60, NvgRenderer.scratchColor));
            NanoVG.nvgStroke(renderer.vgContext);
            NanoVG.nvgStrokeWidth(renderer.vgContext, 3);
            NanoVG.nvgStrokeColor(renderer.vgContext, getColorFor(entity).toNvgColor(opacity.getValue() / 100f, NvgRenderer.scratchColor));
            NanoVG.nvgStroke(renderer.vgContext);

            if (healthBarSetting.getValue() && entity instanceof class_1309 living) {
                float outlineOffset = 1f;
                float healthWidth = 6 + (float) Math.sqrt(cornerLength) * 0.4f;

                // Darker background for the bar
                NanoVG.nvgBeginPath(renderer.vgContext);
                NanoVG.nvgRoundedRect(renderer.vgContext, left - healthWidth, top, healthWidth - outlineOffset, height, 1.5f);
                NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(0, 0, 0, 220, NvgRenderer.scratchColor));
                NanoVG.nvgFill(renderer.vgContext);

                float health = Math.max(0.0f, Math.min(1.0f, living.method_6032() / living.method_6063()));
                float innerHeight = (height * health) - 2 * outlineOffset;

                if (innerHeight > 0) {
                    NanoVG.nvgBeginPath(renderer.vgContext);
                    NanoVG.nvgRoundedRect(renderer.vgContext, left - healthWidth + outlineOffset, top + outlineOffset, healthWidth - outlineOffset - 2 * outlineOffset, innerHeight, 1.5f);
                    NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(0, 220, 0, 220, NvgRenderer.scratchColor));
                    NanoVG.nvgFill(renderer.vgContext);
                }

                if (healthSegmentsSetting.getValue()) {
                    for (int i = 0; i < Math.ceil(living.method_6063() / 2f); i++) {
                        health = Math.max(0.0f, Math.min(1.0f, i / living.method_6063() * 2f));
                        float segmentOffset = (height * health) - 2 * outlineOffset;

                        NanoVG.nvgBeginPath(renderer.vgContext);
                        NanoVG.nvgRoundedRect(renderer.vgContext, left - healthWidth + outlineOffset, top + outlineOffset + segmentOffset, healthWidth - outlineOffset - 2 * outlineOffset, 2f, 1.5f);
                        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(30, 30, 30, 220, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(renderer.vgContext);
                    }
                }
            }

        });
    }

}
