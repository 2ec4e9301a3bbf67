package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The texts of one language, read from the language file lang/&lt;language&gt;.lang in the mod's
 * resources: one key=value entry a line, lines starting with # are comments, the same form as
 * the test.lang file that TranslationTestModule reads. A key without an entry shows as itself.
 */
public class TranslationBundle {
    public final String language;
    private Map<String, String> entries;

    public TranslationBundle(String language) {
        this.language = language;
    }

    /** Reads the language file again; a language without a file has no entries. */
    public void load() {
        this.entries = new HashMap<>();
        String path = "lang/" + this.language + ".lang";
        if (TranslationBundle.class.getClassLoader().getResource(path) == null) {
            return;
        }
        byte[] bytes = ResourceLoader.loadResource(path);

        char separator = TextUtil2.mapString("\uc42b").charAt(0);
        String content = TextUtil2.mapStringLow(new String(bytes, StandardCharsets.UTF_8));
        content = content.replace(TextUtil2.mapString("\uc371\uc35c"), TextUtil2.mapString("\uc35c"));
        for (String line : content.split(TextUtil2.mapString("\uc35c"))) {
            int index = line.indexOf(separator);
            if (line.isEmpty() || line.startsWith(TextUtil2.mapString("\uc401")) || index < 0) continue;
            this.entries.put(line.substring(0, index), line.substring(index + 1));
        }
    }

    /** The entries, read from the language file on first use. */
    public Map<String, String> getEntries() {
        if (this.entries == null) {
            this.load();
        }
        return this.entries;
    }

    public String translate(String key, Object... args) {
        String text = this.getEntries().getOrDefault(key, key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
