package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;

import org.lwjgl.nanovg.NanoVG;

public class ToggleGroup extends Setting<Boolean> {
   public final Animation openAnim = new Animation(false);
   private final Animation closeAnim = new Animation(false);
   public final Animation expandAnim = new Animation(false);
   private final Animation collapseAnim = new Animation(false);
   private final List<Setting<?>> settings;
   public boolean expanded;

   public ToggleGroup(HudModule module, String name, List<Setting<?>> settings, boolean defaultValue) {
      super(module, name, defaultValue);
      this.settings = settings;

      for (Setting<?> child : settings) {
         child.setLock(this);
      }
   }

   @Override
   public void renderEntry(NvgRenderer renderer, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {
      float openProgress = ((Boolean) this.getValue()).booleanValue() ? this.openAnim.getProgress() : 1.0F - this.closeAnim.getProgress();
      boolean hovered = renderer.isHovered(mouseX, mouseY, 0, 0, width, 24);
      if (renderer.drawListButton(mouseX, mouseY, this.getTooltip(), width, 24, true, openProgress, hovered ? 1.0F : 0.0F)) {
         renderer.setHoverId(this.getHint());
         if (renderer.clickPending[0]) {
            this.setOpen(!(Boolean) this.getValue());
            renderer.clickPending[0] = false;
         }

         if (renderer.clickPending[1]) {
            // Only one group may be expanded at a time
            for (Setting other : this.owner.getChildren()) {
               if (other instanceof ToggleGroup && (!this.equals(other) && ((ToggleGroup)other).expanded)) {
                  ((ToggleGroup)other).expanded = false;
                  ((ToggleGroup)other).collapseAnim.start(150);
               }
            }

            this.expanded = !this.expanded;
            if (this.expanded) {
               this.expandAnim.start(150);
            } else {
               this.collapseAnim.start(150);
            }

            renderer.clickPending[1] = false;
         }
      }

      float expandProgress = this.expanded ? this.expandAnim.getProgress() : 1.0F - this.collapseAnim.getProgress();
      long vg = renderer.vgContext;
      int arrowX = 12;
      int arrowY = 10;
      int arrowOffset = Math.round(5.0F - expandProgress * 5.0F);
      // Chevron that flips while the group expands or collapses
      NanoVG.nvgBeginPath(vg);
      NanoVG.nvgMoveTo(vg, (float)(arrowX - 5), (float)(arrowY + arrowOffset));
      NanoVG.nvgLineTo(vg, (float)arrowX, (float)(arrowY + 5 - arrowOffset));
      NanoVG.nvgLineTo(vg, (float)(arrowX + 5), (float)(arrowY + arrowOffset));
      int shade = (int)(expandProgress * 120.0F + 120.0F);
      NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(shade, shade, shade, shade, NvgRenderer.scratchColor));
      NanoVG.nvgStroke(vg);
      boolean animating = this.expandAnim.isRunning() || this.collapseAnim.isRunning();
      int rowHeight = this.getRowHeight();
      if (animating) {
         // Clip children to the animated height
         NanoVG.nvgScissor(renderer.vgContext, -1000.0F, 0.0F, 2000.0F, (float)(rowHeight - 3));
      }

      int offsetY = 0;
      if (this.expanded || animating) {
         int indent = 8;
         offsetY += 32;
         renderer.translate(indent, offsetY);

         for (Setting<?> setting : this.settings) {
            if (setting.condition != null && !setting.condition.get()) {
               continue;
            }

            int childHeight = setting.getRowHeight();
            if (renderer.dataSource != null && !renderer.dataSource.equals(setting)) {
               setting.renderEntry(renderer, width - indent * 2, -1, -1, renderer.buttonReleased, renderer.buttonReleased);
            } else {
               setting.renderEntry(renderer, width - indent * 2, mouseX, mouseY, pressed, released);
            }

            offsetY += childHeight;
            renderer.translate(0, childHeight);
         }

         offsetY += 4;
         renderer.translate(-indent, 4);
         renderer.translate(0, -offsetY);
         if (animating) {
            NanoVG.nvgResetScissor(renderer.vgContext);
         }
      }
   }

   public void setOpen(Boolean value) {
      if (value != this.getValue()) {
         if (value) {
            this.openAnim.start(300);
         } else {
            this.closeAnim.start(300);
         }
      }

      super.setValue(value);
   }

   @Override
   public void fromJson(JsonElement json) {
      this.setOpen(JsonUtil.parseBoolean(json));
   }

   @Override
   public JsonElement toJson() {
      return new JsonPrimitive(String.valueOf(this.getValue()));
   }

   @Override
   public int getRowHeight() {
      int height = 30;
      if (this.expanded || this.collapseAnim.isRunning() || this.expandAnim.isRunning()) {
         for (Setting<?> setting : this.settings) {
            if (setting.tooltipKey.contains(TextUtil2.mapString("\uc429\uc402\uc42e\uc3bc")) && setting.condition == null) {
            }

            if (setting.condition != null && !setting.condition.get()) {
               continue;
            }

            height += setting.getRowHeight();
         }

         height += 4;
         if (this.expandAnim.isRunning() || this.collapseAnim.isRunning()) {
            height = 30 + (int)((float)(height - 30) * (this.expanded ? this.expandAnim.getProgress() : 1.0F - this.collapseAnim.getProgress()));
         }
      }

      return height;
   }

   @Override
   public void setValue(Object value) {
      this.setOpen((Boolean)value);
   }
}
