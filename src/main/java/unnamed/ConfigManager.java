package unnamed;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class ConfigManager {

    private String serverId;
    public long pendingSaveTime;
    private String configName;

    public void init() {
        Bootstrap.feedbackClient.readConfig(this::loadConfig);
    }

    public void loadConfig(JsonObject config) {
        HudModule[] modules = Bootstrap.moduleManager.getModules();
        for (HudModule module : modules) {
            module.setSelected(0, false);
        }

        if (config.has(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"))) {
            JsonObject moduleValues = config.get(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406")).getAsJsonObject();
            var extraFlags = config.has(TextUtil2.mapString("\uc404\uc3e5\uc447\uc38b\uc3b4\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"))
                    ? config.get(TextUtil2.mapString("\uc404\uc3e5\uc447\uc38b\uc3b4\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406")).getAsJsonObject()
                    : null;

            for (String moduleName : moduleValues.keySet()) {
                try {
                    Bootstrap.moduleManager.getModule(moduleName).setSelected(moduleValues.get(moduleName).getAsInt(), extraFlags != null && JsonUtil.getBooleanOr(extraFlags, moduleName, false));
                } catch (Throwable e) {
                    Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), "Unable to read module config for " + moduleName, e);
                }
            }
        }

        var gui = Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc35a\uc43e"));
        if (gui.getSelectedIndex() == 0) {
            gui.setSelected(GLFW.GLFW_KEY_RIGHT_SHIFT, false);
        }
        if (config.has(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406"))) {
            JsonObject moduleStates = config.get(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406")).getAsJsonObject();

            for (String moduleName : moduleStates.keySet()) {
                try {
                    JsonObject moduleState = moduleStates.get(moduleName).getAsJsonObject();
                    HudModule stateModule = Bootstrap.moduleManager.getModule(moduleName);
                    stateModule.loadState(moduleState, stateModule.getCategory() != Category.VISUAL, false, false);
                } catch (Throwable e) {
                    Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), "Unable to read module config for " + moduleName, e);
                }
            }
        }

        if (config.has(TextUtil2.mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc406"))) {
            try {
                JsonObject categoryStates = config.get(TextUtil2.mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc406")).getAsJsonObject();
                for (CategoryFrame frame : Bootstrap.renderManager.getPanels()) {
                    try {
                        frame.fromJson(categoryStates.get(frame.getCategory().getName()).getAsJsonObject());
                    } catch (Throwable e) {
                        Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc447\uc3e5\uc3c8\uc38b\uc37e\uc35a\uc43e\uc37e\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc411\uc37e") + frame.getCategory().getName(), e);
                    }
                }
            } catch (Throwable e) {
                Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc447\uc3e5\uc3c8\uc38b\uc37e\uc35a\uc43e\uc37e\uc360\uc3e5\uc40e\uc362\uc41f\uc391"), e);
            }
        }

        if (config.has(TextUtil2.mapString("\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391"))) {
            serverId = config.get(TextUtil2.mapString("\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391")).getAsString();
            requestConfig(serverId);
        }

        int buildNumber = JsonUtil.getIntOr(config, TextUtil2.mapString("\uc447\uc3c8\uc406\uc3bc\uc443\uc3d6\uc42e\uc406\uc41f\uc3e5\uc40e"), 0);
        if (buildNumber < Bootstrap.buildNumber) {
            Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc390\uc3d6\uc42e\uc406\uc3e5\uc40e\uc3c8\uc447\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3d6\uc38b\uc3b4\uc40e\uc3d6\uc355\uc431\uc3d6\uc42e"), Bootstrap.channel, Bootstrap.version);
            markChanged();
        } else {
            Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc390\uc3d6\uc42e\uc406\uc3e5\uc40e\uc3c8\uc447\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3d6\uc38b"), Bootstrap.channel);
        }
    }

    public void requestConfig(String name) {
        Bootstrap.feedbackClient.fetchConfig(name, TextUtil2.mapString("\uc399\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc"), config -> {
            Bootstrap.scheduleTask(() -> {
                Bootstrap.configManager.applyModules(config, true, false, false);
                Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3ca\uc447\uc3e5\uc3c8\uc38b\uc3d6\uc38b"),
                        TextUtil2.mapString("\uc399\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc"));
            }, 0);
        });
    }

    public void saveConfig() {
        Bootstrap.errorReporter.log(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc424\uc3c8\uc431\uc41f\uc40e\uc391\uc37e\uc360\uc447\uc41f\uc3d6\uc40e\uc3bc\uc37e\uc360\uc3e5\uc40e\uc362\uc41f\uc391"));
        JsonObject moduleStates = new JsonObject();
        JsonObject selectedIndexes = new JsonObject();
        JsonObject selectedFlags = new JsonObject();
        JsonObject categoryStates = new JsonObject();

        for (HudModule module : Bootstrap.moduleManager.getModules()) {
            moduleStates.add(module.getName(), module.saveState(module.getCategory() != Category.VISUAL, false));
            if (module.getSelectedIndex() != 0) {
                selectedIndexes.addProperty(module.getName(), module.getSelectedIndex());
                if (module.isSelected()) {
                    selectedFlags.addProperty(module.getName(), true);
                }
            }
        }
        if (selectedIndexes.has(TextUtil2.mapString("\uc402\uc41f"))) {
            selectedIndexes.addProperty(TextUtil2.mapString("\uc402\uc41f"), 21);
        }

        for (CategoryFrame frame : Bootstrap.renderManager.getPanels()) {
            categoryStates.add(frame.getCategory().getName(), frame.toJson());
        }

        JsonObject config = new JsonObject();
        config.add(TextUtil2.mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc406"), categoryStates);
        config.add(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406"), moduleStates);
        config.add(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"), selectedIndexes);
        config.add(TextUtil2.mapString("\uc404\uc3e5\uc447\uc38b\uc3b4\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406"), selectedFlags);
        config.addProperty(TextUtil2.mapString("\uc447\uc3c8\uc406\uc3bc\uc443\uc3d6\uc42e\uc406\uc41f\uc3e5\uc40e"), Bootstrap.buildNumber);
        if (serverId != null) {
            config.addProperty(TextUtil2.mapString("\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391"), serverId);
        }
        Bootstrap.feedbackClient.writeConfig(config);
    }

    public void saveIfDue() {
        if (pendingSaveTime != 0) {
            if (System.currentTimeMillis() - pendingSaveTime >= 1000) {
                saveConfig();
                pendingSaveTime = 0;
            }
        }
    }

    public void markChanged() {
        pendingSaveTime = System.currentTimeMillis();
    }

    public JsonObject exportConfig(boolean all) {
        JsonObject result = new JsonObject();
        JsonObject modules = new JsonObject();

        for (HudModule module : Bootstrap.moduleManager.getModules()) {
            if (!(module instanceof ChatTranslator) && !(module instanceof FriendTracker)) {
                modules.add(module.getName(), module.saveState(false, false));
            }
        }

        result.add(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406"), modules);
        return result;
    }

    public void applyModules(JsonObject config, boolean force, boolean renderMode, Boolean selectionMode) {
        JsonObject moduleStates = config.get(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406")).getAsJsonObject();
        Set loaded = new HashSet();

        for (String moduleName : moduleStates.keySet()) {
            JsonObject moduleState = moduleStates.get(moduleName).getAsJsonObject();
            loaded.add(moduleName);

            try {
                HudModule module = Bootstrap.moduleManager.getModule(moduleName);
                if ((module.getCategory() == Category.EXPLOIT || module.getCategory() == Category.VISUAL) && !force) {
                    continue;
                }

                if (module != null && !(module instanceof ChatTranslator) && !(module instanceof TranslationTestModule) && !(module instanceof FriendTracker)) {
                    module.loadState(moduleState, false, renderMode, selectionMode);
                }
            } catch (Throwable e) {
                Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc447\uc3e5\uc3c8\uc38b\uc37e\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc37e\uc3d6\uc447\uc3d6\uc438\uc3d6\uc40e\uc3bc\uc37e\uc362\uc3e5\uc42e\uc37e\uc3f6") + moduleName + TextUtil2.mapString("\uc3f6\uc37e\uc385") + moduleState + TextUtil2.mapString("\uc3aa"), e);
            }
        }

        for (HudModule module : Bootstrap.moduleManager.getModules()) {
            if (module.getCategory() != Category.VISUAL) {
                if (!loaded.contains(module.getName()) && !module.getName().equals(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"))) {
                    module.setEnabled(false, true);
                }
            }
        }

        if (Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc378\uc445\uc3c8\uc365")).isActive() || Bootstrap.moduleManager.getModule(TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc3ea\uc424\uc3ef")).isActive()) {
            if (class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1769.method_3279();
            }
        }
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigName() {
        return configName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }
}
