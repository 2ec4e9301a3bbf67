package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import org.lwjgl.nanovg.NanoVG;

public class ClickGuiScreen extends BaseScreen {

   public final HudLayout host;
   private HudRenderer.Element heldElement;

   public ClickGuiScreen(HudLayout host) {
      super(TextUtil2.mapString("\uc429\uc402\uc38b\uc37e\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc402\uc42e\uc3c8\uc3bc\uc41f\uc3e5\uc40e"),
            null);
      this.host = host;
   }

   @Override
   public void close() {
      super.close();
   }

   @Override
   public void onOpen() {
   }

   @Override
   public int contentWidth(int screenWidth, int screenHeight) {
      return (int) (screenWidth * 0.6F);
   }

   @Override
   public int contentHeight(int screenWidth, int screenHeight) {
      return this.contentWidth(screenWidth, screenHeight) / 16 * 9;
   }

   @Override
   public void renderContent(NvgRenderer nvgRenderer, int width, int height, int mouseX, int mouseY) {
      TextUtil2.setTextAlign(nvgRenderer.vgContext, 10);
      int rowHeight = 33;
      int listHeight = HudLayout.elementFactories.size() * rowHeight;
      int rowY = height / 2 - listHeight / 2 - 14;
      int listWidth = 200;
      int padding = 10;
      float edgeSize = 32.0F;
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, 0.0F, 0.0F, width / 3, 32.0F, HudRenderer.Anchor.TOP_LEFT);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, width / 3, 0.0F, width / 3, 32.0F,
            HudRenderer.Anchor.TOP_LEFT_BOSS);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, width / 3 * 2, 0.0F, width / 3, 32.0F,
            HudRenderer.Anchor.BOTTOM_LEFT);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, 0.0F, height / 2 - height / 6, 32.0F, height / 3,
            HudRenderer.Anchor.TOP_RIGHT);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, width - 32.0F, height / 2 - height / 6, 32.0F, height / 3,
            HudRenderer.Anchor.TOP_RIGHT_ITEMS);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, 0.0F, height - 32.0F, width / 3, 32.0F,
            HudRenderer.Anchor.BOTTOM_RIGHT);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, width / 3, height - 32.0F, width / 3, 32.0F,
            HudRenderer.Anchor.BOTTOM_CENTER);
      this.drawAnchorPanel(nvgRenderer, mouseX, mouseY, width / 3 * 2, height - 32.0F, width / 3, 32.0F,
            HudRenderer.Anchor.BOTTOM_RIGHT_ITEMS);
      // Crosshair at the centre of the preview
      NanoVG.nvgStrokeWidth(nvgRenderer.vgContext, 2.0F);
      NanoVG.nvgStrokeColor(nvgRenderer.vgContext, NvgRenderer.setRgba(255, 0, 0, 120, NvgRenderer.scratchColor));
      NanoVG.nvgBeginPath(nvgRenderer.vgContext);
      NanoVG.nvgMoveTo(nvgRenderer.vgContext, width / 2 - 10, height / 2);
      NanoVG.nvgLineTo(nvgRenderer.vgContext, width / 2 + 10, height / 2);
      NanoVG.nvgStroke(nvgRenderer.vgContext);
      NanoVG.nvgBeginPath(nvgRenderer.vgContext);
      NanoVG.nvgMoveTo(nvgRenderer.vgContext, width / 2, height / 2 - 10);
      NanoVG.nvgLineTo(nvgRenderer.vgContext, width / 2, height / 2 + 10);
      NanoVG.nvgStroke(nvgRenderer.vgContext);
      // Background of the list of elements that can be added
      NanoVG.nvgBeginPath(nvgRenderer.vgContext);
      NanoVG.nvgRoundedRect(nvgRenderer.vgContext, width + 7 - 3, rowY + 1 - 3, listWidth - 2 + 6, listHeight + 6, 5.0F);
      NanoVG.nvgFillColor(nvgRenderer.vgContext, NvgRenderer.setRgba(15, 15, 15, 220, NvgRenderer.scratchColor));
      NanoVG.nvgFill(nvgRenderer.vgContext);

      for (Map.Entry entry : HudLayout.elementFactories.entrySet()) {
         String label = Bootstrap.languageManager.format(TextUtil2.mapString(
               "\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc404\uc402\uc38b\uc3ca\uc3d6\uc447\uc3d6\uc438\uc3d6\uc40e\uc3bc\uc3ca")
               + (String) entry.getKey());
         boolean rowHovered = nvgRenderer.isHovered(mouseX, mouseY, width + 6, rowY + 1, listWidth - 2, rowHeight - 2);
         NanoVG.nvgFillColor(nvgRenderer.vgContext, NvgRenderer.setRgba(15, 15, 15, 220, NvgRenderer.scratchColor));
         NanoVG.nvgBeginPath(nvgRenderer.vgContext);
         NanoVG.nvgRoundedRect(nvgRenderer.vgContext, width + 6 + 1, rowY + 1, listWidth - 2, rowHeight - 2 - 2, 5.0F);
         NanoVG.nvgFill(nvgRenderer.vgContext);
         if (rowHovered) {
            NanoVG.nvgFillColor(nvgRenderer.vgContext, NvgRenderer.setRgba(45, 45, 45, 180, NvgRenderer.scratchColor));
            NanoVG.nvgBeginPath(nvgRenderer.vgContext);
            NanoVG.nvgRoundedRect(nvgRenderer.vgContext, width + 6 + 1, rowY + 1, listWidth - 2, rowHeight - 2 - 2,
                  5.0F);
            NanoVG.nvgFill(nvgRenderer.vgContext);
            if (nvgRenderer.clickPending[0]) {
               // Clicking a row creates a new element and picks it up
               JsonObject properties = new JsonObject();
               properties.addProperty(TextUtil2.mapString("\uc3bc\uc365\uc390\uc3d6"), (String) entry.getKey());
               this.heldElement = (HudRenderer.Element) ((Function) entry.getValue()).apply(properties);
               nvgRenderer.clickPending[0] = false;
               this.host.notifyChange();
            }
         }

         NanoVG.nvgFillColor(nvgRenderer.vgContext, NvgRenderer.setRgba(215, 215, 215, 220, NvgRenderer.scratchColor));
         NanoVG.nvgFontSize(nvgRenderer.vgContext, 16.0F);
         TextUtil2.setTextAlign(nvgRenderer.vgContext, 9);
         NanoVG.nvgFontFace(nvgRenderer.vgContext, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
         TextUtil2.drawTextBytes(nvgRenderer.vgContext, width + 16, rowY + 9, NvgRenderer.codepointToUtf8(8862));
         TextUtil2.setTextAlign(nvgRenderer.vgContext, 10);
         NanoVG.nvgFontFace(nvgRenderer.vgContext, ClickGuiModule.mainFont);
         TextUtil2.drawText(nvgRenderer.vgContext, width + 12 + listWidth / 2, rowY + 9, label);
         rowY += rowHeight;
      }

   }

   // Draws the drop zone of an anchor; while an element is held over it, shows where it would be inserted
   // and inserts it on release, otherwise lets an element be picked up from it.
   public void drawAnchorPanel(NvgRenderer gfx, float mx, float my, float x, float y, float width, float height,
         HudRenderer.Anchor anchor) {
      int maxElements = 7;
      int vertical = anchor != HudRenderer.Anchor.TOP_RIGHT && anchor != HudRenderer.Anchor.TOP_RIGHT_ITEMS ? 0 : 1;
      boolean isHovered = this.heldElement != null && gfx.isPointInRect(mx, my, x, y, width, height);
      int brightness = isHovered ? 220 : 80;
      int red = brightness;
      int green = brightness;
      int blue = brightness;
      if (isHovered && anchor.elements.size() >= maxElements) {
         red = brightness;
         green = brightness / 3;
         blue = brightness / 3;
      }

      NanoVG.nvgBeginPath(gfx.vgContext);
      NanoVG.nvgRect(gfx.vgContext, x, y, width, height);
      NanoVG.nvgFillColor(gfx.vgContext, NvgRenderer.setRgba(red, green, blue, 255, NvgRenderer.scratchColor));
      NanoVG.nvgFill(gfx.vgContext);
      NanoVG.nvgBeginPath(gfx.vgContext);
      NanoVG.nvgRect(gfx.vgContext, x + 1.0F, y + 1.0F, width - 2.0F, height - 2.0F);
      NanoVG.nvgFillColor(gfx.vgContext,
            NvgRenderer.setRgba(red / 2, green / 2, blue / 2, 255, NvgRenderer.scratchColor));
      NanoVG.nvgFill(gfx.vgContext);
      float iconSize = Math.min(width, height) - 10.0F;
      if (this.heldElement != null && isHovered) {
         float slotX = x + 5.0F;
         float slotY = y + 5.0F;
         int insertIndex = -1;

         for (int i = 0; i < anchor.elements.size(); ++i) {
            HudRenderer.Element elem = anchor.elements.get(i);
            boolean hovered = this.heldElement == null && gfx.isPointInRect(mx, my, slotX, slotY, iconSize, iconSize);
            if (vertical != 0) {
               if (my - gfx.offsetY >= slotY - iconSize / 2.0F && my - gfx.offsetY <= slotY + iconSize / 2.0F) {
                  NanoVG.nvgBeginPath(gfx.vgContext);
                  NanoVG.nvgRect(gfx.vgContext, x + 1.0F, slotY + iconSize / 4.0F - 2.0F, width - 2.0F, 1.0F);
                  NanoVG.nvgFillColor(gfx.vgContext, NvgRenderer.setRgba(220, 20, 20, 255, NvgRenderer.scratchColor));
                  NanoVG.nvgFill(gfx.vgContext);
                  slotY += iconSize / 2.0F;
                  insertIndex = i;
               }
            } else if (mx - gfx.offsetX >= slotX - iconSize / 2.0F && mx - gfx.offsetX <= slotX + iconSize / 2.0F) {
               NanoVG.nvgBeginPath(gfx.vgContext);
               NanoVG.nvgRect(gfx.vgContext, slotX + iconSize / 4.0F - 2.0F, y + 1.0F, 1.0F, height - 2.0F);
               NanoVG.nvgFillColor(gfx.vgContext, NvgRenderer.setRgba(220, 20, 20, 255, NvgRenderer.scratchColor));
               NanoVG.nvgFill(gfx.vgContext);
               slotX += iconSize / 2.0F;
               insertIndex = i;
            }

            this.drawElementBox(gfx, elem, slotX, slotY, iconSize, hovered);
            if (vertical != 0) {
               slotY += iconSize + 5.0F;
            } else {
               slotX += iconSize + 5.0F;
            }
         }

         // No insertion point found: mark the end of the row
         if (insertIndex == -1) {
            if (vertical != 0) {
               NanoVG.nvgBeginPath(gfx.vgContext);
               NanoVG.nvgRect(gfx.vgContext, x + 1.0F, slotY + iconSize / 4.0F - 2.0F, width - 2.0F, 1.0F);
               NanoVG.nvgFillColor(gfx.vgContext, NvgRenderer.setRgba(220, 20, 20, 255, NvgRenderer.scratchColor));
               NanoVG.nvgFill(gfx.vgContext);
            } else {
               NanoVG.nvgBeginPath(gfx.vgContext);
               NanoVG.nvgRect(gfx.vgContext, slotX + iconSize / 4.0F - 2.0F, y + 1.0F, 1.0F, height - 2.0F);
               NanoVG.nvgFillColor(gfx.vgContext, NvgRenderer.setRgba(220, 20, 20, 255, NvgRenderer.scratchColor));
               NanoVG.nvgFill(gfx.vgContext);
            }
         }

         if (!gfx.buttonHeld[0]) {
            if (anchor.elements.size() < maxElements) {
               if (insertIndex == -1) {
                  anchor.elements.add(this.heldElement);
               } else {
                  anchor.elements.add(insertIndex, this.heldElement);
               }
            }

            this.heldElement = null;
            this.host.notifyChange();
         }
      } else {
         float slotX = x + 5.0F;
         float slotY = y + 5.0F;
         HudRenderer.Element picked = null;

         for (HudRenderer.Element element : anchor.elements) {
            boolean hovered = this.heldElement == null && gfx.isPointInRect(mx, my, slotX, slotY, iconSize, iconSize);
            this.drawElementBox(gfx, element, slotX, slotY, iconSize, hovered);
            if (hovered) {
               if (gfx.clickPending[0]) {
                  gfx.clickPending[0] = false;
                  picked = element;
               }

               gfx.hoverId = Bootstrap.languageManager.format(TextUtil2.mapString(
                     "\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc404\uc402\uc38b\uc3ca\uc3d6\uc447\uc3d6\uc438\uc3d6\uc40e\uc3bc\uc3ca")
                     + element.label);
            }

            if (vertical != 0) {
               slotY += iconSize + 5.0F;
            } else {
               slotX += iconSize + 5.0F;
            }
         }

         if (picked != null) {
            this.heldElement = picked;
            anchor.elements.remove(picked);
         }
      }

   }

   @Override
   public void renderOverlay(NvgRenderer nvgRenderer, int mouseX, int mouseY) {
      if (this.heldElement != null) {
         if (nvgRenderer.buttonHeld[0]) {
            float size = 32.0F;
            float boxX = nvgRenderer.lastX - size / 2.0F;
            float boxY = nvgRenderer.lastY + 20;
            this.drawElementBox(nvgRenderer, this.heldElement, boxX, boxY, size, true);
            NanoVG.nvgRestore(nvgRenderer.vgContext);
         } else {
            this.heldElement = null;
         }
      }

   }

   private void drawElementBox(NvgRenderer nvgRenderer, HudRenderer.Element element, float x, float y, float width,
         boolean hovered) {
      int shade = hovered ? 120 : 80;
      NanoVG.nvgBeginPath(nvgRenderer.vgContext);
      NanoVG.nvgRoundedRect(nvgRenderer.vgContext, x, y, width, width, 6.0F);
      NanoVG.nvgFillColor(nvgRenderer.vgContext, NvgRenderer.setRgba(shade, shade, shade, 255, NvgRenderer.scratchColor));
      NanoVG.nvgFill(nvgRenderer.vgContext);
      NanoVG.nvgStrokeWidth(nvgRenderer.vgContext, 1.0F);
      NanoVG.nvgStrokeColor(nvgRenderer.vgContext, NvgRenderer.setRgba(shade, shade, shade, 255, NvgRenderer.scratchColor));
      NanoVG.nvgStroke(nvgRenderer.vgContext);
      element.drawIcon(nvgRenderer, x + width / 2.0F, y + width / 2.0F);
   }

   @Override
   public void scroll(NvgRenderer nvgRenderer, float amount) {
   }

   @Override
   public boolean keyPressed(NvgRenderer nvgRenderer, int keyCode, int scanCode, int modifiers) {
      return super.keyPressed(nvgRenderer, keyCode, scanCode, modifiers);
   }

   @Override
   public void charTyped(char chr, int modifiers) {
   }

   public static native void ___2();
}
