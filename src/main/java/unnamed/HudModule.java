/*
 * Base class for a toggleable module shown as one row in a NanoVG-drawn list. It holds the
 * module's named settings, its enabled and open state, a key binding with a hold flag, and the
 * animations that fade and shake the row. The constructor finds Event handler methods by
 * reflection. setEnabled subscribes or unsubscribes them on Bootstrap.eventBus and runs the
 * onEnable/onDisable hooks only while in a world. A caller draws the header with render and then,
 * when open, the settings with renderChildren; both move the renderer down by the height they
 * return. saveState and loadState carry state and settings through Gson objects, split by isLegacy
 * into IntSettingValue and other settings.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.class_1074;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.nanovg.NanoVG;

/**
 * SelectionState is backed by the key binding: getSelectedIndex reads keyCode and isSelected reads
 * holdMode, so the selection setters and getters all go through those two fields.
 */
public class HudModule implements SelectionState {
  public final Category2 subCategory;
  public final Category category;
  public final String name;
  /**
   * Every setting added through addChild, keyed by setting.getName() in insertion order; a later
   * setting with the same name replaces the earlier value but keeps the earlier position in the
   * map.
   */
  public final Map<String, Setting<?>> children = new LinkedHashMap<>();
  /**
   * The subset filled by activateAll or activateChildren, used instead of children by saveState
   * and loadState when renderMode is true; nothing here clears it, so activating again only adds.
   */
  public final Map<String, Setting<?>> enabledChildren = new LinkedHashMap<>();
  /**
   * One wrapper per Event parameter type, built once in the constructor; if two methods take the
   * same Event type, the one met later in getMethods() order replaces the other.
   */
  public final Map<Class<? extends Event>, Consumer<Event>> eventHandlers = new HashMap<>();
  /**
   * Bound key code, where 0 means unbound; buildLabel, render and setSelected all treat 0 that
   * way.
   */
  public int keyCode;
  /**
   * Exposed as isSelected(); setSelected only keeps it true when canHaveKeyBind() allows it.
   */
  public boolean holdMode;
  public boolean open;
  public Animation openAnim;
  public Animation closeAnim;
  public Animation errorAnim;
  public Animation hoverInAnim;
  public Animation hoverOutAnim;
  public boolean hovered;
  public boolean visible;
  public boolean showName;
  /**
   * Set by setFlagged; makes render draw a rotated text tag three quarters of the way across the
   * row.
   */
  public boolean flagged;
  public boolean enabled;
  public boolean unfolded;
  public Animation enableAnim;
  public Animation disableAnim;
  /**
   * Row position and size, recorded only while a search text matches this module's name and null
   * otherwise.
   */
  public ActualRenderingInfo renderInfo;
  /**
   * Wall-clock time in milliseconds until which the header icons stay visible after a refused
   * open; setOpen sets it to now plus 15000.
   */
  public long errorUntil;

