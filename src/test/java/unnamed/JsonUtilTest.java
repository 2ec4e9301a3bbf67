/*
 * Checks JsonUtil's typed getters against one object that holds a number, a string, a boolean and
 * an empty array, including keys that are missing and values of the wrong type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

class JsonUtilTest {
    @Test
    void configValuesFallBackToTheDefaultWhenMissingOrMalformed() {
        JsonObject obj = new JsonObject();
        obj.addProperty("n", 7);
        obj.addProperty("bad", "x");
        obj.addProperty("flag", true);
        obj.add("list", new JsonArray());
        assertEquals(7, JsonUtil.getIntOr(obj, "n", 3));
        assertEquals(3, JsonUtil.getIntOr(obj, "missing", 3));
        assertEquals(3, JsonUtil.getIntOr(obj, "bad", 3));
        assertEquals(9L, JsonUtil.getLongOr(obj, "missing", 9L));
        assertTrue(JsonUtil.getBooleanOr(obj, "flag", false));
        assertTrue(JsonUtil.getBooleanOr(obj, "missing", true));
        // An empty array under the key reads as false even though the default passed is true.
        assertFalse(JsonUtil.getBooleanOr(obj, "list", true));
    }
}
