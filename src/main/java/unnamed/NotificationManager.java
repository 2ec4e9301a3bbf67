package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.nanovg.NVGPaint;
import org.lwjgl.nanovg.NanoVG;

/**
 * Manages on-screen notifications that expire after their duration or when dismissed.
 * Displays as a group of notifications on the right side of the screen
 */
public class NotificationManager {
    private static final long DEFAULT_DURATION = 5000;

    // Dimensions
    private static final int width = 320;
    private static final int height = 70;
    private static final int padding = 8;

    // List of all notifications
    public final List<Notification> notifications = new LinkedList<>();

    // Create an info notification
    public Notification info(String base, Object ...args) {
        Notification notification = new Notification(NotificationType.INFO, base, args);
        synchronized (notifications) {
            notifications.add(notification);
        }
        return notification;
    }

    // Create a warning notification
    public Notification warning(String base, Object ...args) {
        Notification notification = new Notification(NotificationType.WARNING, base, args);
        synchronized (notifications) {
            notifications.add(notification);
        }
        return notification;
    }

    // Create an error notification
    public Notification error(String base, Object ...args) {
        Notification notification = new Notification(NotificationType.ERROR, base, args);
        synchronized (notifications) {
            notifications.add(notification);
        }
        return notification;
    }

    // Create a loading notification
    public Notification loading(String base, Object ...args) {
        Notification notification = new Notification(NotificationType.LOADING, base, args);
        synchronized (notifications) {
            notifications.add(notification);
        }
        return notification;
    }

    // Add an existing notification to the manager
    public void add(Notification notification) {
        synchronized (notifications) {
            if (notifications.size() > 10) {
                notifications.remove(0);
            }
            notifications.add(notification);
        }
    }

    // Render all notifications - should be called each frame
    public void render(NvgRenderer renderer, int mouseX, int mouseY, int pass) {
        synchronized (notifications) {
            notifications.removeIf(notification ->
                    notification.startTime != 0 &&
                            System.currentTimeMillis() - notification.startTime > notification.duration);

            int x = renderer.width - width - padding;
            int y = padding;
            renderer.translate(x, y);
            for (int i1 = 0; i1 < notifications.size(); i1++) {
                Notification notification = notifications.get(i1);
                notification.render(renderer, mouseX, mouseY, pass);
                y += height + 8;
                renderer.translate(0, height + 8);
            }
            renderer.translate(-x, -y);
        }
    }

    // Represents a toast notification with optional action buttons
    public class Notification {
        public final NotificationType type;
        public String title;
        public String message;
        public long startTime;
        public long duration;
        public Consumer<Notification> onDismiss;
        public List<NotificationButton> buttons = new ArrayList<>(1);

        Notification(NotificationType type, String base, Object ...args) {
            this.type = type;
            this.title = Bootstrap.languageManager.format(base + TextUtil2.mapString("\uc3ca\uc3bc\uc41f\uc3bc\uc447\uc3d6"), args);
            this.message = Bootstrap.languageManager.format(base + TextUtil2.mapString("\uc3ca\uc3bc\uc3d6\uc41e\uc3bc"), args);
            this.duration = type == NotificationType.LOADING ? 3600_000L : NotificationManager.DEFAULT_DURATION;
            this.onDismiss = this.type == NotificationType.LOADING ? n -> {} : n -> n.duration = 0;
        }

        // Set a custom callback for when this notification is clicked
        public Notification setOnDismiss(Consumer<Notification> onDismiss) {
            this.onDismiss = onDismiss;
            return this;
        }

        // Create a dismiss action that removes this toast from the manager
        public Runnable createDismissAction() {
            return () -> {
                synchronized (notifications) {
                    notifications.remove(Notification.this);
                }
            };
        }

