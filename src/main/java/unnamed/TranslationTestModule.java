package unnamed;

import com.google.gson.JsonObject;
import com.nimbusds.jose.util.StandardCharset;

import god.buddy.phantom.test.Approved;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.lwjgl.nanovg.NanoVG;

@Approved(version = 1)
public class TranslationTestModule extends HudModule {
    public BooleanSetting translationTestOption = new BooleanSetting(this, "translation_test", true);

    public static TranslationTestModule instance;

    private File langDirectory;
    public File langFile;
    public long langFileTimestamp = 0;
    public TranslationBundle testTranslations;

    public TranslationTestModule() {
        super(Category.VISUAL, Category2.WORLD, TextUtil2.mapString("\uc399\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e"));
        instance = this;
    }

    @Override
    public void onEnable() {
        testTranslations = null;
        Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc38b\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e\uc3ca\uc447\uc3c8\uc40e\uc391\uc3ca\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"));
    }

    // The saved config always stores this extra property as false
    @Override
    public JsonObject saveState(boolean isLegacy, boolean renderMode) {
        JsonObject object = super.saveState(isLegacy, renderMode);
        object.addProperty(TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b"), false);
        return object;
    }

    @Override
    public void onDisable() {
        if (testTranslations != null) {
            testTranslations = null;
            try {
                Bootstrap.refreshGui();
            } catch (Throwable e) {
                // 무시
            }
        }
    }

    public void renderTestOverlay(PooledRenderState event) {
        NvgRenderer nvg = Bootstrap.renderManager.getRenderState();

        float textWidth = event.getRenderContext().textWidthSized(TextUtil2.mapString("\uc399\uc3ea\uc443\uc3ea\uc3a0\uc363\uc3ef\uc3ea\uc445\uc37e\uc392\uc363\uc399\uc3ea"), 32.0f);
        NanoVG.nvgBeginPath(nvg.vgContext);
        NanoVG.nvgRoundedRect(nvg.vgContext, 2, 2, textWidth + 12, 36, 4);
        NanoVG.nvgFillColor(nvg.vgContext, NvgRenderer.setRgba(40, 40, 40, 220, NvgRenderer.scratchColor));
        NanoVG.nvgFill(nvg.vgContext);

        event.getRenderContext().drawText(6, 6, TextUtil2.mapString("\uc399\uc3ea\uc443\uc3ea\uc3a0\uc363\uc3ef\uc3ea\uc445\uc37e\uc392\uc363\uc399\uc3ea"), 32.0f, true, 0x09, 1.0f, 1.0f);
    }

    public void onToggle(GameEvent event) {
        if (translationTestOption.getValue()) {
            loadTranslations();
        } else {
            testTranslations = null;
        }
    }

    public void ensureLangDirectory() {
        if (langDirectory == null || !langDirectory.isDirectory()) {
            langDirectory = new File(System.getenv(TextUtil2.remapString(TextUtil2.mapString("\uc3b6\uc3ef\uc3ef\uc399\uc3b6\uc44b\uc3b6"))) + TextUtil2.remapString(TextUtil2.mapString("\uc39b\uc390\uc38b\uc3d6\uc431")));
            langDirectory.mkdirs();
        }
    }

    public void loadTranslations() {
        ensureLangDirectory();

        if (langFile == null) {
            langFile = new File(langDirectory, TextUtil2.identity("test.lang"));
        }

        // 변경되지 않았으면 캐시된 버전 사용
        if (langFileTimestamp != 0 && langFile.exists()
                && langFileTimestamp == langFile.lastModified()
                && testTranslations != null) {
            return;
        }

        try {
            testTranslations = new TranslationBundle("test");

            if (langFile.exists()) {
                char separator = TextUtil2.mapString("\uc42b").charAt(0);
                String content = TextUtil2.mapStringLow(Files.readString(langFile.toPath(), StandardCharset.UTF_8));
                content = content.replace(TextUtil2.mapString("\uc371\uc35c"), TextUtil2.mapString("\uc35c"));

                for (String line : content.split(TextUtil2.mapString("\uc35c"))) {
                    if (line.isEmpty() || line.startsWith(TextUtil2.mapString("\uc401")) || line.indexOf(separator) < 0) continue;

                    String key = line.substring(0, line.indexOf(separator));
                    String value = line.substring(key.length() + 1);

                    if (testTranslations.getEntries().put(key, value) != null) {
                        throw new RuntimeException(TextUtil2.mapString("\uc399\uc402\uc390\uc447\uc41f\uc360\uc3c8\uc3bc\uc3d6\uc37e\uc3c1\uc3d6\uc365\uc411\uc37e\uc3f6") + TextUtil2.remapString(key) + TextUtil2.mapString("\uc3f6"));
                    }
                }

                langFileTimestamp = langFile.lastModified();
            }

            // 빠진 번역은 전역 기본값으로 채움
            TranslationBundle defaults = Bootstrap.languageManager.getLanguage("en_US");
            int added = 0;

            for (var entry : defaults.getEntries().entrySet()) {
                if (!testTranslations.getEntries().containsKey(entry.getKey())) {
                    testTranslations.getEntries().put(entry.getKey(), entry.getValue());
                    added++;
                }
            }

            if (added > 0) {
                try (PrintStream ps = new PrintStream(langFile, StandardCharset.UTF_8)) {
                    testTranslations.getEntries().entrySet()
                            .stream()
                            .sorted((a, b) -> a.getKey().compareTo(b.getKey()))
                            .forEach(e -> ps.println(TextUtil2.remapString(e.getKey()) + "=" + TextUtil2.remapString(e.getValue())));
                }

                Bootstrap.renderManager.getNotifications().info(
                        TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc38b\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e\uc3ca\uc447\uc3c8\uc40e\uc391\uc3ca\uc42e\uc3d6\uc447\uc3e5\uc3c8\uc38b\uc3b4\uc3c8\uc38b\uc38b\uc3d6\uc38b"), added);
            } else {
                Bootstrap.renderManager.getNotifications().info(
                        TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc38b\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e\uc3ca\uc447\uc3c8\uc40e\uc391\uc3ca\uc42e\uc3d6\uc447\uc3e5\uc3c8\uc38b\uc3d6\uc38b"));
            }

            Bootstrap.refreshGui();

        } catch (Throwable e) {
            Bootstrap.renderManager.getNotifications().error(
                    TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc38b\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e\uc3ca\uc447\uc3c8\uc40e\uc391\uc3ca\uc362\uc3c8\uc41f\uc447\uc3d6\uc38b"),
                    e.getMessage()
            );
        }
    }
}
