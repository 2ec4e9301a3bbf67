package unnamed;

import com.google.common.base.Suppliers;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Random;

public class EventLogger extends HudModule {
    public static EventLogger instance = null;
    public String sessionName;
    public StringBuilder logBuffer;
    public BooleanSetting logEnabled;
    public NotificationManager.Notification notification;
    public int eventCount;

    public EventLogger() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc421\uc402\uc391\uc44b\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391"));
        this.logBuffer = new StringBuilder(8388608);
        this.logEnabled = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc41f\uc406\uc3c8\uc444\uc447\uc3d6\uc360\uc3c8\uc360\uc404\uc3d6"), false);
        instance = this;
    }

    @Override
    public JsonObject saveState(boolean isLegacy, boolean renderMode) {
        JsonObject json = super.saveState(isLegacy, renderMode);
        json.addProperty(TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"), false);
        return json;
    }

    @Override
    public void onEnable() {
        char[] nameChars = new char[8];
        char[] charset = TextUtil2.mapString("\uc3d9\uc3ae\uc39e\uc3b1\uc3be\uc383\uc3f3\uc36b\uc3c3\uc446\uc3c8\uc444\uc360\uc38b\uc3d6\uc362\uc391\uc404\uc41f\uc3b9\uc3c1\uc447\uc438\uc40e\uc3e5\uc390\uc373\uc42e\uc406\uc3bc\uc402\uc431\uc355\uc41e\uc365\uc3f1\uc3b6\uc421\uc3fe\uc399\uc3ea\uc3c7\uc3c0\uc429\uc43e\uc356\uc36d\uc3a0\uc392\uc43b\uc363\uc3ef\uc3df\uc445\uc424\uc44b\uc35a\uc443\uc41a\uc378\uc3a3\uc359").toCharArray();
        Random random = new SecureRandom();
        for (int i = 0; i < nameChars.length; i++) {
            nameChars[i] = charset[random.nextInt(charset.length)];
        }
        this.sessionName = new String(nameChars);
        this.eventCount = 0;
        this.notification = Bootstrap.renderManager.getNotifications().loading(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc444\uc402\uc391\uc3bc\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391\uc3ca\uc360\uc3c8\uc390\uc3bc\uc402\uc42e\uc41f\uc40e\uc391"), this.sessionName).setOnDismiss(n -> setEnabled(false, true)).addButton(TextUtil2.mapString("\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), NvgRenderer.codepointToUtf8(10006), Suppliers.ofInstance(true));
        this.logBuffer.setLength(0);
        this.logBuffer.append(TextUtil2.mapString("\uc417\uc417\uc417\uc37e\uc44b\uc42e\uc3c8\uc360\uc3d6\uc404\uc3d6\uc3c8\uc38b\uc37e\uc417\uc417\uc417\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc44b\uc3e5\uc3c1\uc3d6\uc40e\uc411\uc37e")).append(Bootstrap.buildHash).append(TextUtil2.mapString("\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc421\uc42e\uc3c8\uc40e\uc360\uc404\uc411\uc37e")).append(Bootstrap.branch).append(TextUtil2.mapString("\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc443\uc3d6\uc42e\uc406\uc41f\uc3e5\uc40e\uc411\uc37e")).append(Bootstrap.version).append(TextUtil2.mapString("\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc399\uc3d6\uc444\uc402\uc391\uc411\uc37e")).append(Bootstrap.devMode).append(TextUtil2.mapString("\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc35a\uc406\uc3d6\uc42e\uc40e\uc3c8\uc438\uc3d6\uc411\uc37e")).append(Bootstrap.channel).append(TextUtil2.mapString("\uc35c"));
        this.logBuffer.append(TextUtil2.mapString("\uc3b3\uc35a\uc406\uc3d6\uc42e\uc43e\uc399\uc411\uc37e")).append(Bootstrap.buildTag).append(TextUtil2.mapString("\uc35c"));
        Bootstrap.appendSystemInfo(this.logBuffer);
        Bootstrap.errorReporter.appendTo(this.logBuffer);
        this.logBuffer.append(TextUtil2.mapString("\uc417\uc417\uc417\uc37e\uc421\uc3d6\uc391\uc41f\uc40e\uc37e\uc3bc\uc42e\uc3c8\uc360\uc3d6\uc37e\uc417\uc417\uc417\uc35c\uc35c"));
        Bootstrap.traceLogging = true;
    }

    public static native void ___2();

    public void onTick() {
        if (isActive()) {
            this.eventCount++;
            this.notification.message = Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc444\uc402\uc391\uc3bc\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391\uc3ca\uc360\uc3c8\uc390\uc3bc\uc402\uc42e\uc41f\uc40e\uc391\uc3ca\uc3bc\uc3d6\uc41e\uc3bc"), this.eventCount);
            Bootstrap.debugLog(TextUtil2.mapString("\uc3ef\uc404\uc3c8\uc40e\uc3bc\uc3e5\uc438\uc3fe\uc447\uc41f\uc3d6\uc40e\uc3bc"), TextUtil2.mapString("\uc3bc\uc41f\uc360\uc3c1"), this.eventCount);
        }
    }

    @Override
    public void onDisable() {
        Bootstrap.traceLogging = false;
        Bootstrap.feedbackClient.submit(this.sessionName, this.logBuffer.toString());
        this.notification.createDismissAction().run();
        Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc444\uc402\uc391\uc3bc\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391\uc3ca\uc38b\uc3e5\uc40e\uc3d6"), this.sessionName);
    }

    public void log(Object source, String event, Object... parameters) {
        if (isActive()) {
            StringBuilder builder = new StringBuilder();
            builder.append(System.currentTimeMillis());
            builder.append(TextUtil2.mapString("\uc42b"));
            builder.append(source instanceof HudModule mod ? mod.getName() : source + TextUtil2.mapString(""));
            builder.append(TextUtil2.mapString("\uc42b"));
            builder.append(event);
            for (int i = 0; i < parameters.length; i++) {
                builder.append(TextUtil2.mapString("\uc42b"));
                builder.append(TextUtil2.mapString("") + parameters[i]);
            }
            builder.append(TextUtil2.mapString("\uc35c"));
            if (Bootstrap.devMode) {
                System.out.println(TextUtil2.remapString(builder.toString()));
            } else if (this.logBuffer != null) {
                synchronized (this.logBuffer) {
                    this.logBuffer.append(builder.toString());
                }
            }
        }
    }
}