  @SuppressWarnings("unchecked")
  public HudModule(Category category, Category2 subCategory, String name) {
    this.subCategory = subCategory;
    this.category = category;
    this.name = name;
    this.openAnim = new Animation(false);
    this.closeAnim = new Animation(false);
    this.errorAnim = new Animation(false);
    this.enableAnim = new Animation(false);
    this.disableAnim = new Animation(false);
    this.hoverInAnim = new Animation(false);
    this.hoverOutAnim = new Animation(false);
    // Every public single-parameter method taking an Event becomes a handler.
    for (Method method : getClass().getMethods()) {
      // isAssignableFrom accepts Event subclasses, so each handler is keyed by the exact parameter
      // type it declares, and getMethods() also returns inherited public methods.
      if (method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
        this.eventHandlers.put((Class<? extends Event>) method.getParameterTypes()[0], (Consumer<Event>) e -> {
          try {
            // An exception thrown by the handler arrives wrapped in InvocationTargetException and
            // is rethrown unchecked, so it propagates out of the consumer to the caller that
            // delivered the event.
            method.invoke(this, e);
          } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            throw new RuntimeException(ex);
          }
        });
      }
    }
    // In debug mode the texts of the module and its settings are resolved once up front.
    if (Bootstrap.debugMode) {
      this.getTooltip();
      this.getLabel();

      for (Setting<?> setting : this.children.values()) {
        setting.getTooltip();
        setting.getHint();
      }
    }

  }

  public void activateAll() {
    // Copies the settings present right now; settings added afterwards are not included unless
    // this runs again.
    this.enabledChildren.putAll(this.children);
  }

  public void activateChildren(String... children) {
    for(String childName : children) {
      Setting<?> setting = this.children.get(childName);
      if (setting == null) {
        // An unknown name fails with that name appended to the message, so settings must be added
        // with addChild first; names earlier in the same call are already activated when this
        // throws.
        throw new IllegalArgumentException(TextUtil2.mapString("\uc35a\uc40e\uc3c1\uc40e\uc3e5\uc355\uc40e\uc37e\uc3c1\uc3d6\uc365\uc37e") + childName);
      }

      this.enabledChildren.put(childName, setting);
    }
  }

  public void setFlagged() {
    this.flagged = true;
  }

  public void setShowName() {
    this.showName = true;
  }

  /**
   * Default that subclasses may override; the base class includes every module.
   */
  public boolean isIncluded() {
    return true;
  }

  public final void addChild(Setting<?> setting) {
    // A duplicate name replaces the setting in children but leaves any earlier one already copied
    // into enabledChildren.
    this.children.put(setting.getName(), setting);
  }

  public void onEnable() {

  }

  public void onDisable() {

  }

  public void onLoad() {

  }

  public void setEnabled(boolean state, boolean animate) {
    // A module whose sub-category index is below the selected preset's index cannot be on: the
    // request is forced to false, which turns it off if it was on. Example: with preset index 2, a
    // sub-category index 1 module asked to enable ends up disabled.
    if (this.subCategory.getIndex() < ModeModule.getSelectedPreset().getIndex()) {
      state = false;
    }

    // An unchanged state does nothing at all, not even an animation.
    if (this.enabled != state) {
      this.enabled = state;
      // The change is only marked when a config manager exists.
      if (Bootstrap.configManager != null) Bootstrap.configManager.markChanged();
      if (state) {
        this.enableAnim.start(420);
        // Handlers are subscribed before onEnable and whether or not a world is loaded; only the
        // hook itself waits for a world.
        this.registerHandlers();
        if (Bootstrap.isInWorld()) {
          try {
            if (Bootstrap.traceLogging) {
              Bootstrap.debugLog(TextUtil2.mapString("\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc3fe\uc447\uc41f\uc3d6\uc40e\uc3bc"), TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3b4\uc3e5\uc40e\uc3ea\uc40e\uc3c8\uc444\uc447\uc3d6"), this.getName());
            }

            this.onEnable();
          } catch (Throwable e) {
            // If onEnable throws, the module is reported as disabled again, its handlers are
            // unsubscribed and the error is logged under the module name.
            this.enabled = false;
            this.unregisterHandlers();
            Bootstrap.errorReporter.logException(this.getName(), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc37e\uc438\uc3e5\uc38b\uc402\uc447\uc3d6"), e);
          }
        }
      } else {
        // Disabling unsubscribes first, so no handler runs during onDisable; if onDisable throws,
        // the error is only logged and the module stays disabled.
        this.disableAnim.start(420);
        this.unregisterHandlers();
        if (Bootstrap.isInWorld()) {
          try {
            if (Bootstrap.traceLogging) {
              Bootstrap.debugLog(TextUtil2.mapString("\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc3fe\uc447\uc41f\uc3d6\uc40e\uc3bc"), TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3b4\uc3e5\uc40e\uc399\uc41f\uc406\uc3c8\uc444\uc447\uc3d6"), this.getName());
            }

            this.onDisable();
          } catch (Throwable e) {
            Bootstrap.errorReporter.logException(this.getName(), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc38b\uc41f\uc406\uc3c8\uc444\uc447\uc3d6\uc37e\uc438\uc3e5\uc38b\uc402\uc447\uc3d6"), e);
          }
        }
      }
    }

  }

  public boolean isRunning() {
    return this.isActive();
  }

  public boolean isActive() {
    // enabled alone is not enough: the sub-category index must also be at or above the selected
    // preset's index, so a preset change can deactivate a module without clearing enabled.
    return this.enabled && this.subCategory.getIndex() >= ModeModule.getSelectedPreset().getIndex();
  }

  public final String getName() {
    return this.name;
  }

  public final String getTooltip() {
    // Translates a language key that embeds this.name; when showName is set, the raw name is
    // appended after a mapped separator.
    return Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + this.name + TextUtil2.mapString("\uc3ca\uc38b\uc3d6\uc406\uc360\uc42e\uc41f\uc390\uc3bc\uc41f\uc3e5\uc40e")) + (this.showName ? TextUtil2.mapString("\uc35c\uc35c\uc360\uc447\uc41f\uc390\uc411") + this.name : TextUtil2.mapString(""));
  }

  public String getLabel() {
    return this.buildLabel(true, false);
  }

  /**
   * Starts from the translated header, may append the subtitle in one of four styles chosen by the
   * ArrayListHud module's suffixMode value, and then the upper-cased key name when a key is bound.
   * An empty subtitle, or a suffix mode matching none of the four, appends nothing.
   */
  public String buildLabel(boolean includeKeybind, boolean allowSuffix) {
    StringBuilder stringBuilder = new StringBuilder(this.getHeader());
    if (allowSuffix) {
      String string = this.getSubtitle();
      if (!string.isEmpty()) {
        String suffixMode = ((ArrayListHud) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc3a0\uc41f\uc406\uc3bc"))).suffixMode.getValue();
        if (suffixMode.equals(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc3da\uc3ee\uc430"))) {
          stringBuilder.append(TextUtil2.mapString("\uc37e\uc3da")).append(string).append(TextUtil2.mapString("\uc430"));
        } else if (suffixMode.equals(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc387\uc3ee\uc382"))) {
          stringBuilder.append(TextUtil2.mapString("\uc37e\uc387")).append(string).append(TextUtil2.mapString("\uc382"));
        } else if (suffixMode.equals(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc3ee"))) {
          stringBuilder.append(TextUtil2.mapString("\uc37e")).append(string);
        } else if (suffixMode.equals(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc37e\uc417\uc37e\uc3ee"))) {
          stringBuilder.append(TextUtil2.mapString("\uc37e\uc417\uc37e")).append(string);
        }
      }
    }

    // getLabel passes includeKeybind true, so the list row shows the bound key unless keyCode is
    // 0.
    if (includeKeybind && this.keyCode != 0) {
      stringBuilder.append(TextUtil2.mapString("\uc37e\uc3da")).append(HudScreen.getKeyName(this.keyCode).toUpperCase()).append(TextUtil2.mapString("\uc430"));
    }

    return stringBuilder.toString();
  }

  public String getSubtitle() {
    return TextUtil2.mapString("");
  }

  public String getHeader() {
    // Translated module name from a language key that embeds this.name; the base of every label.
    return Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + this.name + TextUtil2.mapString("\uc3ca\uc40e\uc3c8\uc438\uc3d6"));
  }

  public final Category getCategory() {
    return this.category;
  }

  public boolean isOpen() {
    return this.open;
  }

  public void setOpen(boolean state) {
    // Requesting the current open state again returns at once.
    if (this.open != state) {
      this.open = state;
      // A module without settings cannot open: open is reset to false, errorAnim shakes the row
      // for 600 ms, a warning naming the module is shown, and errorUntil keeps the header icons
      // visible for 15 seconds.
      if (this.children.isEmpty()) {
        this.errorAnim.start(600);
        this.open = false;
        Bootstrap.renderManager.getNotifications().warning(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406\uc3ca\uc40e\uc3e5\uc3b4\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc402\uc42e\uc3c8\uc3bc\uc41f\uc3e5\uc40e"), this.getLabel());
        this.errorUntil = System.currentTimeMillis() + 15000L;
      } else if (state) {
        this.openAnim.start(150);
      } else {
        this.closeAnim.start(150);
      }

      // Opening closes every other module from the module manager, and this also runs when the
      // branch above refused to open this one; for modules already closed the recursive
      // setOpen(false) returns at once.
      if (state) {
        for (HudModule module : Bootstrap.moduleManager.getModules()) {
          if (!module.equals(this)) {
            module.setOpen(false);
          }
        }
      }
    }

  }

  public Collection<Setting<?>> getChildren() {
    return this.children.values();
  }

  /**
   * 25 px for the header; while open or while the open or close animation runs, add 4 px top and
   * bottom padding plus each enabled setting's row height. Example: enabled rows of 16 and 20 give
   * 25+4+16+20+4 = 69, matching what render and renderChildren together move the renderer.
   */
  public int getHeight() {
    int height = 25;
    if (this.isOpen() || this.openAnim.isRunning() || this.closeAnim.isRunning()) {
      height += 4;

      for(Setting<?> setting : this.getChildren()) {
        if (setting.isEnabled()) {
          height += setting.getRowHeight();
        }
      }

      height += 4;
    }

    return height;
  }

  /**
   * Draws the header row at the renderer's current origin, handles its clicks and icons, then
   * moves the renderer down 25 px and returns 25.
   */
  public int render(NvgRenderer renderer, int width, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {
    int offset = 0;
     float labelAlpha;
    // With a search active, a matching row records the renderer offsets and width in renderInfo,
    // while a row that does not match has its mouse coordinates replaced by -1 for every hit test
    // below.
    if (Bootstrap.renderManager.searchText.length() > 0) {
      if (TextUtil2.lowerMapped(this.name).contains(TextUtil2.lowerMapped(TextUtil2.trimSpaces(Bootstrap.renderManager.searchText)))) {
        this.renderInfo = new ActualRenderingInfo();
        this.renderInfo.mouseX = renderer.offsetX;
        this.renderInfo.mouseY = renderer.offsetY;
        this.renderInfo.width = width;
      } else {
        mouseX = -1;
        mouseY = -1;
        this.renderInfo = null;
      }
    } else {
      this.renderInfo = null;
    }

    // A click in the 20 by 24 area starting at width-18 flips unfolded and clears clickPending[0],
    // so later checks of that flag in this frame skip it.
    if (renderer.isHovered(mouseX, mouseY, width - 18, 0, 20, 24) && renderer.clickPending[0]) {
      this.unfolded = !this.unfolded;
      renderer.clickPending[0] = false;
    }

    // The area starting at width-39 toggles holdMode on click, but only for a module that allows
    // key binds and has a non-zero key.
    if (this.canHaveKeyBind() && this.getSelectedIndex() != 0 && renderer.isHovered(mouseX, mouseY, width - 39, 0, 20, 24)) {
      if (!this.isSelected()) {
        if (renderer.clickPending[0]) {
          this.holdMode = true;
          renderer.clickPending[0] = false;
        }
      } else if (renderer.clickPending[0]) {
        this.holdMode = false;
        renderer.clickPending[0] = false;
      }
    }

    // Button 0 toggles the module (except the ClickGuiModule itself), button 1 opens or closes its
    // settings, and button 2 makes it renderer.bindTarget.
    if (renderer.consumeClick(mouseX, mouseY, 0, 0, width, 24, 0)) {
      if (!(this instanceof ClickGuiModule)) {
        this.setEnabled(!this.isActive(), true);
        this.onToggle();
      }
    } else if (renderer.consumeClick(mouseX, mouseY, 0, 0, width, 24, 1)) {
      this.setOpen(!this.isOpen());
    } else if (renderer.consumeClick(mouseX, mouseY, 0, 0, width, 24, 2)) {
      renderer.bindTarget = this;
    }

    float errorAlpha = this.errorAnim.getProgress();
    int padding;
    // The error shake rotates around the row centre (width/2, 12) by 5*sin(4*pi*p)*(1-p)^2 degrees
    // for progress p, two swings that die out; p = 0.125 gives 5*1*0.766, about 3.8 degrees. The
    // matching nvgRestore comes after all header drawing.
    if (errorAlpha > 0.0F) {
      NanoVG.nvgSave(renderer.vgContext);
      NanoVG.nvgTranslate(renderer.vgContext, width / 2, 12.0F);
      NanoVG.nvgRotate(renderer.vgContext, (float)Math.toRadians(5.0 * Math.sin(errorAlpha * Math.PI * 4.0) * Math.pow(1.0F - errorAlpha, 2.0)));
      NanoVG.nvgTranslate(renderer.vgContext, -width / 2, -12.0F);
    }

    // The label fades with disableAnim while inactive and with enableAnim otherwise;
    // ClickGuiModule always uses enableAnim.
    labelAlpha = !(this instanceof ClickGuiModule) && !this.isActive() ? 1.0F - this.disableAnim.getProgress() : this.enableAnim.getProgress();
    float hoverAlpha = this.hovered ? this.hoverInAnim.getProgress() : 1.0F - this.hoverOutAnim.getProgress();
    // While this module is renderer.bindTarget, the label alternates by wall clock. It shows one text
    // for 0–500 ms of each second and the other for the remaining 499 ms.
    if (renderer.drawListButton(mouseX, mouseY, Objects.equals(renderer.bindTarget, this) ? (System.currentTimeMillis() % 1000L <= 500L ? TextUtil2.mapString("\uc417\uc37e") + Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc438\uc406\uc391")) + TextUtil2.mapString("\uc37e\uc417") : TextUtil2.mapString("\uc417\uc37e\uc37e\uc417")) : this.getLabel(), width, 24, true, labelAlpha, hoverAlpha)) {
      // A true result from drawListButton marks the row hovered; the hover animations restart only
      // when the hovered flag changes, not every frame.
      if (!this.hovered) {
        this.hoverInAnim.start(150);
        this.hovered = true;
      }

      renderer.setHoverId(this.getTooltip());
    } else if (this.hovered) {
      this.hoverOutAnim.start(150);
      this.hovered = false;
    }

    int x;
    // Drawn inside its own save/restore pair, rotated by pi/10 radians around a point three
    // quarters across the row and 6 px down.
    if (this.flagged) {
      NanoVG.nvgSave(renderer.vgContext);
      NanoVG.nvgTranslate(renderer.vgContext, width / 4 * 3, 6.0F);
      NanoVG.nvgRotate(renderer.vgContext, 0.31415927F);
      x = 20;
      renderer.drawText(0.0F, 0.0F, TextUtil2.mapString("\uc421\uc3d6\uc3bc\uc3c8"), 12.0F, false, x, 1.0F, 1.0F);
      NanoVG.nvgRestore(renderer.vgContext);
    }

    // x is the distance from the right edge to the next icon; each drawn icon adds 21, so icons
    // line up right to left at 4, 25 and 46.
    x = 4;
    // The unfold and hold icons appear while open, or until errorUntil after a refused open.
    if (this.isOpen() || System.currentTimeMillis() < this.errorUntil) {
      int colorAlpha = 20;
      boolean hovered = renderer.isHovered(mouseX, mouseY, width - x - 16, 0, 20, 24);
      renderer.drawCenteredGlyph(width - x, 12, this.unfolded ? 128263 : 128266, 14.0F, false, colorAlpha, (hovered ? 0.5F : 0.0F) + (this.unfolded ? 0.0F : 0.5F), this.unfolded ? 0.6F : 1.0F);
      x += 21;
      if (hovered) {
        if (this.unfolded) {
          renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc406\uc404\uc3e5\uc355\uc447\uc41f\uc406\uc3bc")));
        } else {
          renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc404\uc41f\uc38b\uc3d6\uc447\uc41f\uc406\uc3bc")));
        }
      }

      if (this.canHaveKeyBind() && this.getSelectedIndex() != 0) {
        hovered = renderer.isHovered(mouseX, mouseY, width - x - 16, 0, 20, 24);
        renderer.drawCenteredGlyph(width - x, 12, 59297, 14.0F, false, colorAlpha, (hovered ? 0.5F : 0.0F) + (this.holdMode ? 0.5F : 0.0F), this.holdMode ? 1.0F : 0.6F);
        x += 21;
        if (hovered) {
          if (this.isSelected()) {
            renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc404\uc3e5\uc447\uc38b\uc3ca\uc38b\uc41f\uc406\uc3c8\uc444\uc447\uc3d6")));
          } else {
            renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc404\uc3e5\uc447\uc38b\uc3ca\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6")));
          }
        }
      }
    }

    // With a key bound, conflicts are gathered: every other module with the same key code, then
    // each game key binding for which method_1417(keyCode, 0) is true, each entry wrapped in
    // mapped text.
    if (this.keyCode != 0) {
      StringBuilder bindsBuilder = new StringBuilder();
      for (HudModule module : Bootstrap.moduleManager.getModules()) {
        if (!this.equals(module) && module.getSelectedIndex() == this.keyCode) {
          bindsBuilder.append(TextUtil2.mapString("\uc417\uc37e\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc37e")).append(module.getName()).append(TextUtil2.mapString("\uc35c"));
        }
      }

      for (class_304 keyBinding : class_310.method_1551().field_1690.field_1839) {
        if (keyBinding.method_1417(this.keyCode, 0)) {
          bindsBuilder.append(TextUtil2.mapString("\uc417\uc37e\uc392\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc37e")).append(class_1074.method_4662(keyBinding.method_1431(), new Object[0])).append(TextUtil2.mapString("\uc35c"));
        }
      }

      // The warning glyph, with the conflict list as its hover text, appears only when at least
      // one conflict was found.
      if (!bindsBuilder.isEmpty()) {
        boolean hovered = renderer.isHovered(mouseX, mouseY, width - x - 16, 0, 20, 24);
        renderer.drawCenteredGlyph(width - x, 12, 9888, 12.0F, false, 20, hovered ? 0.5F : 0.0F, 1.0F);
        x += 21;
        if (hovered) {
          renderer.setHoverId(Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc402\uc41f\uc3ca\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc360\uc3e5\uc447\uc447\uc41f\uc406\uc41f\uc3e5\uc40e"), bindsBuilder.toString()));
        }
      }
    }

    // Only modules with settings get the chevron. For expand progress p the arm depth is d =
    // round(5-5p) around (12,13), rotated by p*90 degrees: at p=0 the tips sit at y=3 and the
    // point at y=-2, at p=1 the reverse. Its grey level and alpha run from 180 to 240.
    if (!this.children.isEmpty()) {
      float expandProgress = isOpen() ? this.openAnim.getProgress() : 1.0F - this.closeAnim.getProgress();
      int centerX = 12;
      int centerY = 13;
      int chevronDepth = Math.round(5.0F - expandProgress * 5.0F);
      long vg = renderer.vgContext;
      NanoVG.nvgBeginPath(vg);
      NanoVG.nvgTranslate(vg, centerX, centerY);
      NanoVG.nvgRotate(vg, expandProgress * 1.5707964F);
      NanoVG.nvgMoveTo(vg, -5.0F, chevronDepth - 2);
      NanoVG.nvgLineTo(vg, 0.0F, 5 - chevronDepth - 2);
      NanoVG.nvgLineTo(vg, 5.0F, chevronDepth - 2);
      NanoVG.nvgTranslate(vg, -centerX, -centerY);
      padding = (int)(expandProgress * 60.0F + 180.0F);
      NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(padding, padding, padding, padding, NvgRenderer.scratchColor));
      NanoVG.nvgStroke(vg);
    }

    if (errorAlpha > 0.0F) {
      NanoVG.nvgRestore(renderer.vgContext);
    }

    // The header height of 25 matches getHeight's base value; it is stored in renderInfo when a
    // search matched.
    renderer.translate(0, padding = 25);
    offset += padding;
    if (this.renderInfo != null) {
      this.renderInfo.height = offset;
    }

    return offset;
  }

  /**
   * Hook run after a click in render toggles the module; empty by default.
   */
  public void onToggle() {

  }

  /**
   * setEnabled calls this only when enabled changes from false to true, and the consumers come
   * from eventHandlers so unregisterHandlers can pass the same instances back.
   */
  public void registerHandlers() {
    this.eventHandlers.forEach((c, consumer) -> {
      Bootstrap.eventBus.subscribe(c, consumer);
    });
  }

  /**
   * Draws each enabled setting below the header, indented 8 px on each side, and returns 4 + the
   * row heights + 4, the same amount it moves the renderer down.
   */
  public int renderChildren(NvgRenderer renderer, int maxWidth, int mouseX, int mouseY, boolean[] pressed, boolean[] released) {
    // clickPending[3] closes the settings and is consumed here.
    if (renderer.clickPending[3]) {
      this.setOpen(false);
      renderer.clickPending[3] = false;
    }

    int pad = 8;
    int offset = 0;
    renderer.translate(pad, 4);
    offset += 4;

    // refreshVisible runs on every setting in a first pass, before the second pass reads isEnabled
    // and draws.
    for(Setting<?> setting : this.getChildren()) {
      setting.refreshVisible();
    }

    for(Setting<?> setting : this.getChildren()) {
      if (setting.isEnabled()) {
        int height = setting.getRowHeight();
        // While renderer.dataSource is another setting, rows other than ToggleGroup get mouse
        // coordinates of -1 and renderer.buttonReleased for both button arrays, so only the
        // dataSource row and toggle groups get the real input.
        if (renderer.dataSource != null && !renderer.dataSource.equals(setting) && !(setting instanceof ToggleGroup)) {
          setting.renderEntry(renderer, maxWidth - pad * 2, -1, -1, renderer.buttonReleased, renderer.buttonReleased);
        } else {
          setting.renderEntry(renderer, maxWidth - pad * 2, mouseX, mouseY, pressed, released);
        }

        offset += height;
        renderer.translate(0, height);
      }
    }

    offset += 4;
    // Undoes the 8 px indent and adds the bottom 4 px padding.
    renderer.translate(-pad, 4);
    return offset;
  }

  private void unregisterHandlers() {
    // Passes back the same consumer instances that registerHandlers subscribed.
    this.eventHandlers.forEach((c, consumer) -> {
      Bootstrap.eventBus.unsubscribe(c, consumer);
    });
  }

  /**
   * isLegacy selects which settings are read: only IntSettingValue ones when true, all others when
   * false. renderMode limits lookups to enabledChildren, and selectionMode applies the stored key
   * binding for every category except VISUAL.
   */
  public void loadState(JsonObject o, boolean isLegacy, boolean renderMode, boolean selectionMode) {
    if (!isLegacy && !(this instanceof ClickGuiModule) && !(this instanceof PauseModule)) {
      // The enabled flag is only applied on the non-legacy pass and never to ClickGuiModule or
      // PauseModule; setEnabled still runs its preset check and, in a world, the hooks.
      this.setEnabled(JsonUtil.parseBoolean(o.get(TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"))), false);
    }

    this.unfolded = JsonUtil.getBooleanOr(o, TextUtil2.mapString("\uc447\uc41f\uc406\uc3bc\uc3b4\uc404\uc41f\uc38b\uc38b\uc3d6\uc40e"), false);
    if (selectionMode && this.category != Category.VISUAL) {
      this.setSelected(JsonUtil.getIntOr(o, TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b"), 0), JsonUtil.getBooleanOr(o, TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3b4\uc404\uc3e5\uc447\uc38b"), false));
    }

    // The settings member is required here; keys without a matching setting are skipped.
    JsonObject jsonObject = o.get(TextUtil2.mapString("\uc431\uc3c8\uc447\uc402\uc3d6\uc406")).getAsJsonObject();

    for(String string : jsonObject.keySet()) {
      Setting<?> setting = renderMode ? this.enabledChildren.get(string) : this.children.get(string);
      // Example: with isLegacy false an IntSettingValue is skipped, and with isLegacy true only
      // IntSettingValue settings load. A failing fromJson is logged with the key, module and raw
      // value while the rest still load.
      if (setting != null && isLegacy == setting instanceof IntSettingValue) {
        try {
          setting.fromJson(jsonObject.get(string));
        } catch (Throwable e) {
          Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc3c8\uc38b\uc37e\uc431\uc3c8\uc447\uc402\uc3d6\uc37e") + string + TextUtil2.mapString("\uc37e\uc41f\uc40e\uc37e\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc37e") + this.name + TextUtil2.mapString("\uc37e\uc385\uc431\uc3c8\uc447\uc42b") + String.valueOf(jsonObject.get(string)) + TextUtil2.mapString("\uc3aa"), e);
        }
      }
    }

  }

  /**
   * Mirrors loadState: only settings on the side chosen by isLegacy are written, null JSON results
   * are left out, and a failing toJson is logged without stopping the others.
   */
  public JsonObject saveState(boolean isLegacy, boolean renderMode) {
    JsonObject jsonObject = new JsonObject();

    for (Map.Entry<String, Setting<?>> entry : (renderMode ? this.enabledChildren : this.children).entrySet()) {
      if (isLegacy == entry.getValue() instanceof IntSettingValue) {
        try {
          JsonElement element = entry.getValue().toJson();
          if (element != null) {
            jsonObject.add(entry.getKey(), element);
          }
        } catch (Throwable e) {
          Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc355\uc42e\uc41f\uc3bc\uc3d6\uc37e\uc431\uc3c8\uc447\uc402\uc3d6\uc37e") + entry.getKey() + TextUtil2.mapString("\uc37e\uc41f\uc40e\uc37e\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc37e") + this.name, e);
        }
      }
    }

    JsonObject state = new JsonObject();
    // Saves isActive() rather than enabled, so a module held off by the preset is stored as off.
    state.addProperty(TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"), this.isActive());
    state.addProperty(TextUtil2.mapString("\uc447\uc41f\uc406\uc3bc\uc3b4\uc404\uc41f\uc38b\uc38b\uc3d6\uc40e"), this.unfolded);
    state.addProperty(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b"), this.getSelectedIndex());
    state.addProperty(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3b4\uc404\uc3e5\uc447\uc38b"), this.isSelected());
    state.add(TextUtil2.mapString("\uc431\uc3c8\uc447\uc402\uc3d6\uc406"), jsonObject);
    return state;
  }

  public boolean isUnfolded() {
    return this.unfolded;
  }

  @Override
  public int getSelectedIndex() {
    return this.keyCode;
  }

  public boolean canHaveKeyBind() {
    return true;
  }

  @Override
  public boolean isSelected() {
    return this.holdMode;
  }

  @Override
  public void setSelected(int index, boolean invertMode) {
    if (index != 0 && HudScreen.getKeyName(index) == null) {
      Bootstrap.renderManager.getNotifications().warning(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc402\uc40e\uc3c1\uc40e\uc3e5\uc355\uc40e"), index);
    } else {
      this.keyCode = index;
      this.holdMode = invertMode && this.canHaveKeyBind();
      if (Bootstrap.configManager != null) {
        Bootstrap.configManager.markChanged();
      }

    }
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public void refresh() {
    // Calls buildKeys on every setting, not only the enabled ones.
    for(Setting<?> setting : this.children.values()) {
      setting.buildKeys();
    }

  }

  /**
   * Filled by render while a search matches: mouseX and mouseY receive the renderer offsets, width
   * the row width and height the 25 px header; depth and index are not set in this class.
   */
  public static class ActualRenderingInfo {
    public int mouseX;
    public int mouseY;
    public int width;
    public int height;
    public int depth;
    public int index;
  }
}
