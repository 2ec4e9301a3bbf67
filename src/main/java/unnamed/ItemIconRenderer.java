package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.lwjgl.nanovg.NVGPaint;

import static org.lwjgl.nanovg.NanoVG.*;

public class ItemIconRenderer {

  private final NvgRenderer renderer;
  private final Map<String, Integer> imageIds = new HashMap<>();

  public ItemIconRenderer(NvgRenderer renderer) throws Throwable {
    this.renderer = renderer;
  }

  public void drawItemIcon(class_1799 item, float tx, float ty, float width, float height, float alpha) {
    if (item == null || item.method_7960()) return;
    String itemName = item.method_7909().method_7876();
    Integer imageId = imageIds.get(itemName);
    if (imageId == null) {
      try {
        imageIds.put(itemName, imageId = nvgCreateImageMem(renderer.vgContext, 0, renderer.toDirectBuffer(TextUtil2.mapString("\uc41f\uc3bc\uc3d6\uc438\uc406\uc39b") + TextUtil2.mapStringLow(itemName) + TextUtil2.mapString("\uc3ca\uc390\uc40e\uc391"))));
      } catch (Throwable t) {
        imageIds.put(itemName, null);
      }
    }
    if (imageId == null) return;

    NVGPaint imgPaint = nvgImagePattern(renderer.vgContext, tx + 1, ty + 1, width - 2, height - 2, 0.0f, imageId, alpha, NvgRenderer.gradientPaint);
    if (alpha < 0) {
      imgPaint.innerColor(NvgRenderer.setRgba(0, 0, 0, (int) (255 * (-alpha)), NvgRenderer.scratchColor));
    }

    nvgBeginPath(renderer.vgContext);
    nvgRect(renderer.vgContext, tx, ty, width, height);
    nvgFillPaint(renderer.vgContext, imgPaint);
    nvgFill(renderer.vgContext);

    if (item.method_7909() == class_1802.field_8436 || item.method_7909() == class_1802.field_8574 || item.method_7909() == class_1802.field_8150) {
      boolean goodPotion = false;
      for (class_1293 effect : PlayerUtils.getStatusEffects(item)) {
        if (effect.method_5579() == class_1294.field_5915 || effect.method_5579() == class_1294.field_5924 || effect.method_5579() == class_1294.field_5910 || effect.method_5579() == class_1294.field_5898 || effect.method_5579() == class_1294.field_5914 || effect.method_5579() == class_1294.field_5918 || effect.method_5579() == class_1294.field_5926 || effect.method_5579() == class_1294.field_5913 || effect.method_5579() == class_1294.field_5904) goodPotion = true;
      }
      ByteBuffer glyph = NvgRenderer.codepointToUtf8(goodPotion ? 0xE4AF : 0xE4B0);
      nvgFontSize(renderer.vgContext, 16);
      TextUtil2.setTextAlign(renderer.vgContext, NVG_ALIGN_LEFT | NVG_ALIGN_TOP);
      nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
      nvgFillColor(renderer.vgContext, goodPotion ? NvgRenderer.setRgba(20, 220, 20, 220, NvgRenderer.scratchColor) : NvgRenderer.setRgba(220, 20, 20, 220, NvgRenderer.scratchColor));
      TextUtil2.drawTextBytes(renderer.vgContext, tx - 4, ty, glyph);
    }
  }

}
