/*
 * Draws a configurable heads-up display with NanoVG. onPacket records click timestamps from packet
 * events, and render is called each frame: it records a frame timestamp, drops every sample older
 * than one second, then draws each Anchor's Element list at a snapped scale. The three static
 * sample lists are shared state, and their sizes are what the FPS and click elements print, so
 * those counts are only current as of the last render. Each Element reports its width and height
 * in unscaled units, and Anchor multiplies these by the scale to place whole stacks at screen
 * edges or centres. The Element subclasses draw text rows, item icons with durability bars, potion
 * and keybind lists, a ping graph and inventory counts.
 */
package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.nanovg.NVGPaint;

@Approved(version = 1)
public class HudRenderer extends HudModule {
    /**
     * Holds System.nanoTime stamps, one per active render call. render trims entries older than
     * one second, so the size is the number of frames in the last second, which ElementFPS prints.
     * Entries are appended in time order, so trimming only ever needs to look at the head.
     */
    public static List<Long> fpsSamples = new java.util.LinkedList<>();
    /**
     * Holds right-side click timestamps, which onPacket adds for three packet kinds. render trims
     * them with the same one-second window and ElementCPSR prints the size. Trimming happens only
     * in render, so the count reflects clicks up to the most recent frame.
     */
    public static List<Long> rightCpsSamples = new java.util.LinkedList<>();
    /**
     * Holds left-side click timestamps, one per class_2879 packet. render trims them with the
     * one-second window and ElementCPSL prints the size.
     */
    public static List<Long> leftCpsSamples = new java.util.LinkedList<>();
    /**
     * Holds the NanoVG image handle for the logo. Zero means the image has not been created yet,
     * and render creates it on its first active call. ElementWatermark draws this image as a
     * tinted image pattern.
     */
    public static int watermarkTexture;
    /**
     * A single static scratch buffer into which onPacket re-encodes class_2824 packets so it can
     * read their fields back. All use is inside a synchronized block on this object. An Unpooled
     * heap buffer grows past its initial 128 bytes when an encoding needs more room.
     */
    public static io.netty.buffer.ByteBuf packetBuffer = io.netty.buffer.Unpooled.buffer(128);
    public static final float ICON_PADDING = 15;
    /**
     * Side length of one square cell in unscaled HUD units. It is the height of a text element,
     * the size of each armor icon cell, and the row height in the list elements.
     */
    public static final float SLOT_SIZE = 22;
    /**
     * Gap in unscaled units between stacked elements and between an anchor and the screen edge.
     * Several elements also use it as inner padding.
     */
    public static final float SPACING = 5;
    public HudLayout settingsElement = new HudLayout(this, TextUtil2.mapString("\uc404\uc402\uc38b"), new com.google.gson.JsonObject());
    /**
     * render reads this value as a percentage and rounds it to a multiple of 20 before applying
     * it, so only those steps change the drawn size.
     */
    public IntSlider scaleSetting = new IntSlider(this, TextUtil2.mapString("\uc406\uc360\uc3c8\uc447\uc3d6"), 50, 100, 150);
    public ClickGuiModule textSetting;
    public HudRenderer() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc429\uc402\uc38b"));
        activateAll();
    }

    /**
     * Counts clicks by packet type. A class_2879 adds a left sample, and a class_2885 or
     * class_2886 adds a right sample. A class_2824 counts as right only when the second value read
     * back after encoding is zero; other values of that field are ignored. Every other packet type
     * is ignored.
     */
    public void onPacket(PooledPacketEvent event) throws Throwable {
        net.minecraft.class_2596 packet = event.getPacket();
        if (packet instanceof net.minecraft.class_2824) {
            net.minecraft.class_2824 p = (net.minecraft.class_2824)packet;
            // The buffer is static and shared, so the clear, the encode and both reads must run as
            // one unit. If another thread interleaved, these reads could see another packet's
            // bytes.
            synchronized (packetBuffer) {
                // Clearing resets both the reader and writer index, so the reads below start at
                // the first byte of this encoding rather than after an earlier packet.
                packetBuffer.clear();
                net.minecraft.class_2540 buf = new net.minecraft.class_2540(packetBuffer);
                net.minecraft.class_2824.field_48195.encode(buf, p);
                // The first value read is discarded. Reading it only moves the read index past the
                // leading field, so the next read returns the second one.
                buf.method_10816();
                int at = buf.method_10816();
                if (at == 0) {
                    rightCpsSamples.add(System.nanoTime());
                }
            }
        } else if (packet instanceof net.minecraft.class_2879) {
            leftCpsSamples.add(System.nanoTime());
        } else if (packet instanceof net.minecraft.class_2885 || packet instanceof net.minecraft.class_2886) {
            rightCpsSamples.add(System.nanoTime());
        }
    }

    /**
     * Runs once per frame. While the module is inactive it returns at once, so no frame sample is
     * recorded and the click lists are not trimmed. Otherwise it creates the logo image if needed,
     * updates the one-second windows, computes the scale and draws every anchor's elements in list
     * order.
     */
    public void render(NvgRenderer renderer) throws Throwable {
        if (!isActive()) return;
        // The image is created once from in-memory data and the handle is kept in the static
        // field. The repeat flags let the pattern tile if it is drawn past its own bounds.
        if (watermarkTexture == 0)
            watermarkTexture = org.lwjgl.nanovg.NanoVG.nvgCreateImageMem(renderer.vgContext, org.lwjgl.nanovg.NanoVG.NVG_IMAGE_REPEATX | org.lwjgl.nanovg.NanoVG.NVG_IMAGE_REPEATY, renderer.toDirectBuffer(TextUtil2.mapString("\uc3bc\uc3d6\uc41e\uc3bc\uc402\uc42e\uc3d6\uc406\uc39b\uc41f\uc360\uc3e5\uc40e\uc3ca\uc390\uc40e\uc391")));
        // The frame sample is added before trimming and is newer than the cut-off, so the FPS list
        // always holds at least this frame afterwards.
        fpsSamples.add(System.nanoTime());
        // The cut-off is one second (1e9 ns) before now. Anything strictly older is removed from
        // the head of each list, which works because entries are appended in increasing time.
        long time = System.nanoTime() - 1000000000;
        while (!fpsSamples.isEmpty() && fpsSamples.get(0) < time) {
            fpsSamples.remove(0);
        }
        while (!rightCpsSamples.isEmpty() && rightCpsSamples.get(0) < time) {
            rightCpsSamples.remove(0);
        }
        while (!leftCpsSamples.isEmpty() && leftCpsSamples.get(0) < time) {
            leftCpsSamples.remove(0);
        }
        final var vg = renderer.vgContext;
        // Scale setting is snapped to steps of 0.2 before applying the 1.4 base factor.
        final float scale = 1.4f * (Math.round(((scaleSetting.getValue() / 100f) * (5)))) / 5f;

        // Anchors are drawn in the order of Anchor.ALL and each anchor's elements in list order,
        // so a later element covers an earlier one where they overlap.
        for (Anchor anchor : Anchor.getAll()) {
            // x and y are screen positions that already account for the scale, because getX and
            // getY measure stacks with it.
            float x = anchor.getX(renderer, scale);
            float y = anchor.getY(renderer, scale);
            // This is either 0 or -1. With -1 each element is lifted by its own scaled height, so
            // its bottom edge rather than its top sits at y.
            float yOffset = anchor.getYOffset();
            // These two anchors stack their elements vertically, the rest horizontally.
            boolean lower = anchor == Anchor.TOP_RIGHT || anchor == Anchor.TOP_RIGHT_ITEMS;
            // Stack elements.
            for (Element e : anchor.elements) {
                float dx = x;
                // Element sizes are unscaled. Multiplying by scale gives the space the element
                // takes on screen after the nvgScale call below.
                float w = e.getWidth(renderer) * scale;
                float h = e.getHeight(renderer) * scale;
                // For this anchor x marks the right edge, so each element is shifted left by its
                // width and ends exactly there.
                if (anchor == Anchor.TOP_RIGHT_ITEMS) {
                    dx -= w;
                }
                // Save and restore wrap the translate and scale, so each element starts from the
                // same untransformed state. It then draws in its own unscaled coordinates, with
                // the origin at its top-left.
                org.lwjgl.nanovg.NanoVG.nvgSave(vg);
                org.lwjgl.nanovg.NanoVG.nvgTranslate(vg, dx, y + yOffset * h);
                org.lwjgl.nanovg.NanoVG.nvgScale(vg, scale, scale);
                e.render(renderer);
                org.lwjgl.nanovg.NanoVG.nvgRestore(vg);
                // The position advances by the scaled size plus SPACING. The gap itself is not
                // scaled, which matches how getStackWidth and getStackHeight add it.
                if (lower) {
                    y += h + SPACING;
                } else {
                    x += w + SPACING;
                }
            }
        }
    }

    /**
     * Draws one item icon in a SLOT_SIZE square at (dx, dy), with a durability bar across its
     * bottom. When the stack is null or holds class_1802.field_8162, armorSlot 0 to 3 chooses a
     * fixed substitute item from the switch. That item is drawn with a negative alpha, and the bar
     * becomes a grey strip across the full width.
     */
    public static void drawItemStack(NvgRenderer renderer, int armorSlot, float dx, float dy, class_1799 item, boolean vertical) {
        if (Bootstrap.traceLogging) Bootstrap.debugLog(TextUtil2.mapString("\uc429\uc402\uc38b"), TextUtil2.mapString("\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3b6\uc42e\uc438\uc3e5\uc42e"), item.toString());
        float alpha = 1;
        // A null reference and an empty item both take this path. Because of the || order,
        // method_7909 is only called on a stack that is not null.
        if (item == null || item.method_7909().equals(class_1802.field_8162)) {
            item = switch (armorSlot) {
                case 0 -> new class_1799(class_1802.field_8267);
                case 1 -> new class_1799(class_1802.field_8577);
                case 2 -> new class_1799(class_1802.field_8570);
                case 3 -> new class_1799(class_1802.field_8370);
                // Any other slot number keeps the original value, which may still be null or
                // empty, but the alpha is set negative all the same.
                default -> item;
            };
            // The negative alpha is passed to drawItemIcon and also selects the grey bar below
            // instead of the red and green durability bar.
            alpha = -1.0f;
        }
        Bootstrap.renderManager.getOverlay().drawItemIcon(item, dx, dy, SLOT_SIZE, SLOT_SIZE, alpha);
        float barHeight = 2.0f;
        // The bar is 2 units tall and 17 wide (SLOT_SIZE minus 5), inset 2.5 from each side of the
        // cell.
        float barWidth = SLOT_SIZE - 5;
        if (alpha > 0) {
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(renderer.vgContext);
            // Red full-width track first. Its top is dy + 21 (22 - 2 + 1), so the 2-unit bar ends
            // one unit below the cell.
            org.lwjgl.nanovg.NanoVG.nvgRoundedRect(renderer.vgContext, dx + 5 / 2f, dy + SLOT_SIZE - barHeight + 1, barWidth, barHeight, 1);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(255, 20, 20, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(renderer.vgContext);

            org.lwjgl.nanovg.NanoVG.nvgBeginPath(renderer.vgContext);
            // Green width is 17 * clamp(1 - method_7919 / max(1, method_7936), 0, 1). For 50 and
            // 200 this gives 1 - 0.25 = 0.75, a width of 12.75. A method_7936 of zero is treated
            // as 1, so there is no division by zero.
            org.lwjgl.nanovg.NanoVG.nvgRoundedRect(renderer.vgContext, dx + 5 / 2f, dy + SLOT_SIZE - barHeight + 1, barWidth * Math.min(1, Math.max(0, 1 - (float)item.method_7919() / Math.max(1, item.method_7936()))), barHeight, 1);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(20, 255, 20, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(renderer.vgContext);
        } else {
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(renderer.vgContext);
            org.lwjgl.nanovg.NanoVG.nvgRoundedRect(renderer.vgContext, dx + 5 / 2f, dy + SLOT_SIZE - barHeight + 1, barWidth, barHeight, 1);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(90, 90, 90, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(renderer.vgContext);
        }
    }
    /**
     * A list element: a header row with an icon and fixed title, then one SLOT_SIZE row for each
     * module from getVisibleModules. Each row has a key-name box on the left and the module name
     * centred in the rest of the width. Width and height are recomputed from the module list on
     * every call.
     */
    public static class ElementKeybind extends ElementText {

        public ElementKeybind(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            return TextUtil2.mapString("\uc36d\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406");
        }

        @Override
        public int getIconCodepoint() {
            return 9000;
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            final var vg = renderer.vgContext;
            // Face, size and alignment are set before measuring, because the measurement uses the
            // context's current text state.
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            java.util.List<HudModule> enabledModules = Bootstrap.moduleManager.getVisibleModules();
            int keybindWidth = 22;
            for (HudModule module : enabledModules) {
                String keybindText = (HudScreen.getKeyName(module.getSelectedIndex()) + TextUtil2.mapString("")).toUpperCase();
                keybindWidth = Math.max(keybindWidth, (int)(TextUtil2.measureText(renderer.vgContext, 0, 0, keybindText, null) + 5 + 2.5f));
            }
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 14f);
            float textWidth = TextUtil2.measureText(vg, 0,0, TextUtil2.mapString("\uc36d\uc3d6\uc365\uc444\uc41f\uc40e\uc38b"), null) + 5 + 5 + SLOT_SIZE;
            for (HudModule module : enabledModules) {
                textWidth = Math.max(textWidth, TextUtil2.measureText(vg, 0,0, module.getName(), null));
            }
            return keybindWidth + 2 + textWidth + SPACING;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            java.util.List<HudModule> enabledModules = Bootstrap.moduleManager.getVisibleModules();
            // One header row plus one row per module, so 3 modules give 4 * 22 = 88.
            return (1 + enabledModules.size()) * SLOT_SIZE;
        }

        @Override
        public void render(NvgRenderer renderer) {
            // The background is drawn first so the text and key boxes land on top. It calls
            // getWidth and getHeight itself.
            drawBackground(renderer);
            float w = getWidth(renderer);
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            java.util.List<HudModule> enabledModules = Bootstrap.moduleManager.getVisibleModules();
            // The key column is recomputed exactly as in getWidth, so the key boxes line up with
            // the width used for layout.
            int keybindWidth = 22;
            for (HudModule module : enabledModules) {
                String keybindText = (HudScreen.getKeyName(module.getSelectedIndex()) + TextUtil2.mapString("")).toUpperCase();
                keybindWidth = Math.max(keybindWidth, (int)(TextUtil2.measureText(renderer.vgContext, 0, 0, keybindText, null) + 5 + 2.5f));
            }
            float keyHeight = 22;
            // The title is centred over the name column: the midpoint of the full width, shifted
            // right by half the key column and then 2 units left.
            drawStyledText(renderer, w / 2 + keybindWidth / 2 - 2, (keyHeight)/2 + 1, getText(renderer.now), org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            // The header icon is centred over the key column.
            drawIcon(renderer, keybindWidth / 2 + 2.5f, keyHeight / 2);
            int index = 0;
            for (HudModule module : enabledModules) {
                index++;
                // The index starts at 1, so the first module row sits one SLOT_SIZE below the
                // header.
                float dy = (SLOT_SIZE) * index;
                int boxHeight = 17;
                String keybindText = (HudScreen.getKeyName(module.getSelectedIndex()) + TextUtil2.mapString("")).toUpperCase();
                org.lwjgl.nanovg.NanoVG.nvgSave(renderer.vgContext);
                // The translation only places the key box. nvgRestore undoes it before the name is
                // drawn, so name coordinates are in element space.
                org.lwjgl.nanovg.NanoVG.nvgTranslate(renderer.vgContext, 2.5f, 2.5f + dy);
                org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
                // The box extends one unit past a keybindWidth by 17 area on every side, with
                // corner radius 4.
                org.lwjgl.nanovg.NanoVG.nvgRoundedRect(vg, -1, -1, keybindWidth + 2, boxHeight + 2, 4);
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(30, 30, 30, 220, NvgRenderer.scratchColor));
                org.lwjgl.nanovg.NanoVG.nvgFill(vg);

                // Each module passes its own hash code, so the same module supplies the same value
                // frame after frame.
                renderer.drawGlow(keybindWidth, boxHeight, 4, module.hashCode(), 0.5f);

                org.lwjgl.nanovg.NanoVG.nvgRestore(renderer.vgContext);
                drawStyledText(renderer, w / 2 + keybindWidth / 2, keyHeight / 2 + 1 + dy, module.getName(), org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
                // A module whose key name is empty gets no key text, but its box and glow are
                // still drawn.
                if (!keybindText.isEmpty()) {
                    // This is the centre of the key box: the 2.5 translation plus half the column,
                    // on the same line as the module name.
                    float tx = 2.5f + keybindWidth / 2;
                    float ty = keyHeight / 2 + 1 + dy;
                    org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
                    TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
                    org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);

                    org.lwjgl.nanovg.NanoVG.nvgFillPaint(vg, NvgRenderer.gradientPaint);
                    org.lwjgl.nanovg.NanoVG.nvgFill(vg);
                    org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));

                    // A blurred grey copy is drawn first, then a sharp light copy on top. Blur is
                    // reset to 0 so later text is not blurred.
                    org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
                    TextUtil2.drawText(vg, tx, ty, keybindText);
                    org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
                    org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
                    TextUtil2.drawText(vg, tx, ty, keybindText);
                }
            }
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = getIconCodepoint();
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }
    }

    /**
     * Base class for single-row elements: a SLOT_SIZE-tall box with a square icon cell on the
     * left, a one-unit divider, then the text from getText. Subclasses supply the text and the
     * icon code point, and some also replace the width, the rendering or the icon.
     */
    public abstract static class ElementText extends Element {

        public ElementText(com.google.gson.JsonObject json) {
            super(json);
        }

        /**
         * render and getWidth pass renderer.now. The coordinate elements use it as the
         * partial-tick value for the position lookup, and the others ignore it.
         */
        public abstract String getText(float partialTicks);

        public abstract int getIconCodepoint();

        @Override
        public float getWidth(NvgRenderer renderer) {
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            float textWidth = TextUtil2.measureText(vg, 0,0, getText(renderer.now), null);
            // Text width, plus the square icon cell (getHeight, 22), plus 13 of padding. Text
            // measuring 40 gives 40 + 22 + 13 = 75.
            return textWidth + getHeight(renderer) + 5 + 5 + 3;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            return SLOT_SIZE;
        }

        @Override
        public void render(NvgRenderer renderer) {
            drawBackground(renderer);
            final var vg = renderer.vgContext;
            // The icon cell is square, so its width dx and its height dh both equal getHeight.
            float dx = getHeight(renderer);
            float dy = 0;
            float dw = 1;
            float dh = dx;
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
            // A divider one unit wide at x = 22, running the full height between the icon cell and
            // the text.
            org.lwjgl.nanovg.NanoVG.nvgRect(vg, dx, dy, dw, dh);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(120, 120, 120, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(vg);
            // The icon centre is x = 6.25 + 22/4 = 11.75 and y = 11.
            drawIcon(renderer, 6.25f + dh / 4, dh / 2);
            // Text starts 7.5 units right of the divider, at x = 29.5, middle-aligned one unit
            // below the vertical centre.
            drawText(renderer, 7.5f + dx, dh / 2 + 1, getText(renderer.now));
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = getIconCodepoint();
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }
    }

    public static class ElementCPSL extends ElementText {

        public ElementCPSL(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            // The number of left samples still inside the one-second window as of the last trim in
            // render.
            return TextUtil2.mapString("\uc3a0\uc411") + leftCpsSamples.size();
        }

        @Override
        public int getIconCodepoint() {
            return 128200;
        }
    }

    public static class ElementCPSR extends ElementText {

        public ElementCPSR(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            // The number of right samples still inside the one-second window as of the last trim
            // in render.
            return TextUtil2.mapString("\uc445\uc411") + rightCpsSamples.size();
        }

        @Override
        public int getIconCodepoint() {
            return 128200;
        }
    }

    public static class ElementFPS extends ElementText {

        public ElementFPS(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            // The number of frame samples in the last second, which is the frame rate counted over
            // that window.
            return TextUtil2.mapString("\uc3c7\uc3ef\uc424\uc411\uc37e") + fpsSamples.size();
        }

        @Override
        public int getIconCodepoint() {
            return 127748;
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            // A fixed sample string is measured instead of getText, so the width stays steady as
            // the count changes digits.
            float textWidth = TextUtil2.measureText(vg, 0,0, TextUtil2.mapString("\uc3c7\uc3ef\uc424\uc411\uc37e\uc3b1\uc3d9\uc3d9"), null);
            return textWidth + getHeight(renderer) + 5 + 5 + 3;
        }
    }

    public static class ElementNetherCoordinates extends ElementText {

        public ElementNetherCoordinates(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                net.minecraft.class_243 relPos = net.minecraft.class_243.field_1353;
                try {
                    // Reads the interpolated position for partialTicks. If the lookup throws, for
                    // example because field_1724 is null, the default field_1353 is kept and the
                    // element still prints.
                    relPos = class_310.method_1551().field_1724.method_30950(partialTicks);
                } catch (Throwable t) {
                }
                // X and Z are divided by 8 while Y is kept as is. Example: x 800, y 64, z -160
                // prints X: 100.0 Y: 64.0 Z: -20.0. Any comma the locale produces is replaced by a
                // dot.
                return TextUtil2.identity("X: %.1f Y: %.1f Z: %.1f").formatted(
                        (relPos.field_1352 / 8),
                        (relPos.field_1351),
                        (relPos.field_1350 / 8)
                ).replace(TextUtil2.identity(","),TextUtil2.identity("."));
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 128229;
        }
    }

    public static class ElementClock extends ElementText {

        public ElementClock(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                // Uses local wall-clock time from the default calendar, printed in 24-hour form
                // with two-digit fields, so 9:05:03 becomes 09:05:03.
                java.util.Calendar c = java.util.Calendar.getInstance();
                int hr = c.get(java.util.Calendar.HOUR_OF_DAY);
                int min = c.get(java.util.Calendar.MINUTE);
                int sec = c.get(java.util.Calendar.SECOND);
                return String.format(TextUtil2.identity("%02d:%02d:%02d"),
                        hr,
                        min,
                        sec);
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 128340;
        }
    }

    public static class ElementCoordinates extends ElementText {

        public ElementCoordinates(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                net.minecraft.class_243 relPos = net.minecraft.class_243.field_1353;
                try {
                    // Same lookup as the nether variant. If it throws, the default field_1353 is
                    // printed, here without the division by 8.
                    relPos = class_310.method_1551().field_1724.method_30950(partialTicks);
                } catch (Throwable t) {
                }
                return TextUtil2.identity("X: %.1f Y: %.1f Z: %.1f").formatted(
                (relPos.field_1352),
                (relPos.field_1351),
                (relPos.field_1350)
                ).replace(TextUtil2.identity(","),TextUtil2.identity("."));
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 127758;
        }
    }

    public static class ElementServer extends ElementText {

        public ElementServer(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                String server;
                try {
                    // Any throwable along this call chain, including a null step, falls back to
                    // the fixed text below, so the element always renders.
                    server = class_310.method_1551().method_1562().method_45734().field_3761;
                } catch (Throwable e2) {
                    server = TextUtil2.mapString("\uc35a\uc40e\uc3c1\uc40e\uc3e5\uc355\uc40e");
                }
                return TextUtil2.mapString("\uc424\uc3d6\uc42e\uc431\uc3d6\uc42e\uc411\uc37e") + server;
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 127758;
        }

        public static native void ___2();
    }

    public static class ElementServerBrand extends ElementText {

        public ElementServerBrand(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                String server;
                try {
                    // A failure anywhere in the chain, or a throw from method_52790, falls back to
                    // the same fixed text.
                    server = class_310.method_1551().method_1562().method_52790();
                } catch (Throwable e2) {
                    server = TextUtil2.mapString("\uc35a\uc40e\uc3c1\uc40e\uc3e5\uc355\uc40e");
                }
                return TextUtil2.mapString("\uc421\uc42e\uc3c8\uc40e\uc38b\uc411\uc37e") + server;
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 128240;
        }
    }

    public static class ElementUsername extends ElementText {

        public ElementUsername(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public String getText(float partialTicks) {
            java.util.function.Supplier<String> a = () -> {
                // Unlike the server elements there is no fallback here, so an exception from the
                // lookup or from translate leaves getText.
                String name = class_310.method_1551().method_53462().getName();
                return TextUtil2.mapString("\uc35a\uc406\uc3d6\uc42e\uc40e\uc3c8\uc438\uc3d6\uc411\uc37e") + ChatTranslator.translate(name);
            };
            return a.get();
        }

        @Override
        public int getIconCodepoint() {
            return 128100;
        }
    }

    public static class ElementPotions extends ElementText {

        public ElementPotions(com.google.gson.JsonObject json) {
            super(json);
        }

        /**
         * Returns the translated effect name, a separator, then the level counted from 1. An
         * amplifier of 0 prints 1, and 1 prints 2.
         */
        public String getPotionName(net.minecraft.class_1293 eff) {
            return net.minecraft.class_1074.method_4662(
                    eff.method_5586()) + TextUtil2.mapString("\uc37e") + (eff.method_5578() + 1);
        }


        /**
         * Converts remaining ticks to one whole unit at 20 ticks per second, rounding down. 1100
         * ticks is 55 s. 2500 ticks is 125 s, shown as 2 with the below-3600 suffix. 150000 ticks
         * is 7500 s, shown as 2 with the below-86400 suffix. A true method_48559, or 24 hours or
         * more, prints the fixed text instead.
         */
        public String getPotionDuration(net.minecraft.class_1293 eff) {
            if (eff.method_48559()) return TextUtil2.mapString("\uc3ee\uc3ee");
            int seconds = eff.method_5584() / 20;
            if (seconds < 60) return seconds + TextUtil2.mapString("\uc406");
            if (seconds < 60 * 60) return seconds / 60 + TextUtil2.mapString("\uc438");
            if (seconds < 60 * 60 * 24) return seconds / 60 / 60 + TextUtil2.mapString("\uc404");
            return TextUtil2.mapString("\uc3ee\uc3ee");
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            int durationWidth = 22;
            // With a null field_1724 an empty list is used, so only the header is sized and drawn.
            java.util.Collection<net.minecraft.class_1293> effects = (class_310.method_1551().field_1724 == null ? new java.util.ArrayList<net.minecraft.class_1293>(0) : class_310.method_1551().field_1724.method_6088().values());
            for (net.minecraft.class_1293 effect : effects) {
                durationWidth = Math.max(durationWidth, (int)(TextUtil2.measureText(renderer.vgContext, 0, 0, getPotionDuration(effect), null) + 5 + 2.5f));
            }
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 14f);
            // The name column starts at a fixed string measured at size 14 plus 10 + SLOT_SIZE,
            // and grows to the widest effect name.
            float textWidth = TextUtil2.measureText(vg, 0,0, TextUtil2.mapString("\uc36d\uc3d6\uc365\uc444\uc41f\uc40e\uc38b"), null) + 5 + 5 + SLOT_SIZE;
            for (net.minecraft.class_1293 effect : effects) {
                textWidth = Math.max(textWidth, TextUtil2.measureText(vg, 0,0, getPotionName(effect), null));
            }
            return durationWidth + 2 + textWidth + SPACING;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            java.util.Collection<net.minecraft.class_1293> effects = (class_310.method_1551().field_1724 == null ? new java.util.ArrayList<net.minecraft.class_1293>(0) : class_310.method_1551().field_1724.method_6088().values());
            // One header row plus one row per active effect, so 2 effects give 66.
            return (1 + effects.size()) * SLOT_SIZE;
        }

        @Override
        public void render(NvgRenderer renderer) {
            drawBackground(renderer);
            float w = getWidth(renderer);
            float keyHeight = 22;
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            // Effects are read again each frame, and rows follow the iteration order of the
            // values() collection.
            java.util.Collection<net.minecraft.class_1293> effects = (class_310.method_1551().field_1724 == null ? new java.util.ArrayList<net.minecraft.class_1293>(0) : class_310.method_1551().field_1724.method_6088().values());
            int durationWidth = 22;
            for (net.minecraft.class_1293 effect : effects) {
                durationWidth = Math.max(durationWidth, (int)(TextUtil2.measureText(renderer.vgContext, 0, 0, getPotionDuration(effect), null) + 5 + 2.5f));
            }

            drawStyledText(renderer, w / 2 + durationWidth / 2 - 2, (keyHeight)/2 + 1, getText(renderer.now), org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            drawIcon(renderer, durationWidth / 2 + 2.5f, keyHeight / 2);
            int index = 0;
            for (net.minecraft.class_1293 effect : effects) {
                index++;
                float dy = (SLOT_SIZE) * index;
                int boxHeight = 17;
                String duration = getPotionDuration(effect);

                org.lwjgl.nanovg.NanoVG.nvgSave(renderer.vgContext);
                org.lwjgl.nanovg.NanoVG.nvgTranslate(renderer.vgContext, 2.5f, 2.5f + dy);
                org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
                org.lwjgl.nanovg.NanoVG.nvgRoundedRect(vg, -1, -1, durationWidth + 2, boxHeight + 2, 4);
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(30, 30, 30, 220, NvgRenderer.scratchColor));
                org.lwjgl.nanovg.NanoVG.nvgFill(vg);

                // The glow value comes from the hash of method_5579's result, so rows for the same
                // effect pass the same value.
                renderer.drawGlow(durationWidth, boxHeight, 4, effect.method_5579().hashCode(), 0.5f);

                org.lwjgl.nanovg.NanoVG.nvgRestore(renderer.vgContext);
                drawStyledText(renderer, w / 2 + durationWidth / 2, keyHeight / 2 + 1 + dy, getPotionName(effect), org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
                if (!duration.isEmpty()) {
                    // This is the centre of the duration box: 2.5 + half the column + 0.5.
                    float tx = 2.5f + durationWidth / 2 + 0.5f;
                    float ty = keyHeight / 2f + 1 + dy;
                    org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
                    TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
                    org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 9.5f);

                    org.lwjgl.nanovg.NanoVG.nvgFillPaint(vg, NvgRenderer.gradientPaint);
                    org.lwjgl.nanovg.NanoVG.nvgFill(vg);
                    org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));

                    org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
                    TextUtil2.drawText(vg, tx, ty, duration);
                    org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
                    org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
                    TextUtil2.drawText(vg, tx, ty, duration);
                }
            }
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = getIconCodepoint();
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }

        @Override
        public String getText(float partialTicks) {
            return TextUtil2.mapString("\uc3ef\uc3e5\uc3bc\uc41f\uc3e5\uc40e\uc406");
        }

        @Override
        public int getIconCodepoint() {
            return 128165;
        }
    }

    /**
     * A single-row element showing the current ping text, with a history graph drawn behind it by
     * drawBackground.
     */
    public static class ElementPing extends ElementText {

        public ElementPing(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public void render(NvgRenderer renderer) {
            drawBackground(renderer);
            final var vg = renderer.vgContext;
            float w = getWidth(renderer);
            float h = getHeight(renderer);
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
            org.lwjgl.nanovg.NanoVG.nvgRect(vg, h, 0, 1, h);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(120, 120, 120, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(vg);
            float iconWidth = h;
            drawIcon(renderer, 6.25f + h / 4, h / 2);
            // Text centered in the area right of the icon.
            drawStyledText(renderer, iconWidth + (w - iconWidth) / 2, h / 2 + 1, getText(renderer.now), org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
        }

        @Override
        public void drawBackground(NvgRenderer renderer) {
            // The normal box and shadow are drawn first. The graph goes over them and under the
            // icon and text that render adds afterwards.
            super.drawBackground(renderer);
            float width = getWidth(renderer);
            float height = getHeight(renderer);
            final var vg = renderer.vgContext;
            try {
                // Each entry is cast to PingTracker.Ping. Any throw, from the cast or from the
                // tracker, is swallowed, so only the graph is skipped.
                java.util.List<?> pings = PingTracker.getPings();
                if (!pings.isEmpty()) {
                    // One pass finds the smallest and largest time and ping, which are used to
                    // normalise both axes.
                    long minTime = Long.MAX_VALUE;
                    long maxTime = Long.MIN_VALUE;
                    int minPing = Integer.MAX_VALUE;
                    int maxPing = Integer.MIN_VALUE;
                    for (int i = 0; i < pings.size(); i++) {
                        PingTracker.Ping ping = (PingTracker.Ping) pings.get(i);
                        minTime = Math.min(minTime, ping.time());
                        maxTime = Math.max(maxTime, ping.time());
                        minPing = Math.min(minPing, ping.ping());
                        maxPing = Math.max(maxPing, ping.ping());
                    }
                    long timeRange = maxTime - minTime;
                    int pingRange = maxPing - minPing;
                    // Ping history graph right of the icon, using 20%..80% of the height.
                    org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
                    for (int i = 0; i < pings.size(); i++) {
                        PingTracker.Ping ping = (PingTracker.Ping) pings.get(i);
                        // Time maps linearly to x, from 3 + height to width - 3, which keeps the
                        // graph clear of the icon cell. For width 100 and height 22 the oldest
                        // sample lands at 25 and the newest at 97. A zero time range puts every
                        // point at 25.
                        float px = (ping.time() - minTime) / (1.0f * Math.max(1, timeRange)) * (width - 6 - height) + 3 + height;
                        // Example for height 22: the lowest ping gives y = 4.4 and the highest
                        // gives y = 17.6. Larger pings sit lower on screen because y grows
                        // downward. A range of 0 is divided as 1, so equal pings all sit at 4.4.
                        float py = ((ping.ping() - minPing) / (1.0f * Math.max(1, pingRange)) * 0.6f + 0.2f) * height;
                        // The first point starts the path, and each later point extends it as one
                        // polyline.
                        if (i == 0) {
                            org.lwjgl.nanovg.NanoVG.nvgMoveTo(vg, px, py);
                        } else {
                            org.lwjgl.nanovg.NanoVG.nvgLineTo(vg, px, py);
                        }
                    }
                    // NanoVG fills the open polyline as if it were closed back to its first point.
                    // The same path is then stroked with a stronger accent.
                    org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, renderer.scaleColor(renderer.accentColor, 0.5f, 50, NvgRenderer.scratchColor));
                    org.lwjgl.nanovg.NanoVG.nvgFill(vg);
                    org.lwjgl.nanovg.NanoVG.nvgStrokeColor(vg, renderer.scaleColor(renderer.accentColor, 0.7f, 80, NvgRenderer.scratchColor));
                    org.lwjgl.nanovg.NanoVG.nvgStroke(vg);
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            float textWidth = TextUtil2.measureText(vg, 0,0, TextUtil2.mapString("\uc3ae\uc3d9\uc3d9\uc37e\uc438\uc406"), null);
            // Adds 25 for the graph only while the tracker is active and has samples. The text
            // measured is a fixed sample, so the width stays steady.
            return textWidth + getHeight(renderer) + 5 + 5 + 3 + (PingTracker.instance.isActive() && !PingTracker.getPings().isEmpty() ? 25 : 0);
        }

        @Override
        public String getText(float partialTicks) {
            return PingTracker.currentPingText() + TextUtil2.mapString("\uc37e\uc438\uc406");
        }

        @Override
        public int getIconCodepoint() {
            return 59194;
        }
    }

    public static class ElementWatermark extends ElementText {
        /**
         * Built once, when the element is constructed, from a fixed prefix and Bootstrap.version.
         */
        public final String watermarkText = TextUtil2.mapString("\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc37e") + Bootstrap.version;

        public ElementWatermark(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            return super.getHeight(renderer);
        }

        @Override
        public int getIconCodepoint() {
            // Not used for drawing, because drawIcon is overridden to draw the logo image instead.
            return -1;
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            // ElementText.render passes the icon-cell centre (11.75, 11). Subtracting 11 here and
            // adding 5 below puts the 12 by 12 logo's top-left at (5.75, 5).
            dx -= 11;
            dy -= 11;
            final float awidth = 12;
            final float aheight = 12;
            final var vg = renderer.vgContext;
            NVGColor accent = renderer.accentColor;
            // Faded half-brightness outline drawn at 3x3 offsets, then the logo on top.
            NvgRenderer.scratchColor2.r(accent.r() / 2);
            NvgRenderer.scratchColor2.g(accent.g() / 2);
            NvgRenderer.scratchColor2.b(accent.b() / 2);
            NvgRenderer.scratchColor2.a(0.5f);
            // Nine passes at offsets -1 to 1 in x and y, including the centre, build a one-unit
            // halo at half accent brightness and alpha 0.5.
            for (int off1 = -1; off1 <= 1; off1++) {
                for (int off2 = -1; off2 <= 1; off2++) {
                    org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
                    org.lwjgl.nanovg.NanoVG.nvgRect(vg, dx + 5 + off1, dy + 5 + off2, awidth, aheight);
                    // nvgImagePattern overwrites the shared gradientPaint, so the tint has to be
                    // set after it; a tint set earlier would be lost.
                    org.lwjgl.nanovg.NanoVG.nvgImagePattern(vg, dx + 5 + off1, dy + 5 + off2, awidth, aheight, 0, watermarkTexture, 1.f, NvgRenderer.gradientPaint);
                    NvgRenderer.gradientPaint.innerColor(NvgRenderer.scratchColor2);
                    org.lwjgl.nanovg.NanoVG.nvgFillPaint(vg, NvgRenderer.gradientPaint);
                    org.lwjgl.nanovg.NanoVG.nvgFill(vg);
                }
            }
            // The full accent at alpha 1 is drawn last so it covers the centre of the halo.
            // scratchColor2 keeps this color after the method returns.
            NvgRenderer.scratchColor2.r(accent.r());
            NvgRenderer.scratchColor2.g(accent.g());
            NvgRenderer.scratchColor2.b(accent.b());
            NvgRenderer.scratchColor2.a(1.0f);
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
            org.lwjgl.nanovg.NanoVG.nvgRect(vg, dx + 5, dy + 5, awidth, aheight);
            org.lwjgl.nanovg.NanoVG.nvgImagePattern(vg, dx + 5, dy + 5, awidth, aheight, 0, watermarkTexture, 1.f, NvgRenderer.gradientPaint);
            NvgRenderer.gradientPaint.innerColor(NvgRenderer.scratchColor2);
            org.lwjgl.nanovg.NanoVG.nvgFillPaint(vg, NvgRenderer.gradientPaint);
            org.lwjgl.nanovg.NanoVG.nvgFill(vg);
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            return super.getWidth(renderer);
        }

        @Override
        public String getText(float partialTicks) {
            return watermarkText;
        }
    }

    /**
     * Four item cells in a row, one per class_1304 slot in array order. The index i is also the
     * armorSlot that picks drawItemStack's substitute item.
     */
    public static class ElementArmor extends Element {

        public ElementArmor(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public void render(NvgRenderer renderer) {
            drawBackground(renderer);
            try {
                final var handSlots = new net.minecraft.class_1304[]{
                        net.minecraft.class_1304.field_6169,
                        net.minecraft.class_1304.field_6174,
                        net.minecraft.class_1304.field_6172,
                        net.minecraft.class_1304.field_6166
                };

                float dx = SPACING;
                for (int i = 0; i < handSlots.length; i++) {
                    // A null field_1724 throws inside the try, so the background is drawn but no
                    // items are.
                    drawItemStack(renderer, i, dx, 0, class_310.method_1551().field_1724.method_6118(handSlots[i]), false);
                    dx += SLOT_SIZE;
                }
            } catch (Throwable t) {
                // Errors are reported only when traceLogging is on; otherwise the element just
                // shows its background.
                if (Bootstrap.traceLogging) Bootstrap.reportCrash(TextUtil2.mapString("\uc3b6\uc42e\uc438\uc3e5\uc42e"), TextUtil2.mapString("\uc445\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc41f\uc40e\uc391\uc37e\uc3c8\uc42e\uc438\uc3e5\uc42e"), t);
            }
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            // 4 * 22 + 5 + 2.5 = 95.5: four cells after a SPACING left margin, with 2.5 to spare
            // on the right.
            return (SLOT_SIZE) * 4 + SPACING + 2.5f;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            // One cell plus SPACING: 27.
            return (SPACING + SLOT_SIZE);
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            // The code point is fixed here because this class has no getIconCodepoint.
            int iconCodepoint = 128100;
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }

        public static native void ___2();
    }

    /**
     * The same four slots as ElementArmor, stacked top to bottom. Its width and height are those
     * of the horizontal version swapped.
     */
    public static class ElementArmorVertical extends Element {

        public ElementArmorVertical(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public void render(NvgRenderer renderer) {
            drawBackground(renderer);
            try {
                final var handSlots = new net.minecraft.class_1304[]{
                        net.minecraft.class_1304.field_6169,
                        net.minecraft.class_1304.field_6174,
                        net.minecraft.class_1304.field_6172,
                        net.minecraft.class_1304.field_6166
                };

                // The first cell starts 2.5 from the top and left, and each cell moves down by
                // SLOT_SIZE.
                float dy = 2.5f;
                for (int i = 0; i < handSlots.length; i++) {
                    drawItemStack(renderer, i, 2.5f, dy, class_310.method_1551().field_1724.method_6118(handSlots[i]), true);
                    dy += SLOT_SIZE;
                }
            } catch (Throwable t) {
                if (Bootstrap.traceLogging) Bootstrap.reportCrash(TextUtil2.mapString("\uc3b6\uc42e\uc438\uc3e5\uc42e"), TextUtil2.mapString("\uc445\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc41f\uc40e\uc391\uc37e\uc3c8\uc42e\uc438\uc3e5\uc42e"), t);
            }
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            return (SLOT_SIZE) * 1 + SPACING;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            // 4 * 22 + 5 + 2.5 = 95.5 tall, matching the horizontal version's width.
            return (SLOT_SIZE) * 4 + (5) + 2.5f;
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = 128100;
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }
    }

    /**
     * Shows one icon per item category present in the player's inventory, with the summed count,
     * all in a single row.
     */
    public static class ElementInventory extends Element {

        public ElementInventory(com.google.gson.JsonObject json) {
            super(json);
        }

        /**
         * Groups every non-empty stack by SortInventoryScreen.categorize and sums method_7947
         * under the category's icon item. Uncategorized stacks are skipped. Two stacks of 16 and
         * 20 in one category give a single entry of 36. There is no null check on field_1724 here.
         */
        private java.util.Map<net.minecraft.class_1792, Integer> collectItemCounts() {
            java.util.Map<net.minecraft.class_1792, Integer> counts = new java.util.HashMap<>();
            net.minecraft.class_2371<net.minecraft.class_1799> inventory = class_310.method_1551().field_1724.method_31548().method_67533();
            for (int i = 0; i < inventory.size(); i++) {
                net.minecraft.class_1799 itemStack = inventory.get(i);
                if (itemStack == null || itemStack.method_7909() == null || itemStack.method_7909() == net.minecraft.class_1802.field_8162) continue;
                SortInventoryScreen.ItemCategory category = SortInventoryScreen.categorize(itemStack);
                if (category == SortInventoryScreen.ItemCategory.uncategorized) continue;
                net.minecraft.class_1792 item = category.icon.method_7909();
                // getOrDefault starts a new key at 0, so the first stack of a category simply
                // stores its own count.
                counts.put(item, counts.getOrDefault(item, 0) + itemStack.method_7947());
            }
            return counts;
        }

        @Override
        public void render(NvgRenderer renderer) {
            // Each call scans afresh. getWidth scans again, including when drawBackground calls
            // it, so one frame walks the inventory more than once.
            java.util.Map<net.minecraft.class_1792, Integer> counts = collectItemCounts();
            drawBackground(renderer);
            // With nothing to show, a fixed message is drawn at (5, 6) and the item row is
            // skipped. getWidth returns that message's width plus 10 to match.
            if (counts == null || counts.isEmpty()) {
                org.lwjgl.nanovg.NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
                TextUtil2.setTextAlign(renderer.vgContext, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
                org.lwjgl.nanovg.NanoVG.nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(renderer.vgContext, 12f);
                TextUtil2.drawText(renderer.vgContext, SPACING, SPACING + 1, TextUtil2.mapString("\uc43b\uc3e5\uc37e\uc38b\uc3c8\uc3bc\uc3c8"));
                return;
            }
            final var vg = renderer.vgContext;
            float dx = SPACING;
            float dy = SPACING;
            // String counts
            for (java.util.Map.Entry<net.minecraft.class_1792, Integer> entry : counts.entrySet()) {
                // Icons are 12 by 12 (22 - 5 - 5) at the cell's top-left, which leaves room for
                // the count at the bottom-right. Entry order follows HashMap iteration.
                Bootstrap.renderManager.getOverlay().drawItemIcon(new net.minecraft.class_1799(entry.getKey()), dx, dy, SLOT_SIZE - SPACING - SPACING, SLOT_SIZE - SPACING - SPACING, 1);
                org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 10f);
                TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_BOTTOM | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_RIGHT);
                // Counts above 999 print as 999.
                String countString = TextUtil2.mapString("") + Math.min(999, entry.getValue());
                // The count is anchored at its bottom-right, (dx + 17, 22), matching the bottom
                // and right alignment set above.
                float tx1 = (dx + (SLOT_SIZE) - SPACING);
                float ty1 = (dy + SLOT_SIZE) - SPACING;
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(0, 0, 0, 255, NvgRenderer.scratchColor));
                // Nine black copies at offsets -1 to 1 form an outline, including one at the
                // centre. The white copy is drawn on top of them.
                for (int ix = -1; ix <= 1; ix++) {
                    for (int iy = -1; iy <= 1; iy++) {
                        TextUtil2.drawText(vg, tx1 + ix, ty1 + iy, countString);
                    }
                }
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
                TextUtil2.drawText(vg, tx1, ty1, countString);
                // Only x advances, so all entries share one row, consistent with getWidth
                // returning entries times 22.
                dx += SLOT_SIZE;
            }
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            java.util.Map<net.minecraft.class_1792, Integer> counts = collectItemCounts();
            if (counts == null || counts.isEmpty()) {
                org.lwjgl.nanovg.NanoVG.nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(renderer.vgContext, 12f);
                return TextUtil2.measureText(renderer.vgContext, 0, 0, TextUtil2.mapString("\uc43b\uc3e5\uc37e\uc38b\uc3c8\uc3bc\uc3c8"), null) + SPACING + SPACING;
            }
            // One cell per entry, so 3 categories give 66.
            return counts.size() * SLOT_SIZE;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            return SLOT_SIZE;
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = 128092;
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }
    }

    /**
     * The same row layout as ElementInventory, but the counts come from an InventoryTracker module
     * instead of a scan of the player.
     */
    public static class ElementEnderchest extends Element {
        private static final long serialVersionUID = 1091358335551832513L;
        /**
         * Resolved by name once, when the element is constructed, and cast. Later changes to the
         * module registry are not seen.
         */
        public final InventoryTracker enderChest = (InventoryTracker)Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc3ea\uc40e\uc38b\uc3d6\uc42e\uc3fe\uc404\uc3d6\uc406\uc3bc\uc443\uc41f\uc3d6\uc355\uc3d6\uc42e"));

        public ElementEnderchest(com.google.gson.JsonObject json) {
            super(json);
        }

        @Override
        public void render(NvgRenderer renderer) {
            // The tracker is re-enabled on every render call, so it stays on while this element is
            // drawn even if something turns it off.
            enderChest.setEnabled(true, true);
            java.util.Map<net.minecraft.class_1792, Integer> counts = enderChest.getItemCounts();
            drawBackground(renderer);
            if (counts == null || counts.isEmpty()) {
                org.lwjgl.nanovg.NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
                TextUtil2.setTextAlign(renderer.vgContext, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
                org.lwjgl.nanovg.NanoVG.nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(renderer.vgContext, 12f);
                TextUtil2.drawText(renderer.vgContext, SPACING, SPACING + 1, TextUtil2.mapString("\uc43b\uc3e5\uc37e\uc38b\uc3c8\uc3bc\uc3c8"));
                return;
            }
            final var vg = renderer.vgContext;
            float dx = SPACING;
            float dy = SPACING;
            // String counts
            for (java.util.Map.Entry<net.minecraft.class_1792, Integer> entry : counts.entrySet()) {
                Bootstrap.renderManager.getOverlay().drawItemIcon(new net.minecraft.class_1799(entry.getKey()), dx, dy, SLOT_SIZE - SPACING - SPACING, SLOT_SIZE - SPACING - SPACING, 1);
                org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 10f);
                TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_BOTTOM | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_RIGHT);
                String countString = TextUtil2.mapString("") + Math.min(999, entry.getValue());
                float tx1 = (dx + (SLOT_SIZE) - SPACING);
                float ty1 = (dy + SLOT_SIZE) - SPACING;
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(0, 0, 0, 255, NvgRenderer.scratchColor));
                for (int ix = -1; ix <= 1; ix++) {
                    for (int iy = -1; iy <= 1; iy++) {
                        TextUtil2.drawText(vg, tx1 + ix, ty1 + iy, countString);
                    }
                }
                org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
                TextUtil2.drawText(vg, tx1, ty1, countString);
                dx += SLOT_SIZE;
            }
        }

        @Override
        public float getWidth(NvgRenderer renderer) {
            // This method only reads the counts; it does not enable the tracker, which only render
            // does.
            java.util.Map<net.minecraft.class_1792, Integer> counts = enderChest.getItemCounts();
            if (counts == null || counts.isEmpty()) {
                org.lwjgl.nanovg.NanoVG.nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
                org.lwjgl.nanovg.NanoVG.nvgFontSize(renderer.vgContext, 12f);
                return TextUtil2.measureText(renderer.vgContext, 0, 0, TextUtil2.mapString("\uc43b\uc3e5\uc37e\uc38b\uc3c8\uc3bc\uc3c8"), null) + SPACING + SPACING;
            }
            return counts.size() * SLOT_SIZE;
        }

        @Override
        public float getHeight(NvgRenderer renderer) {
            return SLOT_SIZE;
        }

        @Override
        public void drawIcon(NvgRenderer renderer, float dx, float dy) {
            int iconCodepoint = 128092;
            // blurred grey shadow
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_CENTER);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));
            // sharp icon on top
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawTextBytes(vg, dx, dy, NvgRenderer.codepointToUtf8(iconCodepoint));

        }
    }

    /**
     * A named screen position holding an ordered element list. TOP_RIGHT and TOP_RIGHT_ITEMS stack
     * their elements vertically, and all others stack them horizontally. getX, getY and getYOffset
     * place the whole stack from its measured size.
     */
    public static class Anchor {
        public static final Anchor TOP_LEFT = new Anchor(TextUtil2.mapString("\uc44b\uc363\uc3ef\uc3b4\uc3a0\uc3ea\uc3c7\uc44b"));
        public static final Anchor TOP_LEFT_BOSS = new Anchor(TextUtil2.mapString("\uc44b\uc363\uc3ef\uc3b4\uc3fe\uc3ea\uc43b\uc44b\uc3ea\uc445"));
        public static final Anchor BOTTOM_LEFT = new Anchor(TextUtil2.mapString("\uc44b\uc363\uc3ef\uc3b4\uc445\uc43e\uc3c0\uc429\uc44b"));
        public static final Anchor TOP_RIGHT = new Anchor(TextUtil2.mapString("\uc392\uc43e\uc399\uc399\uc3a0\uc3ea\uc3b4\uc3a0\uc3ea\uc3c7\uc44b"));
        public static final Anchor TOP_RIGHT_ITEMS = new Anchor(TextUtil2.mapString("\uc392\uc43e\uc399\uc399\uc3a0\uc3ea\uc3b4\uc445\uc43e\uc3c0\uc429\uc44b"));
        public static final Anchor BOTTOM_RIGHT = new Anchor(TextUtil2.mapString("\uc421\uc363\uc44b\uc44b\uc363\uc392\uc3b4\uc3a0\uc3ea\uc3c7\uc44b"));
        public static final Anchor BOTTOM_CENTER = new Anchor(TextUtil2.mapString("\uc421\uc363\uc44b\uc44b\uc363\uc392\uc3b4\uc3fe\uc3ea\uc43b\uc44b\uc3ea\uc445"));
        public static final Anchor BOTTOM_RIGHT_ITEMS = new Anchor(TextUtil2.mapString("\uc421\uc363\uc44b\uc44b\uc363\uc392\uc3b4\uc445\uc43e\uc3c0\uc429\uc44b"));
        /**
         * This array order is the draw order used by HudRenderer.render.
         */
        public static final Anchor[] ALL = new Anchor[]{
                TOP_LEFT, TOP_LEFT_BOSS, BOTTOM_LEFT,
                TOP_RIGHT, TOP_RIGHT_ITEMS,
                BOTTOM_RIGHT, BOTTOM_CENTER, BOTTOM_RIGHT_ITEMS,
        };
        private final String name;
        /**
         * render iterates this list in order, and the stack size methods read it on every frame.
         */
        public java.util.List<Element> elements = new java.util.LinkedList<>();

        public Anchor(String name) {
            this.name = name;
        }

        public static Anchor[] getAll() {
            return ALL;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Returns the left edge of the stack, except for TOP_RIGHT_ITEMS, where it is the right
         * edge. Centred anchors use half the stack width, plus SPACING/2 to balance the trailing
         * gap that getStackWidth counts. On width 1000 with a stack of 200: 500 - 100 + 2.5 =
         * 402.5.
         */
        public float getX(NvgRenderer renderer, float scale) {
            if (equals(BOTTOM_CENTER) || equals(TOP_LEFT_BOSS)) {
                return (renderer.width / 2) - (getStackWidth(renderer, scale) / 2) + (SPACING / 2);
            }
            if (equals(BOTTOM_LEFT) || equals(BOTTOM_RIGHT_ITEMS)) {
                // The stack width already includes one SPACING after each element, so the last
                // element ends 2 * SPACING from the edge. With width 1000 and a stack of 200 the
                // stack starts at 795.
                return renderer.width - SPACING - getStackWidth(renderer, scale);
            }
            if (equals(TOP_RIGHT_ITEMS)) {
                // render subtracts each element's width from this value, so the items end SPACING
                // from the right edge.
                return renderer.width - SPACING;
            }
            return SPACING;
        }

        float getY(NvgRenderer renderer, float scale) {
            // The ratio of renderer.height to renderer.scaledHeight scales the fixed offsets 40, 23
            // and 20 below.
            float scaleMod = renderer.height / (1f * renderer.scaledHeight);
            // For height 1080 and scaledHeight 540, scaleMod is 2. BOTTOM_CENTER then sits 80
            // above the bottom margin, at 995, or 46 above it when method_68878 is true.
            if (equals(BOTTOM_CENTER)) {
                int reduce = 40;
                try {
                    // Any throw, such as from a null field_1724, keeps the default of 40.
                    if (class_310.method_1551().field_1724.method_68878()) reduce = 23;
                } catch (Throwable t) {
                }
                // This value is the bottom edge; getYOffset of -1 lifts each element above it by
                // the element's own height.
                return renderer.height - SPACING - (this == BOTTOM_CENTER ? reduce * scaleMod : 0);
            }
            if (equals(BOTTOM_CENTER) || equals(BOTTOM_RIGHT) || equals(BOTTOM_RIGHT_ITEMS)) {
                // BOTTOM_RIGHT and BOTTOM_RIGHT_ITEMS sit SPACING above the bottom edge.
                return renderer.height - SPACING - (this == BOTTOM_CENTER ? 40 * scaleMod : 0);
            } else if (equals(TOP_RIGHT_ITEMS) || equals(TOP_RIGHT)) {
                // Vertically centred. For height 1000 and a stack of 300: 500 - 5 - 150 = 345.
                return (renderer.height / 2) - SPACING - (getStackHeight(renderer, scale) / 2);
            } else if (equals(TOP_LEFT_BOSS)) {
                try {
                    // Moves down 20 scaled units per boss bar, so scaleMod 2 with 2 bars gives 5 +
                    // 80 = 85. If the cast or the lookup throws, the position falls back to
                    // SPACING.
                    return SPACING + (scaleMod * 20 * (((BossBarProvider) class_310.method_1551().field_1705.method_1740()).getBossBars().size()));
                } catch (Throwable t) {
                    return SPACING;
                }
            }
            // TOP_LEFT and BOTTOM_LEFT both end here, so this method places BOTTOM_LEFT at the top
            // margin.
            return SPACING;
        }

        /**
         * Returns -1 for anchors positioned by their bottom edge; render multiplies it by each
         * element's scaled height.
         */
        public float getYOffset() {
            if (equals(BOTTOM_CENTER) || equals(BOTTOM_RIGHT) || equals(BOTTOM_RIGHT_ITEMS)) {
                return -1;
            }
            return 0;
        }

        /**
         * Sizes include the scale and one SPACING per element. Vertical stacks take the widest,
         * horizontal stacks take the sum. For widths 50 and 80 at scale 1.4: vertical max(75, 117)
         * = 117, horizontal 75 + 117 = 192.
         */
        public float getStackWidth(NvgRenderer renderer, float scale) {
            // TOP_RIGHT and TOP_RIGHT_ITEMS stack their elements vertically.
            if (equals(TOP_RIGHT) || equals(TOP_RIGHT_ITEMS)) {
                float max = 0;
                for (Element e : elements) {
                    max = Math.max(max, (e.getWidth(renderer) * scale) + SPACING);
                }
                return max;
            } else {
                float total = 0;
                for (Element e : elements) {
                    total += (e.getWidth(renderer) * scale) + SPACING;
                }
                return total;
            }
        }

        /**
         * The mirror of getStackWidth: heights are summed for vertical stacks and the largest is
         * taken for horizontal ones. Two 22-high elements at scale 1 give 54 stacked and 27 side
         * by side.
         */
        public float getStackHeight(NvgRenderer renderer, float scale) {
            // TOP_RIGHT and TOP_RIGHT_ITEMS stack their elements vertically.
            if (equals(TOP_RIGHT) || equals(TOP_RIGHT_ITEMS)) {
                float total = 0;
                for (Element e : elements) {
                    total += (e.getHeight(renderer) * scale) + SPACING;
                }
                return total;
            } else {
                float max = 0;
                for (Element e : elements) {
                    max = Math.max(max, (e.getHeight(renderer) * scale) + SPACING);
                }
                return max;
            }
        }
    }

    public abstract static class Element {
        /**
         * Read from, and written back to, the JSON key given by the mapped string. toJson stores
         * only this field.
         */
        public final String label;

        public Element(com.google.gson.JsonObject json) {
            // The key is required. With Gson a missing key makes get return null, and getAsString
            // then throws.
            this.label = json.get(TextUtil2.mapString("\uc3bc\uc365\uc390\uc3d6")).getAsString();
        }

        /**
         * Returns a new object holding only the label, so a round trip through the constructor
         * keeps just that field.
         */
        public com.google.gson.JsonObject toJson() {
            final var j = new com.google.gson.JsonObject();
            j.addProperty(TextUtil2.mapString("\uc3bc\uc365\uc390\uc3d6"), label);
            return j;
        }

        public abstract void render(NvgRenderer renderer);

        public abstract float getWidth(NvgRenderer renderer);

        public abstract float getHeight(NvgRenderer renderer);

        /**
         * Draws a soft drop shadow around a dark rounded box of getWidth by getHeight at the
         * origin. The face, size and alignment set first stay in effect for callers. The size is
         * height minus 8, so 14 for a 22-high element.
         */
        public void drawBackground(NvgRenderer renderer) {
            float width = getWidth(renderer);
            float height = getHeight(renderer);
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.categoryFont);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, height - 2 - 3 - 3);
            TextUtil2.setTextAlign(vg, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_TOP | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
            // Two scratch colors are needed because the gradient takes its inner and outer colors
            // together. The resulting paint is written into the shared gradientPaint.
            NVGPaint shadow = org.lwjgl.nanovg.NanoVG.nvgBoxGradient(vg, 0, 0, width, height, 2 * 6, 15 / 2f, NvgRenderer.setRgba(0, 0, 0, 120, NvgRenderer.scratchColor), NvgRenderer.setRgba(0, 0, 0, 0, NvgRenderer.scratchColor2), NvgRenderer.gradientPaint);
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
            // The shadow rect is 15 units larger, 7.5 on each side. The rounded box added next is
            // marked NVG_HOLE, so the gradient only shows outside the box.
            org.lwjgl.nanovg.NanoVG.nvgRect(vg, -15 / 2f, -15 / 2f, width + 15, height + 15);
            org.lwjgl.nanovg.NanoVG.nvgRoundedRect(vg, 0, 0, width, height, 3 * 2);
            org.lwjgl.nanovg.NanoVG.nvgPathWinding(vg, org.lwjgl.nanovg.NanoVG.NVG_HOLE);
            org.lwjgl.nanovg.NanoVG.nvgFillPaint(vg, shadow);
            org.lwjgl.nanovg.NanoVG.nvgFill(vg);
            org.lwjgl.nanovg.NanoVG.nvgBeginPath(vg);
            org.lwjgl.nanovg.NanoVG.nvgRoundedRect(vg, 0, 0, width, height, 3 * 2);
            // The body is filled after the shadow, so it covers any gradient inside the box edges.
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(20, 20, 20, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFill(vg);
        }

        public void drawText(NvgRenderer renderer, float x, float y, String text) {
            // Middle-left alignment for single-row text, as used by ElementText.render.
            drawStyledText(renderer, x, y, text, org.lwjgl.nanovg.NanoVG.NVG_ALIGN_MIDDLE | org.lwjgl.nanovg.NanoVG.NVG_ALIGN_LEFT);
        }

        /**
         * Always uses mainFont at size 12, drawing a blurred grey copy and then a sharp one.
         * Blur is reset to 0 afterwards so it does not carry over.
         */
        public void drawStyledText(NvgRenderer renderer, float dx, float dy, String text, int textAlignment) {
            final var vg = renderer.vgContext;
            org.lwjgl.nanovg.NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
            TextUtil2.setTextAlign(vg, textAlignment);
            org.lwjgl.nanovg.NanoVG.nvgFontSize(vg, 12f);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(100, 100, 100, 220, NvgRenderer.scratchColor));
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 2);
            TextUtil2.drawText(vg, dx, dy, text);
            org.lwjgl.nanovg.NanoVG.nvgFontBlur(vg, 0);
            org.lwjgl.nanovg.NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(200, 200, 200, 220, NvgRenderer.scratchColor));
            TextUtil2.drawText(vg, dx, dy, text);
        }

        /**
         * Callers pass the point where the icon should be centred.
         */
        public abstract void drawIcon(NvgRenderer renderer, float dx, float dy);
    }
}
