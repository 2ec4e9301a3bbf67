package unnamed;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.opengl.GL11;

public class CategoryFrame
{
    public final Category category;
    public final Animation openAnimation = new Animation(false);
    public final Animation closeAnimation = new Animation(false);
    public final List<HudModule> modules;
    public boolean expanded;
    public int posX;
    public int posY;
    public int frameWidth;
    public int frameHeight;
    public int dragOffsetX;
    public int dragOffsetY;
    public float prevVelocity;
    public float velocity;

    public CategoryFrame(Category category, final int posX, final int posY) {
        this.modules = Bootstrap.moduleManager.getModulesByCategory(category);
        this.category = category;
        this.posX = posX;
        this.posY = posY;
    }
    
    public List<HudModule> getVisibleModules() {
        return this.modules.stream().filter(it -> it.subCategory.getIndex() >= ModeModule.getSelectedPreset().getIndex()).toList();
    }
    
    public void updateLayout(final NvgRenderer renderer) {
        final int frameWidth = 230;
        boolean open = this.expanded;
        boolean highlight = false;
        if (TextUtil2.trimSpaces(Bootstrap.renderManager.searchText).length() > 0 && this.hasSearchMatch()) {
            open = true;
            highlight = true;
        }
        int frameHeight = 34;
        if (open || this.closeAnimation.isRunning()) {
            HudModule animatedModule = null;
            for (final HudModule module : this.getVisibleModules()) {
                if (module.isOpen() || module.closeAnim.isRunning()) {
                    animatedModule = module;
                }
                frameHeight += 28;
            }
            if (animatedModule != null) {
                final float progress = animatedModule.isOpen() ? animatedModule.openAnim.getProgress() : (1.0f - animatedModule.closeAnim.getProgress());
                // blend between the full list height and the height of the opened module
                frameHeight = (int)((1.0f - progress) * frameHeight + (34 + animatedModule.getHeight()) * progress);
            }
        }
        frameHeight += 1;
        this.frameWidth = frameWidth;
        this.frameHeight = (int)(28.0f + (frameHeight - 28) * (highlight ? 1.0f : (this.expanded ? this.openAnimation.getProgress() : (1.0f - this.closeAnimation.getProgress()))));
    }
    
    public boolean hasSearchMatch() {
        for (final HudModule module : this.getVisibleModules()) {
            if (TextUtil2.lowerMapped(module.getName()).contains(TextUtil2.lowerMapped(TextUtil2.trimSpaces(Bootstrap.renderManager.searchText)))) {
                return true;
            }
        }
        return false;
    }
    
    public void decayVelocity() {
        this.prevVelocity = this.velocity;
        if (Math.abs(this.velocity) > 0.03) {
            this.velocity = (float)(this.velocity * 0.46);
        }
        else {
            this.velocity = 0.0f;
        }
    }
    
    public void setExpanded(final boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        if (!(this.expanded = expanded)) {
            this.closeAnimation.start(150);
        }
        else {
            this.openAnimation.start(150);
        }
        for (final HudModule module : this.modules) {
            module.setOpen(false);
        }
    }
    
