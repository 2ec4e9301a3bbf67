package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TranslationDiff {
    public static void printMissingTranslations(String[] args) {
        Bootstrap.devMode = true;

        TranslationBundle de = new TranslationBundle("de_DE");
        TranslationBundle en = new TranslationBundle("en_US");

        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, ?> entry : en.getEntries().entrySet()) {
            if (!de.getEntries().containsKey(entry.getKey())) {
                missing.add(TextUtil2.remapString(entry.getKey()));
            }
        }

        missing.stream().sorted().map(s -> s + "=").forEach(System.out::println);
    }
}
