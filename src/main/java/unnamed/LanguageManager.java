package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LanguageManager {
    public final Map<String, TranslationBundle> languages = new HashMap<>();

    public void loadAll() throws Throwable {
        for (TranslationBundle bundle : languages.values()) bundle.load();
    }

    public TranslationBundle getLanguage(String language) {
        return languages.computeIfAbsent(language, TranslationBundle::new);
    }

    public TranslationBundle getCurrentLanguage() {
        if (TranslationTestModule.instance != null
                && TranslationTestModule.instance.isActive()
                && TranslationTestModule.instance.translationTestOption.getValue()
                && TranslationTestModule.instance.testTranslations != null) {
            return TranslationTestModule.instance.testTranslations;
        }
        return getLanguage(Bootstrap.renderManager == null || Bootstrap.renderManager.config == null ? TextUtil2.mapString("\uc3d6\uc40e\uc3b4\uc35a\uc424")
                : Bootstrap.renderManager.config.language.getValue());
    }

    public String format(String key, Object... args) {
        return getCurrentLanguage().translate(key, args);
    }

    public Set<String> getKeys() {
        return languages.keySet();
    }

    public static native void ___2();
}