        // Render the toast - should be called each frame
        public void render(NvgRenderer renderer, int mouseX, int mouseY, int pass) {
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            boolean hovered = renderer.isHovered(mouseX, mouseY, 0, 0, width, height);

            // Calculate animations
            long vgContext = renderer.vgContext;
            float slideProgress = 0;
            long age = System.currentTimeMillis() - startTime;
            float animDuration = 420;

            if (age <= animDuration) {
                // Entry animation (right to left)
                slideProgress = (float) Math.pow(1 - age / animDuration, 2.7);
            } else if (age > duration - animDuration) {
                // Exit animation (left to right)
                slideProgress = 1 - (float) Math.pow(Math.max(0, duration - age) / animDuration, 2.7);
            }

            float progress = age / (duration * 1F);
            NanoVG.nvgTranslate(vgContext, slideProgress * (width + 10), 0);

            NanoVG.nvgGlobalAlpha(vgContext, 1 - slideProgress);

            int buttonSize = 26;
            try {
                if (pass == 1) {
                    // Shadow
                    NVGPaint bgShadow = NanoVG.nvgBoxGradient(
                            vgContext,
                            0,
                            0,
                            width,
                            height,
                            8,
                            10,
                            NvgRenderer.setRgba(0, 0, 0, 128, NvgRenderer.scratchColor),
                            NvgRenderer.setRgba(0, 0, 0, 0, NvgRenderer.scratchColor2),
                            NvgRenderer.gradientPaint);
                    NanoVG.nvgBeginPath(vgContext);
                    NanoVG.nvgRect(vgContext, -10, -10, width + 20, height + 20);
                    NanoVG.nvgRoundedRect(vgContext, 0, 0, width, height, 4);
                    NanoVG.nvgPathWinding(vgContext, NanoVG.NVG_HOLE);
                    NanoVG.nvgFillPaint(vgContext, bgShadow);
                    NanoVG.nvgFill(vgContext);

                    NanoVG.nvgBeginPath(vgContext);
                    NanoVG.nvgRoundedRect(vgContext, 0, 0, width, height, 8);

                    if (NotificationType.INFO.equals(type)) {
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(10, 90, 10, hovered ? 255 : 220, NvgRenderer.scratchColor));
                    } else if (NotificationType.WARNING.equals(type)) {
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(80, 80, 10, hovered ? 255 : 220, NvgRenderer.scratchColor));
                    } else if (NotificationType.ERROR.equals(type)) {
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(110, 10, 10, hovered ? 255 : 220, NvgRenderer.scratchColor));
                    } else if (NotificationType.LOADING.equals(type)) {
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(110, 110, 110, hovered ? 255 : 220, NvgRenderer.scratchColor));
                    }
                    NanoVG.nvgFill(vgContext);

                    NanoVG.nvgFontSize(vgContext, 18);
                    TextUtil2.setTextAlign(vgContext, NanoVG.NVG_ALIGN_MIDDLE | NanoVG.NVG_ALIGN_CENTER);

