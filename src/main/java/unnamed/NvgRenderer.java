/*
 * Renders a widget-based GUI with NanoVG on an OpenGL 3.3 core context of its own. The constructor
 * opens a hidden 1x1 window that shares objects with an existing window, creates the NanoVG
 * context, and then loads a fallback font, a repeating glow image and the two UI fonts. Widgets
 * draw at the origin of the current NanoVG transform, and translate() mirrors each shift in
 * offsetX and offsetY so hit tests can use untranslated mouse positions. Text passes through
 * drawText, drawStyledText, drawTextAligned and drawPlainText, and inline colour codes are split
 * out along the way. Colours and paints go through static scratch objects that each call
 * overwrites.
 */
package unnamed;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

import net.minecraft.class_241;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_3756;
import net.minecraft.class_5820;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.nanovg.NVGLUFramebuffer;
import org.lwjgl.nanovg.NVGPaint;
import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.nanovg.NanoVGGL3;
import org.lwjgl.opengl.GL;
import org.lwjgl.system.MemoryUtil;

/**
 * Holds one NanoVG context plus the per-frame state its widgets read: sizes, translation offsets,
 * mouse and key arrays, theme colours and timing. The static scratch colours and paints are shared
 * by every instance, so drawing must stay on one thread, and no caller may expect a scratch value
 * to survive another draw call.
 */
public class NvgRenderer {
   /**
    * Advance per unit of font size for each char value, filled lazily by ensureGlyphWidthCache;
    * -1, set in the static block, means not yet measured. The 65536 entries cover every char, so
    * indexing by a char cannot go out of range. The table is static, so every renderer and every
    * font face share it.
    */
   public static final float[] glyphAdvances = new float[65536];
   public Map<Character, Integer> glyphCache = new HashMap<>();
   public Map<Character, Integer> glyphIndex = new HashMap<>();
   public CategoryFrame owner;
   public SelectionState bindTarget;
   public Setting<?> dataSource;
   /**
    * Renderer size in pixels; drawDimOverlay covers it, drawHeader centres on it and
    * drawTooltipBox keeps its box inside it.
    */
   public int width;
   public int height;
   public int lastX;
   public int lastY;
   public static final int MAX_BUTTONS = 8;
   public static final int MAX_CHARS = 1024;
   /**
    * Indexed by mouse button.
    */
   public boolean[] buttonHeld = new boolean[MAX_BUTTONS];
   /**
    * Set per button while a press has not been taken by a widget; consumeClick and drawCheckbox
    * clear it on the first hit, so one press activates at most one of them. drawColorWheel reads
    * it without clearing it.
    */
   public boolean[] clickPending = new boolean[MAX_BUTTONS];
   public boolean[] buttonReleased = new boolean[MAX_BUTTONS];
   /**
    * Indexed by key code; codes must be below MAX_CHARS.
    */
   public boolean[] keyHeld = new boolean[MAX_CHARS];
   public boolean[] keyPressed = new boolean[MAX_CHARS];
   /**
    * Handle from NanoVGGL3.nvgCreate that every NanoVG call here goes through; the constructor
    * throws instead of leaving it at 0.
    */
   public long vgContext;
   public NVGLUFramebuffer framebuffer;
   public int frameWidth;
   public int frameHeight;
   /**
    * Running sum of translate() shifts, which isHovered and isPointInRect add to the rectangle so
    * widgets can test a local rectangle against untranslated mouse positions. Plain nvgTranslate,
    * nvgSave and nvgRestore calls do not change it.
    */
   public int offsetX;
   public int offsetY;
   public String hoverId;
   /**
    * Theme colours that widgets scale with scaleColor: baseColor fills panels and buttons,
    * accentColor drives hover fills and glow, textColor tints text and highlightColor tints text
    * shadows.
    */
   public NVGColor baseColor = NVGColor.create();
   public NVGColor accentColor = NVGColor.create();
   public NVGColor textColor = NVGColor.create();
   public NVGColor highlightColor = NVGColor.create();
   public float now;
   public float deltaTime;
   public float scrollSpeed;
   /**
    * Clock for drawAnimatedGlow, which divides it by 1500, so 1500 units move the sampling input
    * by 1.
    */
   public float animTime;
   public long startTime = System.currentTimeMillis();
   public String title;
   public Drawable screen;
   public Animation closeAnimation;
   public Animation openAnimation;
   public int mouseX;
   public int fallbackFontId;
   public int mouseY;
   public int scrollOffset;
   public int imageId;
   /**
    * Every buffer made by toDirectBuffer stays referenced here for the renderer's lifetime.
    * nvgCreateFontMem is called with freeData false, so NanoVG reads font bytes from this memory
    * in place.
    */
   public List<ByteBuffer> buffers = new ArrayList<>(3);
   public BaseScreen subScreen;
   public int scaledWidth;
   public int scaledHeight;
   public boolean dirty;
   public float fadeProgress;
   /**
    * A value above 0 turns on text shadows; it sets the shadow alpha, multiplied by colorScale,
    * and the blur, strength / 25 - 1 but not below 0.
    */
   public int shadowStrength;
   /**
    * Hidden window whose GL context the NanoVG context was created on; GL-backed NanoVG calls need
    * that context current.
    */
   public long sharedWindow;
   /**
    * Names already passed to loadFont, so each lang_variant pair is registered once.
    */
   public Set<String> loadedFonts = new HashSet<>();
   /**
    * Sixteen r, g, b triples in 0-255. drawTextAligned reads the triple at 3 times the position of
    * the code letter in its key string.
    */
   public static final int[] colorTable = new int[]{0, 0, 0, 0, 0, 190, 0, 190, 0, 0, 190, 190, 190, 0, 0, 190, 0, 190, 217, 163, 52, 190, 190, 190, 63, 63, 63, 63, 63, 254, 63, 254, 63, 63, 254, 254, 254, 63, 63, 254, 63, 254, 254, 254, 63, 255, 255, 255};
   /**
    * Its matches are removed by stripColorCodes before text is measured.
    */
   public static final Pattern colorCodePattern = Pattern.compile(TextUtil2.mapString("\uc385\uc415\uc41f\uc3aa\uc3f5\uc402\uc3d9\uc3d9\uc3b6\uc36b\uc3da\uc3d9\uc417\uc446\uc3b6\uc417\uc3c7\uc36d\uc417\uc363\uc445\uc430"));
   /**
    * Shared output slots for setRgba, scaleColor and lerpColor. NanoVG's gradient and fill calls
    * take colours by value, so a slot can be refilled as soon as the call that used it has
    * returned.
    */
   public static final NVGColor scratchColor = NVGColor.create();
   public static final NVGColor scratchColor2 = NVGColor.create();
   public static final NVGColor shadowColor = NVGColor.create();
   /**
    * Written by every gradient and nvgImagePattern call here. nvgFillPaint copies it, so each
    * paint must be applied before the next gradient is built.
    */
   public static final NVGPaint gradientPaint = NVGPaint.create();
   public static final NVGPaint shadowPaint = NVGPaint.create();
   public static final NVGPaint glowPaint = NVGPaint.create();

   /**
    * Divides each 0-255 channel by 255 into color and returns that same object; for example, 128
    * becomes about 0.502. No clamping happens here.
    */
   public static NVGColor setRgba(int r, int g, int b, int a, NVGColor color) {
      color.r((float)r / 255.0F);
      color.g((float)g / 255.0F);
      color.b((float)b / 255.0F);
      color.a((float)a / 255.0F);
      return color;
   }

   /**
    * Character.toChars gives a surrogate pair above 0xFFFF, so 128269, for example, becomes two
    * chars and four UTF-8 bytes. The buffer has no trailing zero, and the garbage collector frees
    * it, since callers draw it inline or keep it.
    */
   public static ByteBuffer codepointToUtf8(int codepoint) {
      ByteBuffer utf8 = BufferUtils.createByteBuffer(4);
      // With false, memUTF8 writes no terminator and returns the byte count, which becomes the
      // limit; an ASCII letter gives 1.
      utf8.limit(MemoryUtil.memUTF8(new String(Character.toChars(codepoint)), false, utf8));
      return utf8;
   }

