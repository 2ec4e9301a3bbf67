/*
 * Reads typed values from a JSON object and falls back to a default when the key is missing or the
 * value can't be converted.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtil {
    public static int getIntOr(JsonObject obj, String key, int defaultValue) {
        try {
            return obj.get(key).getAsInt();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static long getLongOr(JsonObject obj, String key, long defaultValue) {
        try {
            return obj.get(key).getAsLong();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static boolean getBooleanOr(JsonObject obj, String key, boolean defaultValue) {
        try {
            return parseBoolean(obj.get(key));
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static Boolean parseBoolean(JsonElement e) {
        // Yields true only for a primitive that reads as true or whose string equals the mapped
        // text.
        return e.isJsonPrimitive() && (e.getAsBoolean() || e.getAsString().equals(TextUtil2.mapString("\uc3bc\uc42e\uc402\uc3d6")));
    }
}
