package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * The mod's hub. Nothing holds it: the first client tick calls init(), every later tick
 * onClientTick(). The fields are the mod's parts, each under the name its callers use.
 */
public class Bootstrap {
    public static final String version = "1.0";
    public static final int buildNumber = 1;
    public static final String buildHash = "local";
    public static final String buildTag = "local";
    public static final String branch = "local";
    public static final String channel = "local";

    public static boolean initialized;
    public static boolean debugMode;
    public static boolean devMode = Boolean.getBoolean("mod.devMode");
    public static boolean traceLogging;
    public static boolean drawingOutlines;
    public static boolean suppressEvents;
    public static class_1297 lastTarget;
    public static float fallDistance;

    public static EventBus eventBus;
    public static LanguageManager languageManager;
    public static ModuleManager moduleManager;
    public static HudScreen renderManager;
    public static ConfigManager configManager;
    public static LogBuffer errorReporter;
    public static VideoCache videoCache;
    public static Services targets;
    public static FeedbackClient feedbackClient;
    public static ServerTracker serverTracker;

    private static final List<ScheduledTask> tasks = new ArrayList<>();

    /** Creates the parts in the order their constructors need them, then loads the config. */
    public static void init() throws Throwable {
        errorReporter = new LogBuffer();
        eventBus = new EventBus();
        feedbackClient = new FeedbackClient();
        languageManager = new LanguageManager();
        moduleManager = new ModuleManager();
        renderManager = new HudScreen();
        targets = new Services(moduleManager);
        videoCache = new VideoCache();
        serverTracker = new ServerTracker();
        configManager = new ConfigManager();
        moduleManager.updateAll();
        configManager.init();
        initialized = true;
    }

    /** What runs at the head of every client tick once the mod is up. */
    public static void onClientTick() {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null) {
            double fallen = player.field_6036 - player.method_23318();
            fallDistance = player.method_24828() ? 0 : Math.max(0, fallDistance + (float) fallen);
        }
        synchronized (tasks) {
            for (Iterator<ScheduledTask> it = tasks.iterator(); it.hasNext(); ) {
                ScheduledTask task = it.next();
                if (task.ticks-- <= 0) {
                    it.remove();
                    task.runnable.run();
                }
            }
        }
        if (EventLogger.instance != null) EventLogger.instance.onTick();
        serverTracker.refreshServerInfo();
        configManager.saveIfDue();
    }

    /** Translates the settings' texts again and rebuilds the click GUI's panels, so texts and themes that changed show. */
    public static void refreshGui() {
        if (moduleManager != null) for (HudModule module : moduleManager.getModules()) module.refresh();
        if (renderManager != null) renderManager.rebuildPanels();
    }

    public static void scheduleTask(Runnable runnable, int delayTicks) {
        synchronized (tasks) {
            tasks.add(new ScheduledTask(runnable, delayTicks));
        }
    }

    public static void onPlayerAttack(class_1657 player, class_1297 target) {
        lastTarget = target;
    }

    public static void reportCrash(String source, String message, Throwable t) {
        if (errorReporter != null) errorReporter.logException(source, message, t);
        else t.printStackTrace();
    }

    public static boolean isNoScreenOpen() {
        return class_310.method_1551().field_1755 == null;
    }

    public static boolean isInWorld() {
        return class_310.method_1551().field_1724 != null && class_310.method_1551().field_1687 != null;
    }

    /** The window's pixels per screen unit; the stand-in window has no scaling. */
    public static float getScaleFactor() {
        return 1.0F;
    }

    public static ClientAccessor getClient() {
        return (ClientAccessor) class_310.method_1551();
    }

    public static void appendSystemInfo(StringBuilder b) {
        b.append("java: ").append(System.getProperty("java.version")).append('\n');
        b.append("os: ").append(System.getProperty("os.name")).append(' ').append(System.getProperty("os.arch")).append('\n');
    }

    /** Trace lines go to the event log while tracing is on. */
    public static void debugLog(Object source, String event, Object... parameters) {
        if (traceLogging && EventLogger.instance != null) EventLogger.instance.log(source, event, parameters);
    }

    private static class ScheduledTask {
        final Runnable runnable;
        int ticks;

        ScheduledTask(Runnable runnable, int ticks) {
            this.runnable = runnable;
            this.ticks = ticks;
        }
    }
}