   public NvgRenderer(ClickGuiModule guiModule) throws Throwable {
      // Created before any GLFW call; makeCurrent runs on it whether construction succeeds or
      // throws.
      ContextGuard contextGuard = new ContextGuard();

      try {
         this.closeAnimation = new Animation(false);
         this.openAnimation = new Animation(false);
         // These hints apply to the next glfwCreateWindow: invisible, GL 3.3 core, 8 stencil bits
         // (which NanoVG's GL3 backend uses for fills and for NVG_STENCIL_STROKES), 24-bit depth
         // and 4 samples.
         GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
         GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3);
         GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 3);
         GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE);
         GLFW.glfwWindowHint(GLFW.GLFW_STENCIL_BITS, 8);
         GLFW.glfwWindowHint(GLFW.GLFW_DEPTH_BITS, 24);
         GLFW.glfwWindowHint(GLFW.GLFW_SAMPLES, 4);
         // The last argument is GLFW's share window, so textures and buffers created on this
         // context are visible to that window's context too.
         this.sharedWindow = GLFW.glfwCreateWindow(1, 1, "Shared Context", 0L, class_310.method_1551().method_22683().method_4490());
         GLFW.glfwMakeContextCurrent(this.sharedWindow);
         // LWJGL needs the capabilities of the now-current context loaded before NanoVGGL3 can
         // issue GL calls.
         GL.createCapabilities();
         // NVG_ANTIALIAS smooths edges; NVG_STENCIL_STROKES fills overlapping parts of a stroke
         // only once.
         this.vgContext = NanoVGGL3.nvgCreate(NanoVGGL3.NVG_ANTIALIAS | NanoVGGL3.NVG_STENCIL_STROKES);
         if (this.vgContext == 0L) {
            throw new RuntimeException(TextUtil2.mapString("\uc3fe\uc3e5\uc402\uc447\uc38b\uc37e\uc40e\uc3e5\uc3bc\uc37e\uc41f\uc40e\uc41f\uc3bc\uc37e\uc40e\uc3c8\uc40e\uc3e5\uc431\uc391\uc3ca"));
         } else {
            // The fallback font must exist first, because loadFont attaches it as the fallback of
            // each font it registers.
            this.fallbackFontId = this.createFontFromFile(TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"), TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            // The image repeats on both axes, so the pattern tiles when drawAnimatedGlow offsets it
            // by up to 512 px.
            this.imageId = NanoVG.nvgCreateImageMem(this.vgContext, NanoVG.NVG_IMAGE_REPEATX | NanoVG.NVG_IMAGE_REPEATY, this.toDirectBuffer(TextUtil2.mapString("\uc3bc\uc3d6\uc41e\uc3bc\uc402\uc42e\uc3d6\uc406\uc39b\uc3d6\uc40e\uc360\uc404\uc3c8\uc40e\uc3bc\uc438\uc3d6\uc40e\uc3bc\uc3b4\uc391\uc447\uc41f\uc3bc\uc360\uc404\uc3ca\uc390\uc40e\uc391")));
            this.initFonts(guiModule);
         }
      } catch (Throwable e) {
         // The original error is rethrown, and a failure while restoring goes into its suppressed
         // list instead of hiding it.
         try {
            contextGuard.makeCurrent();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      contextGuard.makeCurrent();
   }

   /**
    * Registers the font named lang_variant from a resource path built from lang and variant, and
    * returns that name. loadedFonts.add returns false for a name seen before, so a repeat call
    * skips creation and only returns the name. The name is recorded before creation, so a repeat
    * call after a failed creation also returns it without retrying.
    */
   public String loadFont(String lang, String variant) {
      String fontName = lang + "_" + variant;
      if (this.loadedFonts.add(fontName)) {
         String fontPath = TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc406\uc39b") + lang + "/" + variant + TextUtil2.mapString("\uc3ca\uc3bc\uc3bc\uc362");
         int fontId = NanoVG.nvgCreateFontMem(this.vgContext, fontName, this.toDirectBuffer(fontPath), false);
         if (fontId == -1) {
            throw new RuntimeException(TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc447\uc3e5\uc3c8\uc38b\uc37e\uc362\uc3e5\uc40e\uc3bc\uc37e") + fontName + TextUtil2.mapString("\uc37e\uc41f\uc40e\uc37e\uc362\uc41f\uc447\uc3d6\uc37e") + lang);
         }

         // Glyphs missing from this font are looked up in the fallback font.
         NanoVG.nvgAddFallbackFontId(this.vgContext, fontId, this.fallbackFontId);
      }

      return fontName;
   }

   /**
    * Publishes the two font names through ClickGuiModule.mainFont and categoryFont, which the
    * draw methods read when choosing a face.
    */
   public void initFonts(ClickGuiModule guiModule) {
      // The language setting is part of both font names, so calling initFonts again with another
      // language loads and publishes new faces, while earlier ones stay registered.
      String lang = (String)guiModule.languageMode.getValue();
      String search = this.loadFont(lang, TextUtil2.mapString("\uc42e\uc3d6\uc391\uc402\uc447\uc3c8\uc42e"));
      ClickGuiModule.mainFont = search;
      String category = this.loadFont(lang, TextUtil2.mapString("\uc444\uc3e5\uc447\uc38b"));
      ClickGuiModule.categoryFont = category;
   }

   /**
    * Uses the same path rule as loadFont but registers under the given name without the
    * loadedFonts check, so each call creates a new NanoVG font. A result of -1 from
    * nvgCreateFontMem becomes an exception.
    */
   public int createFontFromFile(String fontName, String fontPath) {
      String fullPath = TextUtil2.mapString("\uc362\uc3e5\uc40e\uc3bc\uc406\uc39b") + fontPath + TextUtil2.mapString("\uc3ca\uc3bc\uc3bc\uc362");
      int fontId = NanoVG.nvgCreateFontMem(this.vgContext, fontName, this.toDirectBuffer(fullPath), false);
      if (fontId == -1) {
         throw new RuntimeException(TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc447\uc3e5\uc3c8\uc38b\uc37e\uc362\uc3e5\uc40e\uc3bc\uc37e") + fontName + TextUtil2.mapString("\uc37e\uc41f\uc40e\uc37e\uc362\uc41f\uc447\uc3d6\uc37e") + fontPath);
      } else {
         return fontId;
      }
   }

   /**
    * Copies the resource bytes into a direct buffer, because NanoVG reads native memory. flip sets
    * the limit to the byte count and the position to 0, so the whole file is passed.
    */
   public ByteBuffer toDirectBuffer(String resourcePath) {
      byte[] bytes = ResourceLoader.loadResource(resourcePath);
      ByteBuffer directBuf = BufferUtils.createByteBuffer(bytes.length);
      directBuf.put(bytes);
      directBuf.flip();
      this.buffers.add(directBuf);
      return directBuf;
   }

   /**
    * Each save must be matched by an nvgRestore. Restoring does not undo changes to offsetX or
    * offsetY.
    */
   public void pushState() {
      NanoVG.nvgSave(this.vgContext);
   }

   public void saveState() {
      NanoVG.nvgSave(this.vgContext);
   }

   /**
    * Applies the shift to NanoVG and to the offsets together, so callers undo it with
    * translate(-dx, -dy), as drawHeader does. Restoring NanoVG state alone would leave the offsets
    * behind.
    */
   public void translate(int dx, int dy) {
      NanoVG.nvgTranslate(this.vgContext, (float)dx, (float)dy);
      this.offsetX += dx;
      this.offsetY += dy;
   }

   /**
    * Inclusive on all four edges in screen space: the rectangle is shifted by the current offsets,
    * so x 10, w 20 and offsetX 5 accept px 15 through 35.
    */
   public boolean isHovered(int px, int py, int x, int y, int w, int h) {
      return px >= x + this.offsetX && py >= y + this.offsetY && px <= x + w + this.offsetX && py <= y + h + this.offsetY;
   }

   /**
    * Float form of isHovered, with the same inclusive edges and offsets.
    */
   public boolean isPointInRect(float px, float py, float x, float y, float w, float h) {
      return px >= x + (float)this.offsetX && py >= y + (float)this.offsetY && px <= x + w + (float)this.offsetX && py <= y + h + (float)this.offsetY;
   }

   /**
    * Returns true only for a pending press of button inside the rectangle, and clears that press,
    * so a second widget under the same press sees false. button must be below MAX_BUTTONS.
    */
   public boolean consumeClick(int px, int py, int x, int y, int w, int h, int button) {
      if (this.clickPending[button] && this.isHovered(px, py, x, y, w, h)) {
         this.clickPending[button] = false;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Interpolates only r, g and b; the alpha is a and is not blended. t 0 gives from and 1 gives
    * to, so r 0.2 to 0.6 at t 0.5 gives 0.4. t is not clamped.
    */
   public NVGColor lerpColor(NVGColor from, NVGColor to, NVGColor result, float t, float a) {
      float r = from.r() + (to.r() - from.r()) * t;
      float g = from.g() + (to.g() - from.g()) * t;
      float b = from.b() + (to.b() - from.b()) * t;
      return NanoVG.nvgRGBAf(r, g, b, a, result);
   }

   /**
    * Multiplies r, g and b by factor with no clamp here, so an r of 0.5 at 1.6 becomes 0.8 but 0.7
    * becomes 1.12. The alpha is the 0-255 int divided by 255.
    */
   public NVGColor scaleColor(NVGColor color, float factor, int alpha, NVGColor result) {
      return NanoVG.nvgRGBAf(color.r() * factor, color.g() * factor, color.b() * factor, (float)alpha / 255.0F, result);
   }

   /**
    * Measures with the face and size currently set on the context, so callers set both first, as
    * drawTooltip does with mainFont at 18. Colour codes are counted here, unlike in
    * textWidthSized.
    */
   public float textWidth(String text) {
      return TextUtil2.measureText(this.vgContext, 0.0F, 0.0F, text, (FloatBuffer)null);
   }

   public void setHoverId(String id) {
      this.hoverId = id;
   }

   /**
    * Draws one code point with a nine-copy dark halo at offsets -1 to 1 on both axes and alpha 60
    * * alpha, then draws the glyph in textColor. Brightness 0 scales the colour by 0.7 with alpha
    * 220 * alpha; brightness 1 gives 1.0 and 255 * alpha. The face set from the mapped name after
    * the size replaces the earlier nvgFontFace, so it is the one drawn with.
    */
   public void drawCenteredGlyph(int x, int y, int codepoint, float size, boolean useCategoryFont, int align, float brightness, float alpha) {
      NanoVG.nvgFontFace(this.vgContext, useCategoryFont ? ClickGuiModule.categoryFont : ClickGuiModule.mainFont);
      NanoVG.nvgFontSize(this.vgContext, size);
      // memUTF8 without a target allocates off-heap memory that the garbage collector does not
      // reclaim, hence the memFree at the end.
      ByteBuffer buffer = MemoryUtil.memUTF8(new String(Character.toChars(codepoint)), false);
      NanoVG.nvgFontFace(this.vgContext, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
      TextUtil2.setTextAlign(this.vgContext, align);
      NanoVG.nvgFillColor(this.vgContext, setRgba(0, 0, 0, (int)(60.0F * alpha), scratchColor));

      for(int dx = -1; dx <= 1; ++dx) {
         for(int dy = -1; dy <= 1; ++dy) {
            TextUtil2.drawTextBytes(this.vgContext, (float)(x + dx), (float)(y + dy), buffer);
         }
      }

      NanoVG.nvgFillColor(this.vgContext, this.scaleColor(this.textColor, 0.7F + brightness * 0.3F, (int)((220.0F + brightness * 35.0F) * alpha), scratchColor));
      TextUtil2.drawTextBytes(this.vgContext, (float)x, (float)y, buffer);
      MemoryUtil.memFree(buffer);
   }

   /**
    * Measures each char not yet in glyphAdvances once, at size 64 with the current face, and
    * stores the width divided by 64, so a later width at size s is the advance times s. A char 32
    * px wide at 64 stores 0.5, which is 9 px at size 18. The method leaves the context's font size
    * at 64.
    */
   public void ensureGlyphWidthCache(String text) {
      float savedFontSize = 64.0F;
      NanoVG.nvgFontSize(this.vgContext, savedFontSize);
      char[] chars = text.toCharArray();

      for(int idx = 0; idx < chars.length; ++idx) {
         char ch = chars[idx];
         if (glyphAdvances[ch] == -1.0F) {
            float width = TextUtil2.measureText(this.vgContext, 0.0F, 0.0F, TextUtil2.mapString("") + ch, (FloatBuffer)null);
            glyphAdvances[ch] = width / savedFontSize;
         }
      }

   }

   /**
    * Removes every match of colorCodePattern; textWidthSized measures the result, so matched text
    * adds no width.
    */
   public String stripColorCodes(String text) {
      return colorCodePattern.matcher(text).replaceAll(TextUtil2.mapString(""));
   }

   /**
    * Sets the context size to fontSize, which stays set afterwards, and then measures the stripped
    * text with the current face.
    */
   public float textWidthSized(String text, float size) {
      NanoVG.nvgFontSize(this.vgContext, size);
      float xVal = TextUtil2.measureText(this.vgContext, 0.0F, 0.0F, this.stripColorCodes(text), (FloatBuffer)null);
      return xVal;
   }

   /**
    * Adds up the width of each piece the component hands to the visitor. The sum lives in a
    * one-element array because a lambda cannot assign a local. Style is ignored, so bold pieces
    * are measured with whatever face is current.
    */
   public float componentWidth(class_2561 component, float fontSize) {
      float[] total = new float[]{0.0F};
      component.method_27658((style, text) -> {
         total[0] += this.textWidthSized(text, fontSize);
         return Optional.empty();
      }, class_2583.field_24360);
      return total[0];
   }

   /**
    * Draws each piece after the previous one, advancing by the width drawStyledText returns. A
    * piece without colour is white; otherwise its colour goes through Color.brighter, which
    * divides each channel by 0.7 up to 255, so 100 becomes 142. A bold style or the bold flag
    * selects categoryFont.
    */
   public void drawComponent(float x, float y, class_2561 component, float fontSize, boolean bold, int alignment, float alpha, float colorScale) {
      float[] xOffset = new float[]{x};
      component.method_27658((style, text) -> {
         Color color = style.method_10973() == null ? Color.WHITE : new Color(style.method_10973().method_27716()).brighter();
         float width = this.drawStyledText(xOffset[0], y, text, fontSize, style.method_10984() || bold, alignment, alpha, colorScale, setRgba(color.getRed(), color.getGreen(), color.getBlue(), 255, scratchColor));
         xOffset[0] += width;
         return Optional.empty();
      }, class_2583.field_24360);
   }

   /**
    * Tints textColor by colorScale: 0 gives factor 0.7 and alpha 220 * alpha, 1 gives 1.0 and 255
    * * alpha, so alpha 0 draws the text fully transparent. The colour lands in scratchColor, which
    * the next colour built here overwrites.
    */
   public float drawText(float x, float y, String text, float fontSize, boolean boldCategory, int alignment, float alpha, float colorScale) {
      NVGColor color = this.scaleColor(this.textColor, 0.7F + colorScale * 0.3F, (int)((220.0F + colorScale * 35.0F) * alpha), scratchColor);
      return this.drawStyledText(x, y, text, fontSize, boldCategory, alignment, alpha, colorScale, color);
   }

   public float drawStyledText(float x, float y, String text, float fontSize, boolean boldCategory, int alignment, float alpha, float colorScale, NVGColor color) {
      String font = boldCategory ? ClickGuiModule.categoryFont : ClickGuiModule.mainFont;
      return this.drawTextAligned(x, y, text, fontSize, font, alignment, alpha, colorScale, color);
   }

   /**
    * Alignment bits follow NanoVG's values: bit 2 (center) moves x left by half the stripped width
    * at |fontSize|, bit 4 (right) moves it right by the same amount, and the vertical bits pass
    * through. For example, 18 is center plus middle, so an 80 px label at x 100 starts at 60.
    */
   public float drawTextAligned(float x, float y, String text, float fontSize, String font, int alignment, float alpha, float colorScale, NVGColor color) {
      NanoVG.nvgFontFace(this.vgContext, font);
      // horizontal centering is done by hand below, so the text itself is always left-aligned
      TextUtil2.setTextAlign(this.vgContext, alignment & -7 | NanoVG.NVG_ALIGN_LEFT);
      // The shadow colour is highlightColor with alpha colorScale * shadowStrength out of 255, so
      // 100 at colorScale 1 gives about 0.39. It is rebuilt only when shadows are on, the only
      // case in which drawPlainText uses it.
      if (this.shadowStrength > 0) {
         int shadowAlpha = (int)(colorScale * (float)this.shadowStrength);
         this.scaleColor(this.highlightColor, 1.0F, shadowAlpha, shadowColor);
      }

      if ((alignment & 2) != 0) {
         x -= this.textWidthSized(text, Math.abs(fontSize)) / 2.0F;
      } else if ((alignment & 4) != 0) {
         x += this.textWidthSized(text, Math.abs(fontSize)) / 2.0F;
      }

      // When the text lacks the mapString token it is drawn as one run; otherwise it is cut into
      // runs at code chars.
      if (!text.contains(TextUtil2.mapString("\uc395"))) {
         return this.drawPlainText(x, y, text, fontSize, color, shadowColor);
      } else {
         StringBuilder chunkBuilder = new StringBuilder();
         boolean inCode = false;
         float offset = 0.0F;
         NanoVG.nvgFillColor(this.vgContext, color);

         for(int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            // Char code 167 opens a code; the char after it picks the colour, and neither char is
            // drawn.
            if (c == 167) {
               inCode = true;
            } else if (inCode) {
               // The text gathered so far is drawn in the current colour before the colour
               // changes, and offset advances by its width.
               if (chunkBuilder.length() > 0) {
                  offset += this.drawPlainText(x + offset, y, chunkBuilder.toString(), fontSize, color, shadowColor);
                  chunkBuilder.setLength(0);
               }

               String colorKey = TextUtil2.mapString("\uc3d9\uc3ae\uc39e\uc3b1\uc3be\uc383\uc3f3\uc36b\uc3c3\uc446\uc3c8\uc444\uc360\uc38b\uc3d6\uc362");
               String lower = TextUtil2.lowerMapped(String.valueOf(c));
               char k = lower.charAt(0);
               // 'r' uses the same table entry as 'f'.
               if (k == 'r') {
                  k = 'f';
               }

               // A letter not in colorKey leaves the colour as it is, and the letter is still
               // dropped.
               int idx = colorKey.indexOf(k);
               if (idx != -1) {
                  int paletteIndex = idx * 3;
                  int r = colorTable[paletteIndex];
                  int g = colorTable[paletteIndex + 1];
                  int b = colorTable[paletteIndex + 2];
                  // The new rgb is written into color itself, keeping its alpha, so every later
                  // run and the caller's object carry it. drawPlainText re-applies color before
                  // each run.
                  NanoVG.nvgFillColor(this.vgContext, setRgba(r, g, b, (int)(color.a() * 255.0F), color));
               }

               inCode = false;
            } else {
               chunkBuilder.append(c);
            }
         }

         // Flushes the final run, which may be empty; a code char at the very end is dropped. The
         // return value is the total width of all runs.
         offset += this.drawPlainText(x + offset, y, chunkBuilder.toString(), fontSize, color, shadowColor);
         return offset;
      }
   }

   /**
    * Uses |fontSize| as the size, so a negative fontSize draws the same text without the shadow.
    * The shadow is 25 copies on a -2 to 2 grid with blur strength / 25 - 1: 50 gives 1, and 25 or
    * less gives 0. Save and restore keep the blur and fill from leaking, but the size set before
    * the save stays. Returns the end x minus the start x, which is the advance.
    */
   public float drawPlainText(float x, float y, String text, float fontSize, NVGColor color, NVGColor shadowColor) {
      NanoVG.nvgFontSize(this.vgContext, Math.abs(fontSize));
      NanoVG.nvgSave(this.vgContext);
      if (this.shadowStrength > 0 && fontSize > 0.0F) {
         float blur = Math.max(0.0F, (float)this.shadowStrength / 25.0F - 1.0F);
         NanoVG.nvgFontBlur(this.vgContext, blur);
         NanoVG.nvgFillColor(this.vgContext, shadowColor);

         for(int dx = -2; dx <= 2; ++dx) {
            for(int dy = -2; dy <= 2; ++dy) {
               TextUtil2.drawText(this.vgContext, x + (float)dx, y + (float)dy, text);
            }
         }

         NanoVG.nvgFontBlur(this.vgContext, 0.0F);
      }

      NanoVG.nvgFillColor(this.vgContext, color);
      float endX = TextUtil2.drawText(this.vgContext, x, y, text);
      NanoVG.nvgRestore(this.vgContext);
      return endX - x;
   }

   /**
    * Draws a width by height panel at the current origin: a box-gradient shadow, the panel in
    * baseColor at alpha 230, a 28 px title bar, an optional chevron, the centred title, and icon
    * at 16,16 unless icon is 0.
    */
   public void drawTooltip(String text, int icon, int width, int height, float alpha, boolean isBracketed) {
      float pad = 6.0F;
      NVGColor bgColor = setRgba(0, 0, 0, 120, scratchColor);
      NVGColor transparent = setRgba(0, 0, 0, 0, scratchColor2);
      NVGPaint shadow = NanoVG.nvgBoxGradient(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, pad * 2.0F, 15.0F, bgColor, transparent, gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      // The outer rectangle, with the rounded rect marked as a hole, paints the shadow only around
      // the panel and not under it.
      NanoVG.nvgRect(this.vgContext, -10.0F, -10.0F, (float)(width + 20), (float)(height + 20));
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, pad);
      NanoVG.nvgPathWinding(this.vgContext, NanoVG.NVG_HOLE);
      NanoVG.nvgFillPaint(this.vgContext, shadow);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, pad);
      NanoVG.nvgFillColor(this.vgContext, this.scaleColor(this.baseColor, 1.0F, 230, scratchColor));
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      NanoVG.nvgFontSize(this.vgContext, 18.0F);
      float labelWidth = this.textWidth(text);
      // The title bar gradient is centred above the bar at (width / 2, -30), with an outer radius
      // set by the label width measured at size 18 with mainFont.
      NVGPaint titleBg = NanoVG.nvgRadialGradient(this.vgContext, (float)(width / 2), -30.0F, -360.0F, labelWidth * 1.4F, this.scaleColor(this.baseColor, 1.0F, 255, scratchColor), this.scaleColor(this.baseColor, 0.3F, 140, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 1.0F, 1.0F, (float)(width - 2), 28.0F, pad - 1.0F);
      NanoVG.nvgFillPaint(this.vgContext, titleBg);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(0, 0, 0, 32, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      int arrowX = width - 15;
      int arrowY = 11;
      if (isBracketed) {
         // foldHeight turns the chevron. Alpha 0 gives 5, so the points (arrowX - 5, 16), (arrowX,
         // 11), (arrowX + 5, 16) point up. Alpha 1 gives 0, and the middle point drops to 16,
         // pointing down.
         int foldHeight = Math.round(5.0F - alpha * 5.0F);
         NanoVG.nvgBeginPath(this.vgContext);
         NanoVG.nvgMoveTo(this.vgContext, (float)(arrowX - 5), (float)(arrowY + foldHeight));
         NanoVG.nvgLineTo(this.vgContext, (float)arrowX, (float)(arrowY + 5 - foldHeight));
         NanoVG.nvgLineTo(this.vgContext, (float)(arrowX + 5), (float)(arrowY + foldHeight));
         NanoVG.nvgStrokeColor(this.vgContext, setRgba(255, 255, 255, 255, scratchColor));
         NanoVG.nvgStroke(this.vgContext);
      }

      // Alignment 18 is center plus middle, and true selects categoryFont.
      this.drawText((float)(width / 2), 16.0F, text, 18.0F, true, 18, alpha, 1.0F);
      if (icon != 0) {
         this.drawCenteredGlyph(16, 16, icon, 18.0F, true, 18, alpha, 1.0F);
      }

   }

   /**
    * The hit test passes -offsetX and -offsetY, which cancel the offsets isHovered adds, so the
    * rectangle tested is (0, 0, w, h) in untranslated coordinates. The result comes from that
    * test; the isHovered parameter only controls the label alpha and the glyph.
    */
   public boolean drawBackButton(int mX, int mY, String label, int w, int h, boolean isHovered) {
      boolean hovered = this.isHovered(mX, mY, -this.offsetX, -this.offsetY, w, h);
      float pad = 4.0F;
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      NanoVG.nvgFontSize(this.vgContext, 18.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, pad - 1.0F);
      if (hovered) {
         // When hovered, the gradient end moves 0.45 px for each px of mY, so the fill shifts with
         // the mouse.
         NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h + 0.45F * (float)mY, this.scaleColor(this.accentColor, 0.8F, 255, scratchColor), this.scaleColor(this.accentColor, 0.5F, 255, scratchColor2), gradientPaint);
         NanoVG.nvgFillPaint(this.vgContext, paint);
      } else {
         NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h, this.scaleColor(this.baseColor, 1.6F, 255, scratchColor), this.scaleColor(this.baseColor, 1.4F, 255, scratchColor2), gradientPaint);
         NanoVG.nvgFillPaint(this.vgContext, paint);
      }

      NanoVG.nvgFill(this.vgContext);
      float labelFontSize = 16.0F;
      NanoVG.nvgFontSize(this.vgContext, labelFontSize);
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      // Alpha 0, used when the parameter is false, makes the label fully transparent.
      this.drawText(6.0F, 6.0F, label, 16.0F, false, 9, isHovered ? 1.0F : 0.0F, 1.0F);
      if (isHovered) {
         this.drawCenteredGlyph(w - 6, 4, 8592, 18.0F, false, 12, isHovered ? 1.0F : 0.0F, 1.0F);
      }

      return hovered;
   }

   /**
    * Fill brightness rises with scaleOffset: 0 gives factors 1.6 over 1.6, and 1 gives 2.25 over
    * 2.05. A glow seeded by the label's hash is drawn when alpha is above 0, then a faint outline
    * and the label, either centred or at x 24 with left-middle alignment. Returns whether (x, y)
    * lies in the translated rectangle (0, 0, w, h).
    */
   public boolean drawListButton(int x, int y, String label, int w, int h, boolean centered, float alpha, float scaleOffset) {
      float pad = 4.0F;
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      float labelFontSize = 16.0F;
      NanoVG.nvgFontSize(this.vgContext, labelFontSize);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, pad - 1.0F);
      NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h + 0.45F * (float)(y - this.offsetY), this.scaleColor(this.baseColor, 1.6F + scaleOffset * 0.65F, 255, scratchColor), this.scaleColor(this.baseColor, 1.6F + scaleOffset * 0.45F, 255, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, paint);
      NanoVG.nvgFill(this.vgContext);
      if (alpha > 0.0F) {
         this.drawGlow(w, h, pad - 1.0F, label.hashCode(), alpha);
      }

      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, pad - 1.0F);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(60, 60, 60, 60, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      float buttonFontSize = 14.0F;
      NanoVG.nvgFontSize(this.vgContext, buttonFontSize);
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      if (centered) {
         this.drawText((float)(w / 2), (float)(h / 2 + 1), label, 15.0F, false, 18, alpha, 1.0F);
      } else {
         this.drawText(24.0F, (float)(h / 2 + 1), label, 15.0F, false, 17, alpha, 1.0F);
      }

      return this.isHovered(x, y, 0, 0, w, h);
   }

   /**
    * drawAnimatedGlow with accentColor as the tint.
    */
   public void drawGlow(int w, int h, float radius, int nameHash, float alpha) {
      this.drawAnimatedGlow(w, h, radius, nameHash, alpha, this.accentColor);
   }

   /**
    * Fills the rounded rect (0, 0, w, h) four times with the image pattern, tinting each layer
    * with twice baseColor's rgb and alpha / 4. The pattern offset and rotation come from
    * method_33658 on a class_3756 seeded 1337 to 1340, so the same nameHash and animTime give the
    * same picture every frame.
    */
   public void drawAnimatedGlow(int w, int h, float radius, int nameHash, float alpha, NVGColor baseColor) {
      float[] previousTransform = new float[8];
      NanoVG.nvgCurrentTransform(this.vgContext, previousTransform);
      float timeSeed = this.animTime / 1500.0F;
      // phase lies in (-1, 1) because Java's % keeps the sign: hash 12345 gives 0.469, and -12345
      // gives -0.469.
      float phase = (float)(nameHash % 5000) / 5000.0F;
      int layers = 4;
      int baseSeed = 1337;

      // several noise-driven layers of the glow texture, each with its own seed
      for(int i = 0; i < layers; ++i) {
         int seed = baseSeed + i;
         class_3756 noise = new class_3756(new class_5820(seed));
         float imageSize = 512.0F;
         NanoVG.nvgBeginPath(this.vgContext);
         NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, radius);
         // The offsets scale the sample by the 512 px image size; the angle is 4 pi times a third
         // sample.
         float ox = imageSize * (float)noise.method_33658((double)(phase + timeSeed), (double)phase, 0.0);
         float oy = imageSize * (float)noise.method_33658((double)phase, (double)(phase + timeSeed), 256.0);
         float canvasSize = imageSize;
         float angle = (float)(Math.PI * 4.0 * noise.method_33658((double)phase, (double)(phase + timeSeed), 128.0));
         float intensity = 1.0F;
         NanoVG.nvgImagePattern(this.vgContext, ox, oy, canvasSize, canvasSize, angle, this.imageId, intensity, gradientPaint);
         // Replacing the pattern's innerColor tints the image, since NanoVG multiplies image
         // texels by it.
         scratchColor.r(baseColor.r() * 2.0F);
         scratchColor.g(baseColor.g() * 2.0F);
         scratchColor.b(baseColor.b() * 2.0F);
         scratchColor.a(alpha * (1.0F / (float)layers));
         gradientPaint.innerColor(scratchColor);
         NanoVG.nvgFillPaint(this.vgContext, gradientPaint);
         NanoVG.nvgFill(this.vgContext);
      }

   }

   /**
    * Draws the button body, a colour swatch square at the right end and a centred label, and
    * returns hover without consuming a click. The swatch starts at (w - h + 4, 3) and is h - 6
    * square, so w 120 and h 20 give x 104 and size 14; it fades from color down to color.darker().
    * Hover raises the body factors from 1.8 and 1.6 to 2.0 and 1.8.
    */
   public boolean drawColoredButton(int x, int y, int w, int h, String label, String hoverId, Color color, float alpha) {
      float pad = 4.0F;
      boolean hovered = this.isHovered(x, y, 0, 0, w, h);
      NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h, this.scaleColor(this.baseColor, 1.0F + (hovered ? 1.0F : 0.8F), 255, scratchColor), this.scaleColor(this.baseColor, 1.0F + (hovered ? 0.8F : 0.6F), 255, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 1.0F, (float)w, (float)(h - 2), pad - 1.0F);
      NanoVG.nvgFillPaint(this.vgContext, paint);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      int r = color.getRed();
      int g = color.getGreen();
      int b = color.getBlue();
      Color darker = color.darker();
      int dr = darker.getRed();
      int dg = darker.getGreen();
      int db = darker.getBlue();
      NVGPaint gradientPaint2 = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h, setRgba(r, g, b, 255, scratchColor), setRgba(dr, dg, db, 255, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)(w - h + 4), 3.0F, (float)(h - 6), (float)(h - 6), pad - 1.0F);
      NanoVG.nvgStrokeColor(this.vgContext, this.scaleColor(this.baseColor, 1.0F, 255, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NanoVG.nvgFillPaint(this.vgContext, gradientPaint2);
      NanoVG.nvgFill(this.vgContext);
      this.drawCenteredGlyph(h / 2 - 2, h / 2 + 1, 59217, 16.0F, false, 18, alpha, 1.0F);
      this.drawText((float)(w / 2), (float)(h / 2 + 1), label, 16.0F, false, 18, alpha, 1.0F);
      return hovered;
   }

   /**
    * The body gets a diagonal gradient, and the h by h square at the right end gets a faint accent
    * tint and a glyph. Sets hoverId when hovered, without consuming a click.
    */
   public boolean drawFittedButton(int x, int y, int w, int h, String label, String hoverId) {
      float pad = 4.0F;
      boolean hovered = this.isHovered(x, y, 0, 0, w, h);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, pad - 1.0F);
      NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, (float)w, (float)h, this.scaleColor(this.baseColor, 2.0F, 255, scratchColor), this.scaleColor(this.baseColor, 2.7F, 255, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, paint);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)(w - h), 0.0F, (float)h, (float)h, pad - 1.0F);
      NanoVG.nvgFillColor(this.vgContext, this.scaleColor(this.accentColor, 0.1F, 60, scratchColor));
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      float labelFontMaxSize = 16.0F;
      float labelFontSize = labelFontMaxSize;
      NanoVG.nvgFontSize(this.vgContext, labelFontSize);

      // shrink the font until the label fits
      int shrink;
      // Each step lowers the size by 2 and narrows the limit by 1, stopping once the label fits or
      // the size drops below 8, so the smallest size is 6. For w 100 and a label 90 px wide at 16,
      // the limit of 80 fails; at size 14 the label is about 78.75 against a limit of 79, so the
      // loop ends with shrink 1.
      for(shrink = 0; TextUtil2.measureText(this.vgContext, 0.0F, 0.0F, label, (FloatBuffer)null) > (float)(w - 20 - shrink) && labelFontSize >= 8.0F; ++shrink) {
         labelFontSize -= 2.0F;
         NanoVG.nvgFontSize(this.vgContext, labelFontSize);
      }

      // The label shifts left by h / 4 to clear the right square, and by shrink more.
      this.drawText((float)(w / 2 - h / 4 - shrink), (float)(h / 2 + 1), label, labelFontSize, false, 18, 1.0F, 1.0F);
      this.drawCenteredGlyph(w - h / 2, h / 2 + 1, 59236, labelFontSize, false, 18, 1.0F, 1.0F);
      if (hovered) {
         this.setHoverId(hoverId);
      }

      return hovered;
   }

   /**
    * Draws the box and label at the current origin. Returns true only when hovered with a left
    * press pending, and that press is consumed.
    */
   public boolean drawCheckbox(int x, int y, int w, int h, String label, String hoverId, boolean checked, float scaleOffset) {
      float pad = 4.0F;
      boolean hovered = this.isHovered(x, y, 0, 0, w, h);
      NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, 0.0F, (float)h, this.scaleColor(this.accentColor, hovered ? 0.8F : 0.6F, 255, scratchColor), this.scaleColor(this.accentColor, hovered ? 0.6F : 0.4F, 255, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, -1.0F, 1.0F, (float)(h - 2), (float)(h - 2), pad - 1.0F);
      NanoVG.nvgFillPaint(this.vgContext, paint);
      NanoVG.nvgFill(this.vgContext);
      // A fractional scaleOffset crossfades the two glyphs: at 0.25 the first has alpha 0.25 and
      // the second 0.75. At whole values, checked picks a single glyph.
      if (scaleOffset % 1.0F != 0.0F) {
         this.drawCenteredGlyph(h / 2 - 2, h / 2, 10003, 20.0F, false, 18, scaleOffset, scaleOffset);
         this.drawCenteredGlyph(h / 2 - 2, h / 2, 10005, 20.0F, false, 18, scaleOffset, 1.0F - scaleOffset);
      } else {
         this.drawCenteredGlyph(h / 2 - 2, h / 2, checked ? 10003 : 10005, 20.0F, false, 18, scaleOffset, 1.0F);
      }

      // The label alpha follows scaleOffset, so at 0 the label is transparent.
      this.drawText((float)(h + 4), (float)(h / 2 + 2), label, 16.0F, false, 17, scaleOffset, 1.0F);
      if (hovered) {
         this.setHoverId(hoverId);
      }

      if (hovered && this.clickPending[0]) {
         this.clickPending[0] = false;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Shows the range from min to max, both fractions of the track, as a glow over a 12 px inset
    * track starting 24 px down. With width 202, min 0.25 and max 0.75, the glow sits at x 51 and
    * is 100 px wide. label must not be empty, since its first char seeds the glow. Hover doubles
    * the glow alpha and shows the label.
    */
   public boolean drawSlider(int x, int y, int width, int height, float min, float max, String label, boolean isHovered) {
      boolean isHovered2 = isHovered | this.isHovered(x, y, 0, 0, width, height);
      float top = 26.0F;
      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, top - 2.0F, (float)width, 12.0F, 2.0F);
      NVGPaint trackPaint = NanoVG.nvgBoxGradient(this.vgContext, 0.0F, top - 2.0F + 1.0F, (float)width, 12.0F, 2.0F, 2.0F, setRgba(0, 0, 0, 48, scratchColor), setRgba(0, 0, 0, 128, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, trackPaint);
      NanoVG.nvgFill(this.vgContext);
      float xOffset = 1.0F;
      float yOffset = top - 1.0F;
      // A plain nvgTranslate, undone two lines later, so offsetX and offsetY stay unchanged.
      NanoVG.nvgTranslate(this.vgContext, xOffset + (float)(width - 2) * min, yOffset);
      this.drawGlow((int)((float)(width - 2) * (max - min)), 10, 2.0F, label.charAt(0), isHovered2 ? 2.0F : 1.0F);
      NanoVG.nvgTranslate(this.vgContext, -(xOffset + (float)(width - 2) * min), -yOffset);
      this.drawText((float)(width / 2), 13.0F, label, 16.0F, false, 18, isHovered2 ? 1.0F : 0.0F, 1.0F);
      return isHovered2;
   }

   /**
    * Uses the same track as drawSlider, with the glow running from the left edge to progress;
    * width 202 and progress 0.5 give 100 px.
    */
   public boolean drawProgressSlider(int x, int y, int width, int height, float progress, String label, boolean isHovered) {
      boolean isHovered2 = isHovered | this.isHovered(x, y, 0, 0, width, height);
      float top = 26.0F;
      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, top - 2.0F, (float)width, 12.0F, 2.0F);
      NVGPaint trackPaint = NanoVG.nvgBoxGradient(this.vgContext, 0.0F, top - 2.0F + 1.0F, (float)width, 12.0F, 2.0F, 2.0F, setRgba(0, 0, 0, 48, scratchColor), setRgba(0, 0, 0, 128, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, trackPaint);
      NanoVG.nvgFill(this.vgContext);
      float xOffset = 1.0F;
      float yOffset = top - 1.0F;
      NanoVG.nvgTranslate(this.vgContext, xOffset, yOffset);
      this.drawGlow((int)((float)(width - 2) * progress), 10, 2.0F, label.charAt(0), isHovered2 ? 2.0F : 1.0F);
      NanoVG.nvgTranslate(this.vgContext, -xOffset, -yOffset);
      this.drawText((float)(width / 2), 13.0F, label, 16.0F, false, 18, isHovered2 ? 1.0F : 0.0F, 1.0F);
      return isHovered2;
   }

   /**
    * Wraps each line by words at 32 characters, sizes the box from the wrapped lines, keeps its
    * corner on screen and draws the lines 24 px apart. Lines starting with imagePrefix are video
    * slots and are drawn only when infoOverhaul is on, each as tall as its image.
    */
   public void drawTooltipBox(String label, int x, int y, boolean heightAnimate) {
      // Splits label into lines after replacing one token with the split token; split treats its
      // argument as a regex.
      String[] lines = label.replace(TextUtil2.mapString("\uc3f5\uc40e"), TextUtil2.mapString("\uc35c")).split(TextUtil2.mapString("\uc35c"));
      String arrowPrefix = TextUtil2.mapString("\uc417\uc37e");
      boolean infoOverhaul = Bootstrap.isInWorld() && ((Boolean)Bootstrap.renderManager.config.roundCorners.getValue()).booleanValue();
      List<String> wrappedLines = new ArrayList<>(lines.length + 1);
      int maxLineLength = 32;
      String imagePrefix = TextUtil2.mapString("\uc360\uc447\uc41f\uc390\uc411");

      for(int i = 0; i < lines.length; ++i) {
         String line = lines[i];
         String[] words = line.split(TextUtil2.mapString("\uc37e"));
         StringBuilder lineBuilder = new StringBuilder();

         for(String word : words) {
            // A word joins the line if the line is empty, or if its length with the trailing space
            // plus the word stays at or under 32. For example, 'hello world ' (12) plus a 20-char
            // word makes 32 and fits. A longer word starts its own line and is never broken.
            if (lineBuilder.length() == 0 || lineBuilder.length() + word.length() <= maxLineLength) {
               lineBuilder.append(word).append(TextUtil2.mapString("\uc37e"));
            } else {
               wrappedLines.add(TextUtil2.trimSpaces(lineBuilder.toString()));
               lineBuilder = (new StringBuilder(word)).append(TextUtil2.mapString("\uc37e"));
            }
         }

         if (lineBuilder.length() > 0) {
            wrappedLines.add(TextUtil2.trimSpaces(lineBuilder.toString()));
         }
      }

      NanoVG.nvgFontFace(this.vgContext, ClickGuiModule.mainFont);
      NanoVG.nvgFontSize(this.vgContext, 18.0F);
      int boxWidth = 0;
      int boxHeight = 0;
      int infoWidth = 0;
      String centeredPrefix = TextUtil2.mapString("\uc360\uc3d6\uc40e\uc3bc\uc3d6\uc42e\uc411");

      for(String wrappedLine : wrappedLines) {
         if (!wrappedLine.startsWith(imagePrefix)) {
            boxWidth = Math.max(boxWidth, (int)this.textWidth(wrappedLine) + (wrappedLine.startsWith(arrowPrefix) ? 30 : 8));
            boxHeight += 24;
         } else {
            ++infoWidth;
         }
      }

      // Image slots are 4 px narrower than the box, with a height taken from a fixed ratio of that
      // width.
      int imageWidth = boxWidth - 4;
      int imageHeight = (int)((float)imageWidth * 0.5620609F);
      if (infoOverhaul) {
         boxHeight += (imageHeight + 5) * infoWidth;
      } else if (infoWidth > 0) {
         boxHeight -= 24;
      }

      // Clamping runs before the centring shift and the 12 px offset, which move the clamped
      // position. If the box is taller than the renderer, min goes negative and max pins y to 0.
      x = Math.max(0, Math.min(this.width - boxWidth, x));
      y = Math.max(0, Math.min(this.height - boxHeight, y));
      if (heightAnimate) {
         x -= boxWidth / 2;
      }

      x += 12;
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)x, (float)y, (float)boxWidth, (float)boxHeight, 2.0F);
      NanoVG.nvgStrokeColor(this.vgContext, this.scaleColor(this.baseColor, 0.25F, 235, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NVGPaint bgGrad = NanoVG.nvgLinearGradient(this.vgContext, (float)x, (float)y, (float)x, (float)(y + boxHeight), this.scaleColor(this.baseColor, 0.5F, 200, scratchColor), this.scaleColor(this.baseColor, 0.3F, 200, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)x + 0.5F, (float)y + 0.5F, (float)(boxWidth - 1), (float)(boxHeight - 1), 2.0F);
      NanoVG.nvgFillPaint(this.vgContext, bgGrad);
      NanoVG.nvgFill(this.vgContext);
      // Text starts 3 px inside the top, and each line, drawn or not, adds 24 px below it.
      int yOffset = 3;

      for(String wrappedLine : wrappedLines) {
         if (wrappedLine.startsWith(arrowPrefix)) {
            // Arrow lines drop their first two chars and draw the text 34 px in, after the glyph
            // at 4 px.
            this.drawCenteredGlyph(x + 4, y + yOffset, 8594, 18.0F, false, 9, 1.0F, 1.0F);
            this.drawText((float)(x + 34), (float)(y + yOffset), wrappedLine.substring(2), 18.0F, false, 9, 1.0F, 1.0F);
         } else if (wrappedLine.startsWith(imagePrefix)) {
            if (infoOverhaul) {
               String nameKey = wrappedLine.substring(imagePrefix.length());
               int imgX = x + 4 + (boxWidth - 8) / 2 - imageWidth / 2;
               int imgY = y + yOffset;
               NanoVG.nvgBeginPath(this.vgContext);
               NanoVG.nvgRoundedRect(this.vgContext, (float)imgX, (float)imgY, (float)imageWidth, (float)imageHeight, 5.0F);
               NanoVG.nvgFillColor(this.vgContext, setRgba(20, 20, 20, 255, scratchColor));
               NanoVG.nvgFill(this.vgContext);
               // The handle may be null or its texture 0; either case shows the loading bar, moved
               // to the slot's origin by save, translate and restore.
               VideoCache.VideoHandle video = Bootstrap.videoCache.getHandle(this, nameKey);
               int videoTexId = 0;
               if (video != null) {
                  videoTexId = video.getTexture(this);
               }

               if (videoTexId == 0) {
                  NanoVG.nvgSave(this.vgContext);
                  NanoVG.nvgTranslate(this.vgContext, (float)imgX, (float)imgY);
                  this.drawLoadingBar(imageWidth, imageHeight);
                  NanoVG.nvgRestore(this.vgContext);
               } else {
                  int imgPadding = 2;
                  NanoVG.nvgBeginPath(this.vgContext);
                  NanoVG.nvgRoundedRect(this.vgContext, (float)(imgX + imgPadding), (float)(imgY + imgPadding), (float)(imageWidth - imgPadding * 2), (float)(imageHeight - imgPadding * 2), 5.0F);
                  // The texture fills the slot inset by 2 px on each side.
                  NVGPaint imgPaint = NanoVG.nvgImagePattern(this.vgContext, (float)(imgX + imgPadding), (float)(imgY + imgPadding), (float)(imageWidth - imgPadding * 2), (float)(imageHeight - imgPadding * 2), 0.0F, videoTexId, 1.0F, gradientPaint);
                  NanoVG.nvgFillPaint(this.vgContext, imgPaint);
                  NanoVG.nvgFill(this.vgContext);
               }

               // The slot takes imageHeight + 5 in place of a 24 px line, as the box height counts it.
               yOffset += imageHeight + 5 - 24;
            } else {
               // A hidden slot takes no line, and gives back the blank line before it, which the
               // box height leaves out too.
               yOffset -= 48;
            }
         } else if (wrappedLine.startsWith(centeredPrefix)) {
            // Alignment 10 is center plus top, with x at the box centre.
            this.drawText((float)(x + boxWidth / 2), (float)(y + yOffset), wrappedLine.substring(centeredPrefix.length()), 18.0F, false, 10, 1.0F, 1.0F);
         } else {
            this.drawText((float)(x + 4), (float)(y + yOffset), wrappedLine, 18.0F, false, 9, 1.0F, 1.0F);
         }

         yOffset += 24;
      }

   }

   /**
    * Covers (0, 0, width, height) in the current transform with near-black at alpha * 255, where
    * alpha runs from 0 to 1.
    */
   public void drawDimOverlay(float alpha) {
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRect(this.vgContext, 0.0F, 0.0F, (float)this.width, (float)this.height);
      NanoVG.nvgFillColor(this.vgContext, setRgba(20, 20, 20, (int)(alpha * 255.0F), scratchColor));
      NanoVG.nvgFill(this.vgContext);
   }

   /**
    * Draws a shadowed panel. When heightAnimate is true, its tail is a triangle from (8, 0) to
    * (24, 0) peaking at (16, -14). The outline stroke covers the tail's open path and the rounded
    * rect, and the tail and body are then filled with the same diagonal gradient as separate
    * paths.
    */
   public void drawSpeechBubble(int width, int height, boolean heightAnimate) {
      NVGColor bgColor = setRgba(0, 0, 0, 120, scratchColor);
      NVGColor transparent = setRgba(0, 0, 0, 0, scratchColor2);
      NVGPaint shadow = NanoVG.nvgBoxGradient(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, 4.0F, 15.0F, bgColor, transparent, gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRect(this.vgContext, -10.0F, -10.0F, (float)(width + 20), (float)(height + 20));
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, 2.0F);
      NanoVG.nvgFillPaint(this.vgContext, shadow);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);
      if (heightAnimate) {
         NanoVG.nvgMoveTo(this.vgContext, 8.0F, 0.0F);
         NanoVG.nvgLineTo(this.vgContext, 16.0F, -14.0F);
         NanoVG.nvgLineTo(this.vgContext, 24.0F, 0.0F);
      }

      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, 2.0F);
      NanoVG.nvgStrokeColor(this.vgContext, this.scaleColor(this.baseColor, 0.25F, 235, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NVGPaint bg = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, this.scaleColor(this.baseColor, 1.0F, 255, scratchColor), this.scaleColor(this.baseColor, 0.7F, 255, scratchColor2), gradientPaint);
      if (heightAnimate) {
         NanoVG.nvgBeginPath(this.vgContext);
         NanoVG.nvgMoveTo(this.vgContext, 8.0F, 0.0F);
         NanoVG.nvgLineTo(this.vgContext, 16.0F, -14.0F);
         NanoVG.nvgLineTo(this.vgContext, 24.0F, 0.0F);
         NanoVG.nvgFillPaint(this.vgContext, bg);
         NanoVG.nvgFill(this.vgContext);
      }

      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, 2.0F);
      NanoVG.nvgFillPaint(this.vgContext, bg);
      NanoVG.nvgFill(this.vgContext);
   }

   /**
    * Draws a bar a third of the renderer width wide and 30 px tall, centred horizontally 4 px from
    * the top; width 900 gives a 300 px bar at x 300. The translate pair leaves offsetX and offsetY
    * unchanged on return. The title and glyph use alpha 0.5.
    */
   public void drawHeader(String label, int offset, int height) {
      int h = this.width / 3;
      int w = 30;
      int x = this.width / 2 - h / 2;
      int y = 4;
      this.translate(x, y);
      NVGPaint paint = NanoVG.nvgLinearGradient(this.vgContext, 0.0F, 0.0F, (float)h, (float)w, this.scaleColor(this.baseColor, 1.0F, 160, scratchColor), this.scaleColor(this.baseColor, 0.95F, 160, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)h, (float)w, 6.0F);
      NanoVG.nvgFillPaint(this.vgContext, paint);
      NanoVG.nvgFill(this.vgContext);
      float alpha = 0.5F;
      this.drawText((float)(h / 2), (float)(w / 2 + 1), label, 18.0F, true, 18, alpha, 1.0F);
      this.drawCenteredGlyph(8, w / 2 + 1, 128269, 18.0F, true, 17, alpha, 1.0F);
      this.translate(-x, -y);
   }

   /**
    * Draws a hue ring and a saturation/brightness triangle in an x by y area, writes drag results
    * into hsb, and returns the drag mode for the next frame. Mouse coordinates are compared with
    * (x / 2, y / 2) directly, so they must be relative to the area's top-left corner.
    */
   public int drawColorWheel(NvgRenderer renderer, int mouseX, int mouseY, int x, int y, int selected, float[] hsb) {
      float hue = hsb[0];
      NanoVG.nvgSave(this.vgContext);
      float hueRad = (float)((double)hue * Math.PI * 2.0);
      float cx = (float)x * 0.5F;
      float cy = (float)y * 0.5F;
      // For x 200 and y 180: centre (100, 90), outer radius 85, inner radius 65, a 20 px ring.
      float radius = (float)(x < y ? x : y) * 0.5F - 5.0F;
      float innerRadius = radius - 20.0F;
      int centerX = x / 2;
      int centerY = y / 2;
      float segmentCount = 90.0F;
      float avgRadius = (innerRadius + radius) / 2.0F;

      int i;
      for(i = 0; (float)i < segmentCount; ++i) {
         // Each segment is a chord from step i - 0.5 to i + 1.5 of the 90 steps, so neighbours
         // overlap and no gaps show. It is stroked at mid-radius with the ring's thickness.
         float a0 = (float)(((float)i - 0.5F) / segmentCount * Math.PI * 2.0);
         float a1 = (float)(((float)i + 1.5F) / segmentCount * Math.PI * 2.0);
         NanoVG.nvgBeginPath(this.vgContext);
         NanoVG.nvgMoveTo(this.vgContext, cx + (float)Math.cos((double)a0) * avgRadius, cy + (float)Math.sin((double)a0) * avgRadius);
         NanoVG.nvgLineTo(this.vgContext, cx + (float)Math.cos((double)a1) * avgRadius, cy + (float)Math.sin((double)a1) * avgRadius);
         NanoVG.nvgClosePath(this.vgContext);
         NanoVG.nvgStrokeColor(this.vgContext, NanoVG.nvgHSL((float)i / segmentCount, 1.0F, 0.5F, scratchColor));
         NanoVG.nvgStrokeWidth(this.vgContext, radius - innerRadius);
         NanoVG.nvgStroke(this.vgContext);
      }

      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      NanoVG.nvgBeginPath(this.vgContext);

      // 360-point polylines outline the inner and outer edges of the ring.
      for(i = 0; i < 360; ++i) {
         if (i == 0) {
            NanoVG.nvgMoveTo(this.vgContext, cx + (float)Math.cos((double)(i / 360.0F) * Math.PI * 2.0) * innerRadius, cy + (float)Math.sin((double)(i / 360.0F) * Math.PI * 2.0) * innerRadius);
         } else {
            NanoVG.nvgLineTo(this.vgContext, cx + (float)Math.cos((double)(i / 360.0F) * Math.PI * 2.0) * innerRadius, cy + (float)Math.sin((double)(i / 360.0F) * Math.PI * 2.0) * innerRadius);
         }
      }

      NanoVG.nvgClosePath(this.vgContext);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(0, 0, 0, 120, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);

      for(i = 0; i < 360; ++i) {
         if (i == 0) {
            NanoVG.nvgMoveTo(this.vgContext, cx + (float)Math.cos((double)(i / 360.0F) * Math.PI * 2.0) * radius, cy + (float)Math.sin((double)(i / 360.0F) * Math.PI * 2.0) * radius);
         } else {
            NanoVG.nvgLineTo(this.vgContext, cx + (float)Math.cos((double)(i / 360.0F) * Math.PI * 2.0) * radius, cy + (float)Math.sin((double)(i / 360.0F) * Math.PI * 2.0) * radius);
         }
      }

      NanoVG.nvgClosePath(this.vgContext);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(0, 0, 0, 120, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgCircle(this.vgContext, cx, cy, innerRadius - 0.5F);
      NanoVG.nvgCircle(this.vgContext, cx, cy, radius + 0.5F);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(0, 0, 0, 64, scratchColor));
      NanoVG.nvgStrokeWidth(this.vgContext, 1.0F);
      NanoVG.nvgStroke(this.vgContext);
      // From here on, drawing happens in a frame centred on the wheel and rotated by the hue, so
      // the marker and the triangle's first vertex sit at the hue's angle.
      NanoVG.nvgTranslate(this.vgContext, cx, cy);
      NanoVG.nvgRotate(this.vgContext, hueRad);
      // The inner save and restore keep the marker's stroke width and paint from reaching the
      // triangle; the outer save from the top is restored after the selector.
      NanoVG.nvgSave(this.vgContext);
      NanoVG.nvgStrokeWidth(this.vgContext, 2.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRect(this.vgContext, innerRadius - 1.0F, -3.0F, radius - innerRadius + 2.0F, 6.0F);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(255, 255, 255, 192, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      NVGPaint shadow = NanoVG.nvgBoxGradient(this.vgContext, innerRadius - 3.0F, -5.0F, radius - innerRadius + 6.0F, 10.0F, 2.0F, 4.0F, setRgba(0, 0, 0, 128, scratchColor), setRgba(0, 0, 0, 0, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRect(this.vgContext, innerRadius - 2.0F - 10.0F, -14.0F, radius - innerRadius + 4.0F + 20.0F, 28.0F);
      NanoVG.nvgRect(this.vgContext, innerRadius - 2.0F, -4.0F, radius - innerRadius + 4.0F, 8.0F);
      NanoVG.nvgPathWinding(this.vgContext, NanoVG.NVG_HOLE);
      NanoVG.nvgFillPaint(this.vgContext, shadow);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgRestore(this.vgContext);
      // The triangle's vertices sit 6 px inside the ring, at angle 0 and at plus and minus 2.094
      // rad, a third of a turn.
      float triangleRadius = innerRadius - 6.0F;
      float x0 = triangleRadius * (float)Math.cos(2.0943951648110333);
      float y0 = triangleRadius * (float)Math.sin(2.0943951648110333);
      float x1 = triangleRadius * (float)Math.cos(-2.0943951648110333);
      float y1 = triangleRadius * (float)Math.sin(-2.0943951648110333);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgMoveTo(this.vgContext, triangleRadius, 0.0F);
      NanoVG.nvgLineTo(this.vgContext, x0, y0);
      NanoVG.nvgLineTo(this.vgContext, x1, y1);
      NanoVG.nvgClosePath(this.vgContext);
      // Two fills: the hue fades to white from the 0 vertex to the +120 degree vertex, then black
      // fades in from the middle of that edge toward the -120 degree vertex.
      NVGPaint alphaFade = NanoVG.nvgLinearGradient(this.vgContext, triangleRadius, 0.0F, x0, y0, NanoVG.nvgHSL(hue, 1.0F, 0.5F, scratchColor), setRgba(255, 255, 255, 255, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, alphaFade);
      NanoVG.nvgFill(this.vgContext);
      alphaFade = NanoVG.nvgLinearGradient(this.vgContext, (triangleRadius + x0) * 0.5F, (0.0F + y0) * 0.5F, x1, y1, setRgba(0, 0, 0, 0, scratchColor), setRgba(0, 0, 0, 255, scratchColor2), gradientPaint);
      NanoVG.nvgFillPaint(this.vgContext, alphaFade);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(0, 0, 0, 64, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      x0 = triangleRadius * (float)Math.cos(0.0);
      y0 = triangleRadius * (float)Math.sin(0.0);
      x1 = triangleRadius * (float)Math.cos(-2.0943951648110333);
      y1 = triangleRadius * (float)Math.sin(-2.0943951648110333);
      float x2 = triangleRadius * (float)Math.cos(2.0943951648110333);
      float y2 = triangleRadius * (float)Math.sin(2.0943951648110333);
      float saturation = hsb[1];
      float brightness = hsb[2];
      // Brightness is raised to at least saturation before the selector is placed, so saturation
      // 0.8 with brightness 0.5 is shown at 0.8 for both; hsb itself is not changed.
      if (brightness < saturation) {
         brightness = saturation;
      }

      // Saturation and 1 - brightness are the weights of the 0 and -120 degree vertices, with the
      // rest going to +120. So (1, 0) lands on the hue vertex, (0, 0) on white and (0, 1) on
      // black.
      class_241 selectorPos = this.barycentricPoint(saturation, 1.0F - brightness, x0, y0, x1, y1, x2, y2);
      float selectorX = selectorPos.field_1343;
      float selectorY = selectorPos.field_1342;
      NanoVG.nvgStrokeWidth(this.vgContext, 2.0F);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgCircle(this.vgContext, selectorX, selectorY, 5.0F);
      NanoVG.nvgStrokeColor(this.vgContext, setRgba(255, 255, 255, 192, scratchColor));
      NanoVG.nvgStroke(this.vgContext);
      shadow = NanoVG.nvgRadialGradient(this.vgContext, selectorX, selectorY, 7.0F, 9.0F, setRgba(0, 0, 0, 64, scratchColor), setRgba(0, 0, 0, 0, scratchColor2), gradientPaint);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRect(this.vgContext, selectorX - 20.0F, selectorY - 20.0F, 40.0F, 40.0F);
      NanoVG.nvgCircle(this.vgContext, selectorX, selectorY, 7.0F);
      NanoVG.nvgPathWinding(this.vgContext, NanoVG.NVG_HOLE);
      NanoVG.nvgFillPaint(this.vgContext, shadow);
      NanoVG.nvgFill(this.vgContext);
      NanoVG.nvgRestore(this.vgContext);
      double angle = -hueRad;
      // The mouse is rotated by -hue into the triangle's frame for mode 2; dist is the unrotated
      // distance from the centre.
      int rotatedX = (int)((double)centerX + ((double)mouseX - (double)centerX) * Math.cos(angle) - ((double)mouseY - (double)centerY) * Math.sin(angle));
      int rotatedY = (int)((double)centerY + ((double)mouseX - (double)centerX) * Math.sin(angle) + ((double)mouseY - (double)centerY) * Math.cos(angle));
      int dist = (int)Math.sqrt(MathUtil.square((double)centerX - (double)mouseX) + MathUtil.square((double)centerY - (double)mouseY));
      // 1 = dragging the hue ring, 2 = dragging inside the triangle
      switch (selected) {
         case 1:
            // Within 10 px of the centre the angle is unstable, so the hue is left as it is.
            if (dist >= 10) {
               // acos gives 0 to 180 degrees; for points above the centre, d becomes d + 2 * (180
               // - d) = 360 - d. Straight above the centre, 90 becomes 270, which is hue 0.75.
               double degrees = Math.toDegrees(Math.acos(((double)mouseX - (double)centerX) / Math.sqrt(MathUtil.square((double)centerX - (double)mouseX) + MathUtil.square((double)centerY - (double)mouseY))));
               if (mouseY < centerY) {
                  degrees += Math.abs(180.0 - degrees) * 2.0;
               }

               hsb[0] = (float)(degrees / 360.0);
            }

            return selected;
         case 2:
            // The triangle weights become saturation u and brightness 1 - v, each clamped to 0..1.
            class_241 coords = this.projectToTriangle((float)(rotatedX - centerX), (float)(rotatedY - centerY), x0, y0, x1, y1, x2, y2);
            float u = coords.field_1343;
            float v = coords.field_1342;
            hsb[1] = u;
            hsb[2] = 1.0F - v;
            return selected;
         default:
            // A pending left press 65-85 px from the centre starts a ring drag, and one under 60
            // px starts a triangle drag; the press is left pending. These distances are fixed and
            // do not follow the radius.
            if (this.clickPending[0]) {
               if (dist <= 85 && dist >= 65) {
                  return 1;
               }

               if (dist < 60) {
                  return 2;
               }
            }

            return 0;
      }
   }

   /**
    * Blends the three points with weights u, v and w = 1 - u - v, where only w is clamped to 0..1.
    * For example, u 0.5 and v 0.25 give w 0.25.
    */
   private class_241 barycentricPoint(float u, float v, float px, float py, float qx, float qy, float rx, float ry) {
      float w = 1.0F - u - v;
      w = Math.max(0.0F, Math.min(1.0F, w));
      float x = u * px + v * qx + w * rx;
      float y = u * py + v * qy + w * ry;
      return new class_241(x, y);
   }

   /**
    * Solves for the barycentric weights of p from cross products of the edge vectors: u for (ax,
    * ay) and v for (bx, by). Each is clamped to 0..1 separately. p at a gives (1, 0), and p at b
    * gives (0, 1).
    */
   public class_241 projectToTriangle(float px, float py, float ax, float ay, float bx, float by, float cx, float cy) {
      float v0x = bx - ax;
      float v1x = cx - ax;
      float v2x = px - ax;
      float v0y = by - ay;
      float v1y = cy - ay;
      float v2y = py - ay;
      float denom = v0y * v1x - v0x * v1y;
      float u = (v2x * (v1y - v0y) + v0x * (v2y - v1y) + v1x * (v0y - v2y)) / denom;
      float v = (v2x * v1y - v1x * v2y) / -denom;
      u = Math.max(0.0F, Math.min(1.0F, u));
      v = Math.max(0.0F, Math.min(1.0F, v));
      return new class_241(u, v);
   }

   /**
    * Only a change, by Objects.equals, starts an animation: closeAnimation when the screen becomes
    * null, openAnimation otherwise.
    */
   public void setScreen(Drawable screen) {
      if (!Objects.equals(screen, this.screen)) {
         this.screen = screen;
         if (screen == null) {
            this.closeAnimation.start(420);
         } else {
            this.openAnimation.start(420);
         }

      }
   }

   /**
    * Draws a dark width by height panel and a 120 by 10 track ending at the vertical middle, with
    * a 12 px marker that sweeps 108 px along it. The position is 0.5 + 0.5 * sin(2 pi t), where t
    * is the wall-clock fraction of the current second, so the marker goes back and forth once per
    * second: t 0.25 puts it at the right end and 0.75 at the left.
    */
   public void drawLoadingBar(int width, int height) {
      NVGColor bgColor = setRgba(15, 15, 15, 230, scratchColor);
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, 0.0F, 0.0F, (float)width, (float)height, 5.0F);
      NanoVG.nvgFillColor(this.vgContext, bgColor);
      NanoVG.nvgFill(this.vgContext);
      float progressWidth = 120.0F;
      float progressHeight = 10.0F;
      double time = (double)(System.currentTimeMillis() % 1000L) / 1000.0;
      float fullWidthRatio = (float)(0.5 + 0.5 * Math.sin(time * Math.PI * 2.0));
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)(width / 2) - progressWidth / 2.0F, (float)(height / 2) - progressHeight, progressWidth, progressHeight, 5.0F);
      NanoVG.nvgFillColor(this.vgContext, this.scaleColor(this.baseColor, 0.85F, 230, scratchColor));
      NanoVG.nvgFill(this.vgContext);
      float accentWidth = progressWidth * 0.1F;
      float travelDistance = progressWidth - accentWidth;
      NanoVG.nvgBeginPath(this.vgContext);
      NanoVG.nvgRoundedRect(this.vgContext, (float)(width / 2) - progressWidth / 2.0F + travelDistance * fullWidthRatio, (float)(height / 2) - progressHeight, accentWidth, progressHeight, 5.0F);
      NanoVG.nvgFillColor(this.vgContext, this.scaleColor(this.accentColor, 0.85F, 230, scratchColor));
      NanoVG.nvgFill(this.vgContext);
   }

   /**
    * Draws the UTF-8 bytes on renderer's context twice at the same spot: blurred black at alpha
    * 128, then light grey at alpha 160. Face, size and alignment come from the context's current
    * state.
    */
   public void drawGlyphShadowed(NvgRenderer renderer, ByteBuffer buffer, int x, int y) {
      long vg = renderer.vgContext;
      NanoVG.nvgFontBlur(vg, 2.0F);
      NanoVG.nvgFillColor(vg, setRgba(0, 0, 0, 128, scratchColor));
      TextUtil2.drawTextBytes(vg, (float)x, (float)y, buffer);
      NanoVG.nvgFontBlur(vg, 0.0F);
      NanoVG.nvgFillColor(vg, setRgba(220, 220, 220, 160, scratchColor));
      TextUtil2.drawTextBytes(vg, (float)x, (float)y, buffer);
   }

   /**
    * String form of drawGlyphShadowed, with the same two passes.
    */
   public void drawStringShadowed(NvgRenderer renderer, String text, int x, int y) {
      long vg = renderer.vgContext;
      NanoVG.nvgFontBlur(vg, 2.0F);
      NanoVG.nvgFillColor(vg, setRgba(0, 0, 0, 128, scratchColor));
      TextUtil2.drawText(vg, (float)x, (float)y, text);
      NanoVG.nvgFontBlur(vg, 0.0F);
      NanoVG.nvgFillColor(vg, setRgba(220, 220, 220, 160, scratchColor));
      TextUtil2.drawText(vg, (float)x, (float)y, text);
   }

   static {
      // -1 marks every char as not yet measured for ensureGlyphWidthCache.
      Arrays.fill(glyphAdvances, -1.0F);
   }
}