                    NanoVG.nvgBeginPath(vgContext);
                    NanoVG.nvgRoundedRect(vgContext, 10, height - 14, width - 20 - buttonSize * buttons.size(), 8, 4);
                    NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(0, 0, 0, 128, NvgRenderer.scratchColor));
                    NanoVG.nvgFill(vgContext);

                    NanoVG.nvgBeginPath(vgContext);
                    NanoVG.nvgRoundedRect(vgContext, 10, height - 14, (width - 20 - buttonSize * buttons.size()) * (1 - progress), 8, 4);
                    NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(60, 60, 60, 128, NvgRenderer.scratchColor));
                    NanoVG.nvgFill(vgContext);

                    // Title
                    NVGColor color = renderer.scaleColor(renderer.textColor, 0.7f, 220, NvgRenderer.scratchColor);
                    renderer.drawTextAligned(170, 20, title, 20, renderer.loadFont(Bootstrap.renderManager.config.fontMode.getValue(), "bold"), NanoVG.NVG_ALIGN_MIDDLE | NanoVG.NVG_ALIGN_CENTER, 0, 1, color);

                    // Message
                    renderer.drawTextAligned(170, 42, message, 16, renderer.loadFont(Bootstrap.renderManager.config.fontMode.getValue(), "regular"), NanoVG.NVG_ALIGN_MIDDLE | NanoVG.NVG_ALIGN_CENTER, 0, 1, color);

                    if (type == NotificationType.LOADING) {
                        float centerX = 30;
                        float centerY = 30;
                        float circleR = 17;
                        int progressAngle = (int) (System.currentTimeMillis() % 1000 / 1000F * 360F);

                        // Background (dark circle)
                        NanoVG.nvgBeginPath(vgContext);
                        NanoVG.nvgCircle(vgContext, centerX, centerY, circleR);
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(40, 40, 40, 255, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(vgContext);

                        // Progress arc
                        NanoVG.nvgBeginPath(vgContext);
                        NanoVG.nvgMoveTo(vgContext, centerX, centerY);
                        for (int i = 0; i < 90; i++) {
                            NanoVG.nvgLineTo(vgContext, centerX - (float) Math.sin(Math.toRadians(progressAngle + i)) * circleR, centerY + (float) Math.cos(Math.toRadians(progressAngle + i)) * circleR);
                        }
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(140, 140, 140, 255, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(vgContext);

                        NanoVG.nvgBeginPath(vgContext);
                        NanoVG.nvgMoveTo(vgContext, centerX, centerY);
                        for (int i = 0; i < 90; i++) {
                            NanoVG.nvgLineTo(vgContext, centerX - (float) Math.sin(Math.toRadians(progressAngle + i + 180)) * circleR, centerY + (float) Math.cos(Math.toRadians(progressAngle + i + 180)) * circleR);
                        }

                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(140, 140, 140, 255, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(vgContext);

                    } else {
                        renderer.drawCenteredGlyph(10, 30, type.icon, 32, false, NanoVG.NVG_ALIGN_LEFT | NanoVG.NVG_ALIGN_MIDDLE, 0, 1);
                    }

                    NanoVG.nvgFontSize(vgContext, (buttonSize - 8));
                    for (int i = 0; i < buttons.size(); i++) {
                        NotificationButton button = buttons.get(i);
                        // Buttons are laid out right to left along the bottom edge
                        int x = width - (i + 1) * (buttonSize + 3) + 1;
                        int y = height - buttonSize - 1;

                        boolean buttonHovered = renderer.isHovered(mouseX, mouseY, x, y, buttonSize, buttonSize);

                        NanoVG.nvgBeginPath(vgContext);
                        NanoVG.nvgRoundedRect(vgContext, x, y, buttonSize, buttonSize, 8);
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(30, 30, 30, buttonHovered ? 240 : 180, NvgRenderer.scratchColor));
                        NanoVG.nvgFill(vgContext);

                        // Draw button text
                        NanoVG.nvgFillColor(vgContext, NvgRenderer.setRgba(170, 170, 170, 200, NvgRenderer.scratchColor));
                        TextUtil2.setTextAlign(vgContext, NanoVG.NVG_ALIGN_MIDDLE | NanoVG.NVG_ALIGN_CENTER);
                        TextUtil2.drawTextBytes(renderer.vgContext, x + buttonSize / 2, height - (buttonSize / 2) - 1, button.icon);

                        if (buttonHovered) {
                            renderer.setHoverId(button.label);
                        }
                    }
                } else if (pass == 0) {

                    // Check for button clicks first
                    for (int i = 0; i < buttons.size(); i++) {
                        NotificationButton button = buttons.get(i);
                        int x = width - (i + 1) * (buttonSize + 3) + 1;
                        int y = height - buttonSize - 1;

                        boolean buttonHovered = renderer.isHovered(mouseX, mouseY, x, y, buttonSize, buttonSize);

                        if (buttonHovered && renderer.clickPending[0] && pass == 0) {
                            if (button.enabledCondition.get()) {
                                buttons.remove(i--);
                                this.duration = 0;
                            }
                            renderer.clickPending[0] = false;
                        }
                    }

                    // If not clicked on button, check for dismiss
                    if (hovered && renderer.clickPending[0]) {
                        onDismiss.accept(this);
                        renderer.clickPending[0] = false;
                    }
                }
            } finally {
                NanoVG.nvgTranslate(vgContext, -slideProgress * (width + 10), 0);
                NanoVG.nvgGlobalAlpha(vgContext, 1);
            }
        }

        public Notification setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        // Add a button to the toast
        public Notification addButton(String title, ByteBuffer icon, Supplier<Boolean> enabledCondition) {
            buttons.add(new NotificationButton(title, icon, enabledCondition));
            return this;
        }

    }

    // Types of notifications
    public static class NotificationType {
        public static final NotificationType INFO = new NotificationType(0xe70f);
        public static final NotificationType WARNING = new NotificationType(0x26a0);
        public static final NotificationType ERROR = new NotificationType(0x274e);
        public static final NotificationType LOADING = new NotificationType(0x04);

        public final int icon;

        public NotificationType(int icon) {
            this.icon = icon;
        }
    }

    // Represents a button within a notification
    public class NotificationButton {
        public String label;
        public ByteBuffer icon;
        public Supplier<Boolean> enabledCondition;

        public NotificationButton(String label, ByteBuffer icon, Supplier<Boolean> enabledCondition) {
            this.label = label;
            this.icon = icon;
            this.enabledCondition = enabledCondition;
        }
    }
}