    public void render(final NvgRenderer renderer, final int mouseX, final int mouseY, final boolean[] pressed, final boolean[] released) {
        if (renderer.isHovered(mouseX, mouseY, this.posX + this.frameWidth - 27, this.posY, 27, 27)) {
            renderer.setHoverId(Bootstrap.languageManager.format(this.expanded ? TextUtil2.mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc3ca\uc360\uc447\uc3e5\uc406\uc3d6") : TextUtil2.mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc3ca\uc3e5\uc390\uc3d6\uc40e")));
            if (renderer.clickPending[0]) {
                renderer.clickPending[0] = false;
                this.setExpanded(!this.expanded);
            }
        }
        final int margin = 20;
        final int clampedX = Math.max(-margin, Math.min(renderer.width + margin, mouseX));
        final int clampedY = Math.max(-margin, Math.min(renderer.height + margin - this.frameHeight / 2, mouseY));
        if (renderer.consumeClick(mouseX, mouseY, this.posX, this.posY, this.frameWidth, 27, 0)) {
            renderer.owner = this;
            this.dragOffsetX = clampedX;
            this.dragOffsetY = clampedY;
        }
        if (renderer.consumeClick(mouseX, mouseY, this.posX, this.posY, this.frameWidth, 27, 1)) {
            this.setExpanded(!this.expanded);
        }
        if (Objects.equals(renderer.owner, this)) {
            final int deltaX = clampedX - this.dragOffsetX;
            final int deltaY = clampedY - this.dragOffsetY;
            if (Bootstrap.renderManager.config.animate.getValue()) {
                this.velocity = (float)(this.velocity + deltaX * 0.42f * (1.0 / Math.sqrt(Math.abs(this.velocity) + 1.0f)));
            }
            this.posX = Math.max(0, this.posX + deltaX);
            this.posY = Math.max(0, this.posY + deltaY);
            this.dragOffsetX = clampedX;
            this.dragOffsetY = clampedY;
            Bootstrap.configManager.markChanged();
        }
        this.posX = Math.max(0, this.posX);
        this.posY = Math.max(0, this.posY);
        final float lerp = MathUtil.lerp(this.prevVelocity, this.velocity, renderer.now);
        int savedOffsetX = 0;
        int savedOffsetY = 0;
        boolean open = this.expanded;
        boolean searching = false;
        if (TextUtil2.trimSpaces(Bootstrap.renderManager.searchText).length() > 0) {
            if (!this.hasSearchMatch()) {
                return;
            }
            open = true;
            searching = true;
        }
        renderer.translate(this.posX, this.posY);
        final boolean rotated = Math.abs(lerp) > 0.005;
        if (rotated) {
            savedOffsetX = renderer.offsetX;
            savedOffsetY = renderer.offsetY;
            NanoVG.nvgSave(renderer.vgContext);
            NanoVG.nvgTranslate(renderer.vgContext, (float)(this.frameWidth / 2), 0.0f);
            NanoVG.nvgRotate(renderer.vgContext, (float)Math.toRadians(lerp * 0.45f));
            NanoVG.nvgTranslate(renderer.vgContext, (float)(-this.frameWidth / 2), 0.0f);
        }
        renderer.drawTooltip(this.category.getName(), this.category.getId(), this.frameWidth, this.frameHeight, searching ? 1.0f : (open ? this.openAnimation.getProgress() : (1.0f - this.closeAnimation.getProgress())), true);
        int contentHeight = 0;
        int contentOffsetX = 0;
        HudModule animatedModule = null;
        final int contentWidth = this.frameWidth - 8;
        for (final HudModule module : this.getVisibleModules()) {
            if (module.isOpen() || module.closeAnim.isRunning()) {
                animatedModule = module;
            }
        }
        final boolean clip = animatedModule != null || this.openAnimation.isRunning() || this.closeAnimation.isRunning();
        if (clip) {
            NanoVG.nvgScissor(renderer.vgContext, (float)contentOffsetX, (float)(contentHeight + 28), (float)this.frameWidth, (float)(this.frameHeight - 28));
        }
        if (open || this.closeAnimation.isRunning()) {
            contentOffsetX = 4;
            contentHeight += 34;
            renderer.translate(4, 34);
            if (animatedModule == null) {
                for (final HudModule module : this.getVisibleModules()) {
                    contentHeight += module.render(renderer, contentWidth, mouseX, mouseY, pressed, released);
                    renderer.translate(0, 3);
                    contentHeight += 3;
                }
            }
            else {
                this.expanded = open;
                final float progress = animatedModule.isOpen() ? animatedModule.openAnim.getProgress() : (1.0f - animatedModule.closeAnim.getProgress());
                if (progress < 1.0f) {
                    // fade out the module list behind the opening module
                    NanoVG.nvgGlobalAlpha(renderer.vgContext, 1.0f - progress);
                    for (final HudModule module : this.getVisibleModules()) {
                        contentHeight += module.render(renderer, contentWidth, -1, -1, renderer.buttonReleased, renderer.buttonReleased);
                        renderer.translate(0, 3);
                        contentHeight += 3;
                    }
                    NanoVG.nvgGlobalAlpha(renderer.vgContext, 1.0f);
                }
                NanoVG.nvgGlobalAlpha(renderer.vgContext, progress);
                renderer.translate(0, -contentHeight + 34);
                contentHeight = 34 + animatedModule.render(renderer, contentWidth, mouseX, mouseY, pressed, released) + animatedModule.renderChildren(renderer, contentWidth, mouseX, mouseY, pressed, released);
                renderer.translate(0, 3);
                contentHeight += 3;
                NanoVG.nvgGlobalAlpha(renderer.vgContext, 1.0f);
                NanoVG.nvgResetScissor(renderer.vgContext);
            }
        }
        if (clip) {
            NanoVG.nvgResetScissor(renderer.vgContext);
        }
        if (rotated) {
            NanoVG.nvgRestore(renderer.vgContext);
            NanoVG.nvgTranslate(renderer.vgContext, (float)(renderer.offsetX - savedOffsetX), (float)(renderer.offsetY - savedOffsetY));
        }
        renderer.translate(-(this.posX + contentOffsetX), -(this.posY + contentHeight));
    }
    
    public boolean isHovered(final NvgRenderer renderer, final int mouseX, final int mouseY) {
        return renderer.isHovered(mouseX, mouseY, this.posX, this.posY, this.frameWidth, this.frameHeight);
    }
    
    public void drawShadow(final NvgRenderer nvgRenderer) {
        final int margin = 20;
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d((double)(this.posX - margin), (double)(this.posY - margin));
        GL11.glVertex2d((double)(this.posX - margin), (double)(this.posY + this.frameHeight + margin));
        GL11.glVertex2d((double)(this.posX + this.frameWidth + margin), (double)(this.posY + this.frameHeight + margin));
        GL11.glVertex2d((double)(this.posX + this.frameWidth + margin), (double)(this.posY - margin));
        GL11.glEnd();
    }
    
    public Category getCategory() {
        return this.category;
    }
    
    public JsonObject toJson() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TextUtil2.mapString("\uc41e"), (Number)this.posX);
        jsonObject.addProperty(TextUtil2.mapString("\uc365"), (Number)this.posY);
        jsonObject.addProperty(TextUtil2.mapString("\uc41f\uc406\uc363\uc390\uc3d6\uc40e"), (Boolean)this.expanded);
        return jsonObject;
    }
    
    public void fromJson(final JsonObject jsonObject) {
        this.posX = jsonObject.get(TextUtil2.mapString("\uc41e")).getAsInt();
        this.posY = jsonObject.get(TextUtil2.mapString("\uc365")).getAsInt();
        this.expanded = JsonUtil.parseBoolean(jsonObject.get(TextUtil2.mapString("\uc41f\uc406\uc363\uc390\uc3d6\uc40e")));
    }
}
