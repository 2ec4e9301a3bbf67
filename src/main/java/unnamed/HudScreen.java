/*
 * Draws an in-game overlay with NanoVG and routes mouse, keyboard and scroll input to it.
 * renderFrame is the per-frame entry point. It derives the scale, canvas size and cursor position
 * into the shared NvgRenderer, calls pollMouseButtons, and opens the offscreen framebuffer and a
 * NanoVG frame. It then calls renderHud, which draws the sidebar, notifications, category panels,
 * tooltips and swipe layouts, and finally blits the framebuffer onto the screen. keyPressed,
 * charTyped and handleScroll act on the same NvgRenderer state (bindTarget, dataSource, subScreen,
 * screen), so a key can become a binding, feed a sub-screen, edit the search text or toggle bound
 * modules. pollMouseButtons must run before renderHud each frame, because renderHud and
 * renderPanels read the clickPending and buttonHeld arrays it fills.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1041;
import net.minecraft.class_1044;
import net.minecraft.class_243;
import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_434;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_500;
import net.minecraft.class_9960;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.opengl.GL11;

public class HudScreen {
    /**
     * Order is z-order. renderPanels draws from the last index down to index 0, so index 0 is on
     * top, and hover is tested from index 0 first. A panel pressed with the left or right button
     * is moved to index 0.
     */
    public List<CategoryFrame> panels;

    public final NotificationManager notifications;

    private final NvgRenderer renderState;

    public final ItemIconRenderer overlay;
    /**
     * True while the menu was active on the previous renderHud pass. The first pass after the menu
     * turns inactive sees it still true, which starts the 300 fade-out and disables config exactly
     * once.
     */
    private boolean inMenu;

    /**
     * Its progress sets the panel and blur alpha while config is active.
     */
    public final Animation fadeIn;

    /**
     * Started with 300 when the menu closes. While it runs, panels keep drawing with alpha 1 -
     * progress.
     */
    public final Animation fadeOut;

    public final ArrayListHud sidebar;
    public final HudRenderer titleHud;
    public final ClickGuiModule config;
    public final ToggleHandler keyBinds;
    public final QuickConsoleModule textInput;

    /**
     * Set in renderFrame as (1 / (guiScale setting / 100)) * Bootstrap.getScaleFactor(), so a
     * setting of 200 with a scale factor of 2 gives 1. It is frozen while the left button is held,
     * so the layout does not rescale in the middle of a drag.
     */
    public float guiScale;

    /**
     * Any non-empty value turns on the search overlay in renderPanels. keyPressed resets it once
     * backspace leaves one character or fewer.
     */
    public String searchText;

    public OffscreenFramebuffer framebuffer;
    /**
     * -1 in both drag fields means no swipe gesture is being tracked. A left click in the menu
     * records the cursor here, and the release is measured against it.
     */
    public int dragStartX;
    public int dragStartY;

    /**
     * The five module fields are looked up by name from Bootstrap.moduleManager and cast. A
     * missing or differently typed module makes the cast or later calls fail here at construction.
     * renderState needs config, and overlay needs renderState, so this order is required before
     * rebuildPanels.
     */
    public HudScreen() throws Throwable {
        this.panels = new LinkedList<>();
        this.inMenu = false;
        this.fadeIn = new Animation(false);
        this.fadeOut = new Animation(false);
        this.searchText = TextUtil2.mapString("");
        this.framebuffer = new OffscreenFramebuffer();
        this.dragStartX = -1;
        this.dragStartY = (-1);
        this.notifications = new NotificationManager();
        this.sidebar = (ArrayListHud) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc3a0\uc41f\uc406\uc3bc"));
        this.titleHud = (HudRenderer) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc429\uc402\uc38b"));
        this.config = (ClickGuiModule) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc35a\uc43e"));
        this.keyBinds = (ToggleHandler) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc424\uc360\uc42e\uc3d6\uc3d6\uc40e\uc392\uc3e5\uc431\uc3d6"));
        this.textInput = (QuickConsoleModule) Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc3df\uc402\uc41f\uc360\uc3c1\uc3fe\uc3e5\uc40e\uc406\uc3e5\uc447\uc3d6"));
        this.renderState = new NvgRenderer(this.config);
        this.overlay = new ItemIconRenderer(this.renderState);
        this.rebuildPanels();
    }

    public List<CategoryFrame> getPanels() {
        // Read-only view of the live list, so callers see reordering done by renderPanels but
        // cannot change it.
        return Collections.unmodifiableList(panels);
    }

    /**
     * Recreates one CategoryFrame per Category in declaration order, stacked at x 20 with 45 px
     * spacing. The third category, for example, gets y = 20 + 2 * 45 = 110. Earlier positions and
     * expansion are discarded.
     */
    public void rebuildPanels() {
        this.panels.clear();
        int i = 0;

        for (Category category : Category.values()) {
            this.panels.add(new CategoryFrame(category, 20, 20 + i++ * 45));
        }

    }

    public void updatePanels() {
        for (int i = 0; i < this.panels.size(); ++i) {
            // Calls decayVelocity on every panel once, in list order.
            this.panels.get(i).decayVelocity();
        }

    }

    public boolean isCustomScreenOpen() {
        return class_310.method_1551().field_1755 instanceof BlankScreen;
    }

    /**
     * Edge-detects the first eight mouse buttons against the previous frame. A button press is
     * reported in clickPending only if nothing consumed it. While the menu is open and
     * renderState.bindTarget is waiting for a binding, the press becomes that binding and
     * bindTarget is cleared. With no screen open, a press toggles every module bound to it.
     */
    public void pollMouseButtons() {
        // These are the shared arrays in renderState, updated in place. buttonHeld ends the loop
        // holding this frame's state, and clickPending holds only unconsumed new presses.
        boolean[] prevButtons = this.renderState.buttonHeld;
        boolean[] inputEvents = this.renderState.clickPending;
        // GLFW window handle used to poll buttons 0 to 7 directly instead of relying on callbacks.
        long res = class_310.method_1551().method_22683().method_4490();

        for (int i = 0; i < 8; ++i) {
            boolean prev = prevButtons[i];
            boolean next = GLFW.glfwGetMouseButton(res, i) == 1;
            boolean newEvents = next && !prev;
            // Mouse buttons are bound as 100000 + button index
            if (newEvents) {
                if (this.config.isActive()) {
                    if (this.renderState.bindTarget != null) {
                        this.renderState.bindTarget.setSelected(100000 + i, false);
                        this.renderState.bindTarget = null;
                        newEvents = false;
                    }
                } else if (class_310.method_1551().field_1755 == null) {
                    for (HudModule module : Bootstrap.moduleManager.getModules()) {
                        // Skips modules with isSelected set, which the hold loop below drives
                        // instead, and modules with index 0, which means unbound.
                        if (module.isSelected() || module.getSelectedIndex() == 0) {
                            continue;
                        }
                        if (module.getSelectedIndex() == 100000 + i) {
                            module.setEnabled(!module.isActive(), true);
                            newEvents = false;
                        }
                    }
                }
            }

            // Written after consumption, so a click that completed a binding or toggled a module
            // is not delivered as a UI click.
            inputEvents[i] = newEvents;
            prevButtons[i] = next;
        }

        // Modules with isSelected set follow the held state instead of toggling. Index 100002
        // reads prevButtons[2], which is now this frame's state. Indices below 1024 read keyHeld
        // but count only when no screen is open. Any other index sets the module disabled.
        for (HudModule module : Bootstrap.moduleManager.getModules()) {
            if (module.isSelected() && module.getSelectedIndex() != 0) {
                module.setEnabled(module.getSelectedIndex() >= 100000 && module.getSelectedIndex() < 100008 ? prevButtons[module.getSelectedIndex() - 100000] : module.getSelectedIndex() < 1024 && this.renderState.keyHeld[module.getSelectedIndex()] && Bootstrap.isNoScreenOpen(), true);
            }
        }

    }

    public void renderWorld(class_4587 matrices, float partialTick) {
        // ContextGuard is closed after the inner finally, so the matrix pop happens first and the
        // guard is closed even when rendering throws.
        try (ContextGuard nvgGuard = new ContextGuard()) {
            NvgRenderer state = this.renderState;
            try {
                class_310 mc = class_310.method_1551();
                class_243 cameraPos = mc.field_1773.method_19418().method_19326();
                class_243 playerPos = PlayerUtils.eyePosition(mc.field_1724, partialTick);

                // This first push places the stack at the player's eye relative to the camera,
                // only so FrustumCulling gets that matrix. It is popped right after.
                matrices.method_22903();
                matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
                matrices.method_22904(playerPos.field_1352, playerPos.field_1351, playerPos.field_1350);

                FrustumCulling.updateFrustum(matrices.method_23760());
                matrices.method_22909();

                GL11.glEnable(GL11.GL_BLEND);
                // This second push is camera-relative for the RenderEvent listeners. The finally
                // block below pops it.
                matrices.method_22903();
                matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

                // partialTick wraps back toward 0 at each tick boundary, which makes the
                // difference negative. In that case the new partialTick is used as the step: 0.9
                // then 0.1 gives 0.1. now is also overwritten in renderFrame, so the
                // step is measured against whichever pass ran last.
                float timeDelta = partialTick - state.now;
                if (timeDelta < 0.0f) {
                    timeDelta = partialTick;
                }

                state.deltaTime = timeDelta;
                state.now = partialTick;
                // scrollSpeed and animTime grow by the step each pass, and animTime also scales by
                // the animationSpeed setting. Listeners can therefore animate from time
                // accumulated across frames.
                state.scrollSpeed += state.deltaTime;
                state.animTime += state.deltaTime * this.config.animationSpeed.getValue();

                // width and height come from the last renderFrame, so world rendering uses the
                // canvas size computed on the previous frame.
                this.framebuffer.begin(state.width, state.height);
                Bootstrap.eventBus.post(
                        RenderEvent.obtain(matrices, partialTick, state.deltaTime, cameraPos));
                this.framebuffer.end();
            } finally {
                matrices.method_22909();
            }
        } catch (Throwable exception) {
            // Any failure in world rendering is reported through Bootstrap.reportCrash and
            // swallowed, so a listener error does not abort the frame.
            Bootstrap.reportCrash(TextUtil2.mapString("\uc35a\uc43e\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"),
                    TextUtil2.mapString("\uc3c0\uc3d6\uc40e\uc3d6\uc42e\uc3c8\uc447\uc37e\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc37e\uc355\uc3e5\uc42e\uc447\uc38b\uc37e\uc360\uc42e\uc3c8\uc406\uc404"), exception);
        }

    }

    public void applyBlurShader() {
        // A strength of 0 or less skips the blur entirely.
        Integer blurStrength = this.config.blurStrength.getValue();
        if (blurStrength > 0) {
            class_310 mc = class_310.method_1551();
            float alpha;
            // Uses the same alpha rule as renderPanels, so the blur fades in step with the panels:
            // fadeIn progress while open, and 1 - fadeOut progress while closing.
            if (class_310.method_1551() == null || this.config.isActive()) {
                alpha = this.fadeIn.getProgress();
            } else {
                alpha = 1.0F - this.fadeOut.getProgress();
            }

            if (alpha > 0.0F) {
                class_279 shader = mc.method_62887().method_62941(class_2960.method_60656("blur"), class_9960.field_53902);
                if (shader != null) {
                    // Radius scales linearly to 16 at full strength. For example, alpha 1 with
                    // blurStrength 50 gives 1 * 0.5 * 16 = 8. A missing shader skips the pass
                    // silently.
                    float radius = alpha * ((float) blurStrength / 100.0F) * 16.0F;
                    shader.method_1258(mc.method_1522(), ((PoolProvider) mc.field_1773).getPool(), state -> {
                        state.setUniform("Radius", new float[]{radius});
                    });
                }
            }
        }

    }

    public void renderFrame(class_332 context, float partialTick) {
        // The blur runs before the NanoVG frame, so it affects the game image under the overlay
        // and not the overlay itself.
        this.applyBlurShader();

        try (ContextGuard nvgGuard = new ContextGuard()) {
            // Switches to the shared window's GL context, where the NanoVG context and framebuffer
            // live.
            GLFW.glfwMakeContextCurrent(this.renderState.sharedWindow);
            FrustumCulling.checkGlError("postRenderWorld");
            NvgRenderer state = this.renderState;
            if (!this.renderState.buttonHeld[0]) {
                this.guiScale = 1.0F / ((float) this.config.guiScale.getValue() / 100.0F) * Bootstrap.getScaleFactor();
            }

            class_1041 window = class_310.method_1551().method_22683();
            // Canvas size is the window size converted into overlay units. A 1920 px wide window
            // with guiScale 1 and scale factor 2 gives width 960. The cursor below is converted
            // the same way, so hit tests match drawing.
            state.width = (int) ((float) window.method_4480() * this.guiScale / Bootstrap.getScaleFactor());
            state.height = (int) ((float) window.method_4507() * this.guiScale / Bootstrap.getScaleFactor());
            state.lastX = (int) ((float) class_310.method_1551().field_1729.method_1603() * this.guiScale / Bootstrap.getScaleFactor());
            state.lastY = (int) ((float) class_310.method_1551().field_1729.method_1604() * this.guiScale / Bootstrap.getScaleFactor());
            // Resets the time base that renderWorld subtracts from, so the next world pass
            // measures its step from this frame.
            state.now = partialTick;
            state.offsetX = 0;
            state.offsetY = 0;
            state.scaledWidth = context.method_51421();
            state.scaledHeight = context.method_51443();
            // Theme colours are copied from config into renderState with alpha 1 on every frame,
            // so setting changes show immediately.
            this.config.backgroundColor.toNvgColor(1.0F, state.baseColor);
            this.config.accentColor.toNvgColor(1.0F, state.accentColor);
            this.config.textColor.toNvgColor(1.0F, state.textColor);
            this.config.outlineColor.toNvgColor(1.0F, state.highlightColor);
            state.shadowStrength = this.config.shadowStrength.getValue();
            // dirty is set by keyPressed after a binding key event. Clearing bindTarget here ends
            // the binding wait one frame later, so the same key does not also reach the UI.
            if (this.renderState.dirty) {
                this.renderState.bindTarget = null;
                this.renderState.dirty = false;
            }

            // Must run before any drawing, because renderHud and the panels read the clickPending
            // and buttonHeld arrays it fills.
            this.pollMouseButtons();
            FrustumCulling.checkGlError("processInput");
            if (state.screen != null) {
                // An open popup receives drag updates with the cursor relative to its own origin.
                state.screen.onDrag(state, state.lastX - state.screen.getX(), state.lastY - state.screen.getY());
            }

            FrustumCulling.checkGlError("updateUI");

            Bootstrap.videoCache.releaseDeleted(state);
            FrustumCulling.checkGlError("videoManager");
            this.framebuffer.begin(state.width, state.height);
            FrustumCulling.checkGlError("frame render");
            // A pixel ratio of 1 / guiScale lets NanoVG rasterise at the real window resolution
            // while drawing in overlay units.
            NanoVG.nvgBeginFrame(state.vgContext, (float) state.width, (float) state.height, 1.0F / this.guiScale);
            FrustumCulling.checkGlError("begin frame");
            // Events are posted on both sides of renderHud, so listeners can draw under and over
            // the HUD inside the same NanoVG frame.
            Bootstrap.eventBus.post(PacketEvent.obtainWith(state));
            this.renderHud(context, partialTick, true);
            FrustumCulling.checkGlError("render hud");
            Bootstrap.eventBus.post(PooledRenderState.obtain(state));
            NanoVG.nvgEndFrame(state.vgContext);
            FrustumCulling.checkGlError("end frame");
            // Flushed before the framebuffer is closed, so its texture is complete when it is
            // blitted.
            GL11.glFlush();
            FrustumCulling.checkGlError("flush");
            this.framebuffer.end();
        } catch (Throwable exception) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc35a\uc43e\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"),
                    TextUtil2.mapString("\uc3c0\uc3d6\uc40e\uc3d6\uc42e\uc3c8\uc447\uc37e\uc390\uc3e5\uc406\uc3bc\uc37e\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc37e\uc355\uc3e5\uc42e\uc447\uc38b\uc37e\uc360\uc42e\uc3c8\uc406\uc404"), exception);
        }

        // The blit happens outside the try, so the framebuffer is still drawn after a failure in
        // the frame.
        this.framebuffer.drawToScreen(context, 0, 0, context.method_51421(), context.method_51443());
        FrustumCulling.checkGlError("blit");
    }

    public void renderHud(class_332 context, float partialTick, boolean skipDisplay) {
        try {
            NvgRenderer state = this.renderState;
            boolean modMenu = this.config.isActive();
            // Cleared on every frame, so copy and paste in keyPressed apply only to a colour
            // setting that is assigned again during this frame's drawing.
            ColorSetting.focusedSetting = null;
            // Disabled icon glyph picker
            if (false) {
                NanoVG.nvgBeginPath(state.vgContext);
                NanoVG.nvgRect(state.vgContext, 0.0F, 0.0F, (float) state.width, (float) state.height);
                NanoVG.nvgFillColor(state.vgContext, NvgRenderer.setRgba(0, 0, 0, 220, NvgRenderer.scratchColor));
                NanoVG.nvgFill(state.vgContext);
                NanoVG.nvgFontFace(state.vgContext, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
                NanoVG.nvgFontSize(state.vgContext, 20.0F);
                TextUtil2.setTextAlign(state.vgContext, 9);

                try {
                    int[] emoji = new int[]{9834, 9835, 127925, 128269, 128294, 9993, 9829, 9825, 9733, 9734, 128100, 128101, 59136, 127916, 127748, 128247, 9871, 9776, 10003, 10005, 10006, 10062, 43, 10133, 8862, 45, 10134, 8863, 10067, 59140, 8505, 59141, 128281, 8962, 128279, 128206, 128274, 128275, 59148, 128278, 128209, 9873, 128077, 128078, 128229, 128228, 59153, 59154, 59155, 10150, 10078, 59156, 59157, 10002, 59158, 59159, 9000, 59160, 59168, 128276, 9888, 128165, 59170, 59171, 59172, 59175, 10146, 59176, 9749, 59177, 59184, 59190, 59191, 128196, 59185, 128240, 128214, 128213, 128193, 59192, 128230, 59194, 128222, 9881, 9874, 59196, 59198, 59197, 128092, 128197, 59200, 59201, 127908, 128263, 128266, 59202, 128340, 9203, 128161, 128261, 128262, 9681, 128683, 59204, 59206, 59212, 59213, 59214, 59215, 59224, 59225, 59226, 59227, 59228, 59229, 59230, 59231, 59232, 59233, 59234, 59235, 59236, 59237, 59238, 59239, 11015, 11013, 10145, 11014, 9662, 9666, 9656, 9652, 58544, 58541, 58542, 58543, 8595, 8592, 8594, 8593, 10226, 10227, 128260, 8627, 8624, 128256, 128257, 8646, 9654, 9632, 9097, 9899, 9197, 9198, 9193, 9194, 59240, 59241, 59242, 59243, 127919, 127912, 57349, 57347, 128246, 127942, 128267, 59249, 128187, 128241, 59254, 59255, 59256, 127758, 9729, 9928, 9889, 9789, 9992, 59291, 127810, 59272, 59273, 128188, 59278, 59275, 59276, 59277, 59290, 59297, 8734, 9003, 59217, 128200, 128202, 128318, 9991, 127891, 59218, 127915, 128166, 128167, 59219, 128179, 128190, 128203, 128227, 59220, 59221, 59222, 59223, 128273, 59280, 59281, 59282, 59283, 59284, 128640, 59298, 59299, 59301, 59302, 59303, 59304, 59305, 59306, 59307, 59308, 59309, 59310, 59311, 62208, 62209, 62211, 62212, 62214, 62215, 62217, 62218, 62220, 62221, 62222, 62223, 62224, 62226, 62227, 62229, 62230, 62232, 62233, 62235, 62236, 62238, 62239, 62241, 62242, 62244, 62245, 62247, 62248, 62250, 62253, 62256, 62259, 62262, 62265, 62266, 62268, 62271, 62274, 62277, 62280, 62283, 62286, 62289, 62292, 62295, 62977, 62976, 62979};

                    for (int i = 0; i < emoji.length; ++i) {
                        // Lays glyphs out in columns of 12 cells, each 35 px. Index 13 falls in
                        // column 1, row 1, at (40, 40).
                        int dx = i / 12 * 35 + 5;
                        int dy = i % 12 * 35 + 5;
                        if (state.isHovered(state.lastX, state.lastY, dx, dy, 20, 20)) {
                            if (state.clickPending[0]) {
                                System.out.println(emoji[i]);
                            }

                            NanoVG.nvgFillColor(state.vgContext, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
                        } else {
                            NanoVG.nvgFillColor(state.vgContext, NvgRenderer.setRgba(200, 200, 200, 255, NvgRenderer.scratchColor));
                        }

                        TextUtil2.drawTextBytes(state.vgContext, dx + 4, dy + 4, NvgRenderer.codepointToUtf8(emoji[i]));
                    }
                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
            } else {
                FrustumCulling.checkGlError("render hud");
                if (class_310.method_1498() && !class_310.method_1551().method_53526().method_53536()) {
                    if (Bootstrap.isInWorld()) {
                        if (Bootstrap.isNoScreenOpen()) {
                            // Listeners get this extra HUD event only in a world with no screen
                            // open.
                            Bootstrap.eventBus.post(PooledRenderState.obtain(state));
                        }

                        // Sidebar and title HUD also stay visible under the ClickGuiScreen sub-screen
                        // and in dev mode, not only when no screen is open.
                        if (Bootstrap.isNoScreenOpen() || state.subScreen instanceof ClickGuiScreen || Bootstrap.devMode) {
                            this.sidebar.renderHud(state);
                            this.titleHud.render(state);
                        }
                    }

                    // Notifications are drawn in two layers. Layer 0 goes under the panels and
                    // layer 1 (below) goes over them. Both are hidden when hideWhenDisabled is on
                    // and the menu is closed.
                    if (!this.config.hideWhenDisabled.getValue()
                            || modMenu) {
                        this.notifications.render(state, state.lastX, state.lastY, 0);
                    }
                }

                // While the menu is inactive, click state is saved and cleared, so panels drawn
                // during the fade-out cannot be clicked. The saved arrays are copied back at the
                // end, so later consumers still see the real input.
                boolean[] click = null;
                boolean[] mb = null;
                if (!modMenu) {
                    click = this.renderState.clickPending.clone();
                    mb = this.renderState.buttonHeld.clone();
                    Arrays.fill(this.renderState.clickPending, false);
                    Arrays.fill(this.renderState.buttonHeld, false);
                }

                if (modMenu) {
                    // Keeps a BlankScreen open while the menu is active. It replaces the current
                    // screen unless that screen is a class_434 or BlankScreen, and it also opens
                    // one when no screen is open, or when field_1687 is null and the screen is not
                    // a BlankScreen.
                    if (!(class_310.method_1551().field_1755 instanceof class_434)
                            && !(class_310.method_1551().field_1755 instanceof BlankScreen)
                            || class_310.method_1551().field_1755 == null
                            || class_310.method_1551().field_1687 == null
                            && !(class_310.method_1551().field_1755 instanceof BlankScreen)) {
                        class_310.method_1551().method_1507(new BlankScreen());
                    }

                    this.inMenu = true;
                    // A sub-screen replaces the panels and gets its own 200-alpha dim layer behind
                    // it.
                    if (state.subScreen != null) {
                        NanoVG.nvgBeginPath(state.vgContext);
                        NanoVG.nvgRect(state.vgContext, 0.0F, 0.0F, (float) state.width, (float) state.height);
                        NanoVG.nvgFillColor(state.vgContext, NvgRenderer.setRgba(0, 0, 0, 200, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(state.vgContext);
                        state.subScreen.render(this.renderState, state.lastX, state.lastY);
                    } else {
                        this.renderPanels(state, state.lastX, state.lastY);
                    }
                } else if (this.inMenu) {
                    // This branch runs only on the first inactive frame after the menu. It starts
                    // the fade-out, disables config, and keeps drawing panels so the fade is
                    // visible.
                    state.subScreen = null;
                    this.fadeOut.start(300);
                    this.inMenu = false;
                    this.config.setEnabled(false, true);
                    this.renderPanels(state, state.lastX, state.lastY);
                } else if (this.fadeOut.isRunning()) {
                    // Panels keep drawing until the fade-out animation stops running.
                    state.subScreen = null;
                    this.renderPanels(state, state.lastX, state.lastY);
                } else {
                    // Once fully closed, all popup, hover, drag-owner and data-source state is
                    // dropped, so reopening starts clean.
                    state.subScreen = null;
                    state.screen = null;
                    state.hoverId = null;
                    state.owner = null;
                    state.dataSource = null;
                }

                FrustumCulling.checkGlError("notification renderer");
                if (!this.config.hideWhenDisabled.getValue()
                        || modMenu) {
                    this.notifications.render(state, state.lastX, state.lastY, 1);
                }

                if (state.hoverId != null) {
                    // Drawn after panels and notifications so the tooltip sits on top. It is then
                    // cleared, so a tooltip must be requested again on every frame.
                    state.drawTooltipBox(state.hoverId, state.lastX, state.lastY, false);
                    state.hoverId = null;
                }

                FrustumCulling.checkGlError("render tooltip");
                // Swipe gestures line the panels up along the left, top or right edge
                if (modMenu && this.config.showDescriptions.getValue()
                        && this.renderState.screen == null) {
                    // A fresh left click starts a gesture. The release, once buttonHeld[0] is
                    // false, ends it.
                    if (state.clickPending[0]) {
                        this.dragStartX = state.lastX;
                        this.dragStartY = state.lastY;
                    } else if (!state.buttonHeld[0] && this.dragStartX != -1 && this.dragStartY != -1) {
                        int deltaX = state.lastX - this.dragStartX;
                        int deltaY = state.lastY - this.dragStartY;
                        double length = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                        // Movements of 40 units or less are treated as clicks, not swipes.
                        if (length > 40.0) {
                            // acos gives 0 to 180 degrees from the +x axis. Screen y grows
                            // downward, so deltaY < 0 means upward, and the angle is reflected
                            // into 180 to 360. For example, 30 with deltaY < 0 becomes 30 + 150 *
                            // 2 = 330.
                            int angle = (int) (Math.acos((double) deltaX / length) * 180.0 / Math.PI);
                            if (deltaY < 0) {
                                angle += Math.abs(180 - angle) * 2;
                            }

                            // Vertical-ish swipes between 45 and 135 degrees (downward) do
                            // nothing.
                            if (angle < 45 || angle > 135) {
                                // Angles above 135 and below 200 are a leftward swipe. Released in
                                // the left third, it stacks all panels collapsed at x 20, starting
                                // at y 60 with 45 spacing, keeping their vertical order.
                                if (angle < 200 && angle > 135) {
                                    if (state.lastX <= state.width / 3) {
                                        List<CategoryFrame> sorted = new ArrayList<>(
                                                this.panels);
                                        sorted.sort(Comparator.comparingInt(o -> o.posY));
                                        int controlPosY = 60;

                                        for (CategoryFrame panel : sorted) {
                                            panel.setExpanded(false);
                                            panel.posX = 20;
                                            panel.posY = controlPosY;
                                            controlPosY += 45;
                                        }
                                    }
                                } else if (angle > 220 && angle <= 300) {
                                    if (state.lastY <= state.height / 3) {
                                        List<CategoryFrame> sorted = new ArrayList<>(
                                                this.panels);
                                        sorted.sort(Comparator.comparingInt(o -> o.posX));
                                        int controlPosX = 5;

                                        for (CategoryFrame panel : sorted) {
                                            panel.setExpanded(true);

                                            for (HudModule module : panel.modules) {
                                                module.setOpen(false);
                                            }

                                            panel.posX = controlPosX;
                                            panel.posY = 50;
                                            // Each panel starts 5 units after the previous panel's
                                            // width, so the row packs tightly from x 5.
                                            controlPosX += panel.frameWidth + 5;
                                        }
                                    }
                                } else if (state.lastX >= state.width / 3 * 2) {
                                    List<CategoryFrame> sorted = new ArrayList<>(
                                            this.panels);
                                    sorted.sort(Comparator.comparingInt(o -> o.posY));
                                    int maxWidth = 0;

                                    for (CategoryFrame panel : sorted) {
                                        maxWidth = Math.max(panel.frameWidth, maxWidth);
                                    }

                                    int controlPosY = 60;

                                    for (CategoryFrame panel : sorted) {
                                        panel.setExpanded(false);
                                        // All panels share one right-aligned x, computed from the
                                        // widest panel, so each one fits 20 units from the edge.
                                        panel.posX = state.width - 20 - maxWidth;
                                        panel.posY = controlPosY;
                                        controlPosY += 45;
                                    }
                                }
                            }
                        }

                        // Any completed release, swipe or not, ends the gesture.
                        this.dragStartY = -1;
                        this.dragStartX = this.dragStartY;
                    }
                } else {
                    // Leaving the menu or opening a popup cancels a half-made swipe.
                    this.dragStartY = -1;
                    this.dragStartX = this.dragStartY;
                }

                if (click != null) {
                    // Puts back the input hidden at the start of this pass.
                    System.arraycopy(click, 0, this.renderState.clickPending, 0, click.length);
                    System.arraycopy(mb, 0, this.renderState.buttonHeld, 0, mb.length);
                }
            }

            FrustumCulling.checkGlError("post render");
        } catch (Throwable exception) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc3fe\uc447\uc41f\uc3d6\uc40e\uc3bc"),
                    TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc37e\uc390\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc37e\uc404\uc402\uc38b"), exception);
        }

    }

    public void drawSearchBox(NvgRenderer renderer, float x, float y, float width, float height) {
        // Positioning ignores the passed rectangle. The box is centred on renderer.width, sits at
        // y 10, is 40 tall, and is as wide as the trimmed text plus 16.
        NanoVG.nvgFontFace(renderer.vgContext, ClickGuiModule.mainFont);
        NanoVG.nvgFontSize(renderer.vgContext, 22.0F);
        String text = TextUtil2.trimSpaces(this.searchText);
        float width1 = TextUtil2.measureText(renderer.vgContext, 0.0F, 0.0F, text, (FloatBuffer) null) + 16.0F;
        float x1 = renderer.width / 2 - width1 / 2.0F;
        float y1 = 10.0F;
        float height1 = 40.0F;
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRoundedRect(renderer.vgContext, x1 + 2.0F, y1 + 2.0F, width1 - 4.0F, height1 - 4.0F, 4.0F);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(130, 130, 130, 120, NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);
        TextUtil2.setTextAlign(renderer.vgContext, 18);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(20, 20, 20, 220,
                NvgRenderer.scratchColor));
        // The text is drawn twice at the same spot: first a blurred dark copy as a shadow, then a
        // sharp light copy over it.
        NanoVG.nvgFontBlur(renderer.vgContext, 2.0F);
        TextUtil2.drawText(renderer.vgContext, x1 + width1 / 2.0F, y1 + height1 / 2.0F, text);
        NanoVG.nvgFontBlur(renderer.vgContext, 0.0F);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(220, 220, 220,
                220, NvgRenderer.scratchColor));
        TextUtil2.drawText(renderer.vgContext, x1 + width1 / 2.0F, y1 + height1 / 2.0F, text);
    }

    private void renderPanels(NvgRenderer renderer, int mouseX, int mouseY) {
        float alpha;
        // alpha is 1 only when the open or close animation has finished. Any other value triggers
        // the zoom transform below.
        if (class_310.method_1551() == null || this.config.isActive()) {
            alpha = this.fadeIn.getProgress();
        } else {
            alpha = 1.0F - this.fadeOut.getProgress();
        }

        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRect(renderer.vgContext, 0.0F, 0.0F, (float) renderer.width, (float) renderer.height);
        NanoVG.nvgFillColor(renderer.vgContext, NvgRenderer.setRgba(0, 0, 0, (int) (200.0F * alpha), NvgRenderer.scratchColor));
        NanoVG.nvgFill(renderer.vgContext);
        if (alpha != 1.0F) {
            NanoVG.nvgSave(renderer.vgContext);
            NanoVG.nvgGlobalAlpha(renderer.vgContext, alpha);
            NanoVG.nvgTranslate(renderer.vgContext, (float) (renderer.width / 2), (float) (renderer.height / 2));
            // Zooms around the canvas centre by tan(alpha) / tan(1). At alpha 0.5 this is about
            // 0.546 / 1.557 ≈ 0.35, so the panels grow into place.
            NanoVG.nvgScale(renderer.vgContext, (float) (Math.tan((double) alpha) / Math.tan(1.0)),
                    (float) (Math.tan((double) alpha) / Math.tan(1.0)));
            NanoVG.nvgTranslate(renderer.vgContext, (float) (-renderer.width / 2), (float) (-renderer.height / 2));
        }

        // Layout is updated for every panel before any hit test, so hover uses this frame's sizes.
        for (int i = this.panels.size() - 1; i >= 0; --i) {
            this.panels.get(i).updateLayout(renderer);
        }

        renderer.hoverId = null;
        // A panel already being dragged (owner) keeps focus even if the cursor leaves it.
        // Otherwise the topmost panel under the cursor wins.
        CategoryFrame hovered = renderer.owner;
        if (hovered == null) {
            for (int i = 0; i < this.panels.size(); ++i) {
                CategoryFrame panel = this.panels.get(i);
                if (panel.isHovered(renderer, mouseX, mouseY)) {
                    hovered = panel;
                    break;
                }
            }
        }

        for (int i = this.panels.size() - 1; i >= 0; --i) {
            CategoryFrame panel = this.panels.get(i);
            // Only the hovered panel gets real mouse input, unless a popup is open or a dataSource
            // drag is active. The others get -1, -1 and the buttonReleased arrays, so lower panels
            // cannot react through upper ones.
            if (!Objects.equals(panel, hovered) || renderer.screen != null) {
                if (renderer.dataSource != null) {
                    panel.render(renderer, mouseX, mouseY, renderer.clickPending, renderer.buttonHeld);
                } else {
                    panel.render(renderer, -1, -1, renderer.buttonReleased, renderer.buttonReleased);
                }
            } else {
                panel.render(renderer, mouseX, mouseY, renderer.clickPending, renderer.buttonHeld);
            }
        }

        // While a popup closes, only a dimming fade is drawn. The open dim peaks at 0.65.
        if (renderer.closeAnimation.isRunning()) {
            renderer.drawDimOverlay((1.0F - renderer.closeAnimation.getProgress()) * 0.65F);
        } else if (renderer.screen != null) {
            renderer.drawDimOverlay(renderer.openAnimation.getProgress() * 0.65F);
            NanoVG.nvgGlobalAlpha(renderer.vgContext, renderer.openAnimation.getProgress());
            int midX = renderer.screen.getX();
            int midY = renderer.screen.getY();
            renderer.translate(midX, midY);
            renderer.drawSpeechBubble(renderer.screen.getWidth(), renderer.screen.getHeight(),
                    renderer.screen.hasTail());
            // A left click outside the popup closes it and consumes the click, so panels do not
            // also receive it.
            if (renderer.clickPending[0] && !renderer.isHovered(mouseX, mouseY, 0, 0, renderer.screen.getWidth(),
                    renderer.screen.getHeight())) {
                renderer.clickPending[0] = false;
                renderer.setScreen(null);
            } else {
                // Cursor is passed relative to the popup origin, matching the translate above.
                renderer.screen.renderPopup(renderer, mouseX - midX, mouseY - midY);
            }

            renderer.translate(-midX, -midY);
            NanoVG.nvgGlobalAlpha(renderer.vgContext, 1.0F);
        }

        // The search overlay darkens everything and redraws each module that has renderInfo at its
        // stored position, outlined in the accent colour, so matches stand out above the dim.
        if (searchText.length() > 0) {
            long ctx = renderer.vgContext;
            NanoVG.nvgBeginPath(ctx);
            NanoVG.nvgRect(ctx, 0f, 0f, (float) renderer.width, (float) renderer.height);
            NanoVG.nvgFillColor(ctx, NvgRenderer.setRgba(0, 0, 0, 180, NvgRenderer.scratchColor));
            NanoVG.nvgFill(ctx);
            for (HudModule module : Bootstrap.moduleManager.getModules()) {
                if (module.renderInfo != null) {
                    HudModule.ActualRenderingInfo info = module.renderInfo;
                    NanoVG.nvgSave(renderer.vgContext);
                    NanoVG.nvgTranslate(renderer.vgContext, info.mouseX, info.mouseY);
                    module.render(renderer, info.width, renderer.lastX, renderer.lastY, renderer.clickPending,
                            renderer.buttonHeld);
                    NanoVG.nvgRestore(renderer.vgContext);
                    NanoVG.nvgSave(renderer.vgContext);
                    NanoVG.nvgTranslate(renderer.vgContext, info.mouseX, info.mouseY);
                    NanoVG.nvgBeginPath(ctx);
                    NanoVG.nvgRoundedRect(ctx, 0f, 0f, info.width, info.height, 3f);
                    NanoVG.nvgStrokeWidth(renderer.vgContext, 2f);
                    NanoVG.nvgStrokeColor(ctx, renderer.scaleColor(renderer.accentColor, 0.6f, 200, NvgRenderer.scratchColor));
                    NanoVG.nvgStroke(ctx);
                    NanoVG.nvgRestore(renderer.vgContext);
                }
            }

            float searchBoxWidth = renderer.width / 3;
            drawSearchBox(renderer, renderer.width / 2 - searchBoxWidth / 2.0F, 6, searchBoxWidth, 48);
        }

        // Releasing the left button ends any panel drag or data-source drag.
        if (!renderer.buttonHeld[0]) {
            renderer.owner = null;
            renderer.dataSource = null;
        }

        // Pressing the left or right button on a panel brings it to the front, index 0, so it
        // draws last and is hit-tested first.
        if (hovered != null && (renderer.buttonHeld[0] || renderer.buttonHeld[1]) && !Objects.equals(this.panels.get(0), hovered)) {
            this.panels.remove(hovered);
            this.panels.add(0, hovered);
        }

        // Matches the nvgSave done when alpha was below 1, keeping NanoVG save and restore
        // balanced.
        if (alpha != 1.0F) {
            NanoVG.nvgGlobalAlpha(renderer.vgContext, 1.0F);
            NanoVG.nvgRestore(renderer.vgContext);
        }

    }

    public boolean handleScroll(float amount) {
        try {
            // While the menu is shown, scroll is always consumed, even with no sub-screen to
            // receive it.
            if (this.inMenu) {
                if (this.renderState.subScreen != null) {
                    this.renderState.subScreen.scroll(this.renderState, amount);
                }

                return true;
            } else {
                // Outside the menu, other listeners decide. Returns true only if one of them
                // cancelled the event.
                return Bootstrap.eventBus
                        .post(DoubleEvent.obtain(amount)).isCancelled();
            }
        } catch (Throwable exception) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc35a\uc43e\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"),
                    TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc390\uc42e\uc3e5\uc360\uc3d6\uc406\uc406\uc37e\uc406\uc360\uc42e\uc3e5\uc447\uc447\uc37e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc37e") + amount,
                    exception);
            // A failing handler reports the crash and lets the game handle the scroll.
            return false;
        }
    }

    public NvgRenderer getRenderState() {
        return this.renderState;
    }

    public NotificationManager getNotifications() {
        return this.notifications;
    }

    public ItemIconRenderer getOverlay() {
        return this.overlay;
    }

    public boolean canOpenSearch() {
        // True when a search is already in progress. Otherwise it needs blurBackground on, plus
        // keyBinds inactive or its moveInGui option off.
        return this.searchText.length() > 0 || this.config.blurBackground.getValue() && (!this.keyBinds.isActive()
                || !this.keyBinds.moveInGui.getValue());
    }

    public boolean charTyped(char codePoint, int modifiers) {
        // While the menu is active every character is consumed, even when it is not used, so typed
        // keys never reach the game.
        if (this.config.isActive()) {
            if (this.renderState.dataSource != null) {
                return true;
            } else if (this.renderState.bindTarget != null) {
                return true;
            } else if (this.renderState.subScreen != null) {
                this.renderState.subScreen.charTyped(codePoint, modifiers);
                return true;
            } else {
                // A character is appended only after the length check of 24 or fewer, so the text
                // can grow to at most 25 characters.
                if (this.canOpenSearch() && this.searchText.length() <= 24) {
                    this.searchText = this.searchText
                            + TextUtil2.mapStringLow(String.valueOf(TextUtil2.lowerMapped(String.valueOf(codePoint)).charAt(0)));
                }

                return true;
            }
        } else {
            // Outside the menu the character goes to the quick console if active, but is still
            // reported as not consumed.
            if (this.textInput.isActive()) {
                this.textInput.onCharTyped(codePoint, modifiers);
            }

            return false;
        }
    }

    public boolean keyPressed(int keyCode, int scanCode, int action, int modifiers) {
        try {
            // Codes 0 to 1023 are tracked as held (press or repeat) for the hold-mode check in
            // pollMouseButtons. Release (action 0) clears them.
            if (keyCode >= 0 && keyCode < 1024) {
                this.renderState.keyHeld[keyCode] = action != 0;
                this.renderState.keyPressed[scanCode] = action != 0;
            }

            if (this.config.isActive()) {
                // GLFW key 70 with exactly the Control modifier (2) and a search of at most one
                // character starts a search.
                if (keyCode == 70 && action == 1 && modifiers == 2 && this.searchText.length() <= 1) {
                    this.searchText = TextUtil2.mapString("\uc37e");
                }

                if (ColorSetting.focusedSetting != null) {
                    long handle = class_310.method_1551().method_22683().method_4490();
                    // Key 67 or 86 with Control (2) or Super (8) copies or pastes the focused
                    // colour as hex.
                    if (keyCode == 67 && action == 1 && (modifiers == 2 || modifiers == 8)) {
                        this.notifications.info(TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc3ca\uc360\uc3e5\uc390\uc41f\uc3d6\uc38b"));
                        GLFW.glfwSetClipboardString(handle,
                                TextUtil2.remapString(ColorSetting.focusedSetting.getHexString()));
                    } else if (keyCode == 86 && action == 1 && (modifiers == 2 || modifiers == 8)) {
                        try {
                            String clipboard = GLFW.glfwGetClipboardString(handle);
                            // Accepts only a 7-character string starting with "#", such as
                            // "#1A2B3C". Any other text, or a null clipboard that throws on
                            // startsWith, ends in the warning notification.
                            if (!clipboard.startsWith(TextUtil2.identity("#")) || clipboard.length() != 7) {
                                throw new IllegalArgumentException();
                            }

                            ColorSetting.focusedSetting.setFromHex(clipboard);
                            this.notifications.info(TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc3ca\uc390\uc3c8\uc406\uc3bc\uc3d6\uc38b"));
                        } catch (Throwable exception) {
                            this.notifications.warning(TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e\uc3ca\uc390\uc3c8\uc406\uc3bc\uc3d6\uc3ca\uc355\uc42e\uc3e5\uc40e\uc391"));
                        }
                    }
                }

                if (this.renderState.dataSource != null) {
                    return true;
                } else if (this.renderState.bindTarget != null) {
                    if (action == 1) {
                        // Escape stores 0, which the toggle code treats as unbound. Only a press
                        // (action 1) writes the binding, but any action sets dirty, so renderFrame
                        // drops bindTarget on the next frame.
                        this.renderState.bindTarget.setSelected(keyCode == GLFW.GLFW_KEY_ESCAPE ? 0 : keyCode, false);
                    }

                    this.renderState.dirty = true;
                    return true;
                } else if (this.renderState.subScreen != null) {
                    this.renderState.subScreen.keyPressed(this.renderState, keyCode, modifiers, action);
                    return true;
                } else if (this.searchText.length() > 0) {
                    // Backspace (259) on press or repeat removes one character. Once one or fewer
                    // remain, the search ends.
                    if ((action == 1 || action == 2) && keyCode == 259) {
                        this.searchText = this.searchText.substring(0, this.searchText.length() - 1);
                        if (this.searchText.length() <= 1) {
                            this.searchText = TextUtil2.mapString("");
                        }

                        return true;
                    } else {
                        // Escape clears the search. All other keys are swallowed while searching.
                        if (keyCode == 256 && action == 1) {
                            this.searchText = TextUtil2.mapString("");
                        }

                        return true;
                    }
                } else {
                    // With nothing else active, Escape closes the screen and disables config.
                    if (keyCode == 256 && action == 1) {
                        class_310.method_1551().method_1507(null);
                        this.config.setEnabled(false, true);
                    }

                    return true;
                }
            } else if (this.textInput.isActive()) {
                this.textInput.onKeyPress(keyCode, scanCode, action, modifiers);
                return true;
            } else if (class_310.method_1551() != null && getKeyName(keyCode) != null && action == 1 && this.isInputAllowed()) {
                boolean screenClosed = class_310.method_1551().field_1755 == null;
                boolean result = false;

                for (HudModule module : Bootstrap.moduleManager.getModules()) {
                    // Skips hold-mode modules (isSelected) and unbound ones (0). With a screen
                    // open, only ClickGuiModule and PauseModule instances can be toggled.
                    if (!module.isSelected() && module.getSelectedIndex() != 0 && module.getSelectedIndex() == keyCode
                            && (screenClosed || module instanceof ClickGuiModule || module instanceof PauseModule)) {
                        module.setEnabled(!module.isActive(), true);
                        result = true;
                    }
                }

                // True if at least one module was toggled, which tells the caller the key was
                // consumed.
                return result;
            } else {
                return false;
            }
        } catch (Throwable exception) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc35a\uc43e\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"),
                    TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc390\uc42e\uc3e5\uc360\uc3d6\uc406\uc406\uc37e\uc3bc\uc365\uc390\uc41f\uc40e\uc391\uc37e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc37e\uc362\uc3e5\uc42e\uc37e")
                            + keyCode + TextUtil2.mapString("\uc37f\uc37e") + scanCode + TextUtil2.mapString("\uc37f\uc37e")
                    + action + TextUtil2.mapString("\uc37f\uc37e") + modifiers,
                    exception);
            // A failing handler reports the crash with the key details and leaves the key
            // unconsumed.
            return false;
        }
    }

    public boolean isInputAllowed() {
        // True with no screen open, or when the screen is a class_442 or class_500.
        return class_310.method_1551().field_1755 == null || class_310.method_1551().field_1755 instanceof class_442
                || class_310.method_1551().field_1755 instanceof class_500;
    }

    public static String getKeyName(int keyCode) {
        // Every negative code maps to the same fixed label.
        if (keyCode < 0) {
            return TextUtil2.mapString("\uc43b\uc363\uc43b\uc3ea");
        } else {
            // Fixed labels for GLFW codes of non-printing keys such as space, enter, arrows,
            // F1–F12 and modifiers.
            switch (keyCode) {
                case 0:
                    return TextUtil2.mapString("\uc3ea\uc424\uc3fe");
                case 32:
                    return TextUtil2.mapString("\uc424\uc3ef\uc3b6\uc3fe\uc3ea");
                case 257:
                    return TextUtil2.mapString("\uc3ea\uc43b\uc44b\uc3ea\uc445");
                case 258:
                    return TextUtil2.mapString("\uc44b\uc3b6\uc421");
                case 259:
                    return TextUtil2.mapString("\uc421\uc3b6\uc3fe\uc36d\uc424\uc3ef\uc3b6\uc3fe\uc3ea");
                case 260:
                    return TextUtil2.mapString("\uc43e\uc43b\uc424");
                case 261:
                    return TextUtil2.mapString("\uc399\uc3ea\uc3a0");
                case 262:
                    return TextUtil2.mapString("\uc445\uc43e\uc3c0\uc429\uc44b");
                case 263:
                    return TextUtil2.mapString("\uc3a0\uc3ea\uc3c7\uc44b");
                case 264:
                    return TextUtil2.mapString("\uc399\uc363\uc41a\uc43b");
                case 265:
                    return TextUtil2.mapString("\uc35a\uc3ef");
                case 266:
                    return TextUtil2.mapString("\uc3ef\uc3c0\uc35a\uc3ef");
                case 267:
                    return TextUtil2.mapString("\uc3ef\uc3c0\uc399\uc363\uc41a\uc43b");
                case 268:
                    return TextUtil2.mapString("\uc3ef\uc363\uc424\uc3ae");
                case 269:
                    return TextUtil2.mapString("\uc3ea\uc43b\uc399");
                case 280:
                    return TextUtil2.mapString("\uc3fe\uc3b6\uc3ef\uc424");
                case 281:
                    return TextUtil2.mapString("\uc445\uc363\uc3a0\uc3a0");
                case 282:
                    return TextUtil2.mapString("\uc43b\uc35a\uc392");
                case 283:
                    return TextUtil2.mapString("\uc3ef\uc445\uc43e\uc43b\uc44b");
                case 284:
                    return TextUtil2.mapString("\uc3ef\uc3b6\uc35a\uc424\uc3ea");
                case 290:
                    return TextUtil2.mapString("\uc3c7\uc3ae");
                case 291:
                    return TextUtil2.mapString("\uc3c7\uc39e");
                case 292:
                    return TextUtil2.mapString("\uc3c7\uc3b1");
                case 293:
                    return TextUtil2.mapString("\uc3c7\uc3be");
                case 294:
                    return TextUtil2.mapString("\uc3c7\uc383");
                case 295:
                    return TextUtil2.mapString("\uc3c7\uc3f3");
                case 296:
                    return TextUtil2.mapString("\uc3c7\uc36b");
                case 297:
                    return TextUtil2.mapString("\uc3c7\uc3c3");
                case 298:
                    return TextUtil2.mapString("\uc3c7\uc446");
                case 299:
                    return TextUtil2.mapString("\uc3c7\uc3ae\uc3d9");
                case 300:
                    return TextUtil2.mapString("\uc3c7\uc3ae\uc3ae");
                case 301:
                    return TextUtil2.mapString("\uc3c7\uc3ae\uc39e");
                case 335:
                    return TextUtil2.mapString("\uc43b\uc35a\uc392\uc3ea\uc43b\uc44b");
                case 340:
                    return TextUtil2.mapString("\uc3a0\uc424\uc429\uc43e\uc3c7\uc44b");
                case 341:
                    return TextUtil2.mapString("\uc3a0\uc3fe\uc44b\uc445\uc3a0");
                case 342:
                    return TextUtil2.mapString("\uc3a0\uc3b6\uc3a0\uc44b");
                case 343:
                    return TextUtil2.mapString("\uc41a\uc43e\uc43b");
                case 344:
                    return TextUtil2.mapString("\uc445\uc424\uc429\uc43e\uc3c7\uc44b");
                case 345:
                    return TextUtil2.mapString("\uc445\uc3fe\uc44b\uc445\uc3a0");
                case 346:
                    return TextUtil2.mapString("\uc3b6\uc3a0\uc44b\uc3c0\uc445");
                case 348:
                    return TextUtil2.mapString("\uc3b6\uc3fe\uc44b\uc43e\uc363\uc43b");
            }

            if (keyCode >= 100000 && keyCode < 100008) {
                // Mouse buttons are bound as 100000 + button index
                return TextUtil2.mapString("\uc392") + (keyCode - 100000 + 1);
            } else {
                // Other codes use GLFW's layout-aware name with scancode -1. null means GLFW has
                // no name, and keyPressed treats such keys as unbindable for toggling.
                String key = GLFW.glfwGetKeyName(keyCode, -1);
                return key == null ? null : (TextUtil2.mapString("") + key).toUpperCase();
            }
        }
    }

    public class_1044 loadTexture(class_2960 location) {
        // The "static" namespace makes a 1x1 texture whose colour is the path parsed as a decimal
        // int. A non-numeric path throws NumberFormatException. Any other namespace returns null.
        return location.method_12836().equals("static") ? new WrappedTexture(FrustumCulling.createTexture(1, 1, Integer.parseInt(location.method_12832())))
                : null;
    }
}
