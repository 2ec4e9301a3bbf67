package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiJobsTest.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;

/**
 * The HUD layout editor, the ping display, the colour wheel, float and range sliders, the friend
 * and ignore list editors, and the saved-config rules the editors rest on. The visual frame (index 7) lists
 * ClickGuiModule, ArrayListHud, HudRenderer, then at its seventh row (y 229 once dragged up)
 * FriendTracker; the HUD frame (index 8) starts with IgnoreListModule.
 */
class Ui2JobsTest {
    static final String HUD = "\uc429\uc402\uc38b";
    static final String LAYOUT = "\uc404\uc402\uc38b";
    static final String TOP_LEFT = "\uc44b\uc363\uc3ef\uc3b4\uc3a0\uc3ea\uc3c7\uc44b";
    static final String PING_ELEMENT = "{\"\uc3bc\uc365\uc390\uc3d6\":\"\uc390\uc41f\uc40e\uc391\"}";
    static final String PING_TRACKER = "\uc3ef\uc41f\uc40e\uc391\uc392\uc3d6\uc3c8\uc406\uc402\uc42e\uc3d6\uc438\uc3d6\uc40e\uc3bc";
    static final String OPACITY = "\uc3c8\uc40e\uc41f\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc424\uc390\uc3d6\uc3d6\uc38b";
    static final String AIM_ASSIST = "\uc3b6\uc41f\uc438\uc3b6\uc406\uc406\uc41f\uc406\uc3bc";
    static final String TARGET_PLAYERS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406";

    static JsonObject settings(GameRun game, String module) throws Exception {
        return config(game).getAsJsonObject(MODULES).getAsJsonObject(module).getAsJsonObject(SETTINGS);
    }

    /** Writes a module's saved state into the config the mod reads at start. */
    static GameRun saved(GameRun game, String module, String state) throws Exception {
        JsonObject root = Files.exists(game.gameDir.resolve("mod-config.json")) ? config(game) : new JsonObject();
        if (!root.has(MODULES)) root.add(MODULES, new JsonObject());
        root.getAsJsonObject(MODULES).add(module, com.google.gson.JsonParser.parseString(state));
        Files.writeString(game.gameDir.resolve("mod-config.json"), root.toString());
        return game;
    }

    /** Presses each key in turn, then with AimAssist on R and players as targets on P, Bob comes close while attack is held. */
    static String[] aimAtBob(List<String> first, String... keys) {
        List<String> all = new ArrayList<>(first);
        for (String key : keys) all.addAll(List.of("key " + key + " press", "key " + key + " release", "tick 6"));
        all.addAll(List.of("key 82 press", "key 82 release", "key 80 press", "key 80 release", "entity add 5 Bob 1.5 64 2.5",
                "mouse move 400 200", "mouse press 0", "tick 2", "mouse release 0", "tick 30"));
        return all.toArray(new String[0]);
    }

    /** Opens FriendTracker's settings, then its friend list, and types a name there (Enter adds it). */
    static List<String> typedInFriendList(String name) {
        return List.of(lines(dragFrameUp(7), "mouse move 430 229", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 430 91", "mouse press 0", "mouse release 0", "tick 6", "type " + name, "tick 1"));
    }

    @Test
    void theLayoutEditorPutsAnElementPickedFromItsListOnAnAnchor() throws Exception {
        // HudRenderer's settings open with the layout button; the editor's list of elements sits
        // right of its 512x288 preview, the ping row at y 110; the top-left zone is the preview's
        // first top cell.
        GameRun game = new GameRun();
        game.run(lines(dragFrameUp(7), "mouse move 430 117", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 430 91", "mouse press 0", "mouse release 0", "tick 6", "mouse move 760 110", "tick 1",
                "mouse press 0", "tick 1", "mouse move 250 140", "tick 2", "mouse release 0", "tick 25"));
        assertEquals("[" + PING_ELEMENT + "]", settings(game, HUD).getAsJsonObject(LAYOUT).get(TOP_LEFT).toString());
    }

    @Test
    void thePingElementDrawsItsHistoryOncePingTrackerHasAnAnswer() throws Exception {
        // A saved layout holds the ping element at the top left; the server answers each ping query.
        GameRun game = saved(new GameRun().bind(PING_TRACKER, 80), HUD, "{\"\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b\":true,\""
                + SETTINGS + "\":{\"" + LAYOUT + "\":{\"" + TOP_LEFT + "\":[" + PING_ELEMENT + "]}}}");
        String out = game.run("tick 3", "screenshot before.png", "key 80 press", "key 80 release", "tick 3", "screenshot after.png");
        assertTrue(out.contains("[game] sent class_2935"), out);
        int before = drawn(shot(game, "before.png"), 0, 0, 300, 60);
        assertTrue(before > 0 && drawn(shot(game, "after.png"), 0, 0, 300, 60) > before, "before: " + before);
    }

    @Test
    void aClickOnTheColourWheelSetsTheHue() throws Exception {
        // ArrayListHud's text colour (white) is its third row; its wheel opens below it.
        GameRun game = new GameRun();
        game.run(lines(dragFrameUp(7), "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 400 142", "mouse press 0", "mouse release 0", "tick 4",
                "mouse move 422 172", "mouse press 0", "tick 1", "mouse release 0", "tick 25"));
        float hue = settings(game, ARRAY_LIST).getAsJsonArray("\uc362\uc3e5\uc40e\uc3bc\uc3fe\uc3e5\uc447\uc3e5\uc42e").get(0).getAsFloat();
        assertTrue(hue > 0.5f && hue < 1f, "hue " + hue);
    }

    @Test
    void draggingAFloatSliderLeftLowersItsValue() throws Exception {
        // ClickGuiModule's ninth setting is a FloatSlider from 0 to 2 at 1.4.
        GameRun game = new GameRun();
        game.run(lines(dragFrameUp(7), "mouse move 430 61", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 400 310", "mouse press 0", "tick 1", "mouse move 300 310", "tick 1", "mouse release 0", "tick 25"));
        float value = settings(game, "\uc35a\uc43e").get(OPACITY).getAsFloat();
        assertTrue(value > 0f && value < 1.2f, "value " + value);
    }

    @Test
    void raisingFastUsesRangeSliderMakesAHeldUseRepeatEveryTick() throws Exception {
        // The fifth frame's second row is FastUseModule; its second setting is a range of uses a
        // second (4..20, at 5..10): the lower end, dragged far right, swaps to 10..20.
        String out = new GameRun().bind("\uc3c7\uc3c8\uc406\uc3bc\uc3ef\uc447\uc3c8\uc360\uc3d6", 82).run(lines(dragFrameUp(4),
                "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6", "mouse move 340 125", "mouse press 0", "tick 1",
                "mouse move 600 125", "tick 1", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 6",
                "key 82 press", "key 82 release", "slot 0 field_20391", "mouse move 400 200", "mouse press 1", "tick 20", "mouse release 1"));
        assertTrue(out.split("\\[game\\] interactItem").length - 1 >= 15, out);
    }

    @Test
    void aFriendAddedInTheFriendListIsNotAimedAtAndIsSaved() throws Exception {
        GameRun game = new GameRun().bind(AIM_ASSIST, 82).bind(TARGET_PLAYERS, 80);
        String out = game.run(aimAtBob(typedInFriendList("Bob"), "257", "256", "256"));
        assertTrue(out.contains("[game] key key.attack: pressed"), out);
        assertFalse(out.contains("[game] player rotation:"), out);
        assertTrue(settings(game, "\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b").toString().contains("\"Bob\""));
    }

    @Test
    void aFriendAddedWithTheListsAddButtonIsSavedWhileChatTranslatorIsOff() throws Exception {
        // ChatTranslator, on from the start, goes off by its key. The list is 512 px wide at the
        // window's centre; its add button ends the input row.
        GameRun game = new GameRun().bind("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc", 74);
        List<String> input = new ArrayList<>(List.of("tick 2", "key 74 press", "key 74 release", "tick 2"));
        input.addAll(typedInFriendList("Bob"));
        game.run(lines(input, "wait 1500", "tick 2", "mouse move 663 146", "mouse press 0", "mouse release 0", "tick 2", "wait 1500", "tick 3"));
        assertTrue(settings(game, "\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b").toString().contains("\"Bob\""));
    }

    @Test
    void aPlayerOnTheIgnoreListIsNotAimedAtWhileTheListIsOn() throws Exception {
        // A right click on IgnoreListModule, the HUD frame's first row, opens its list editor.
        String out = new GameRun().bind(AIM_ASSIST, 82).bind(TARGET_PLAYERS, 80).bind("\uc43e\uc391\uc40e\uc3e5\uc42e\uc3d6\uc37e\uc447\uc41f\uc406\uc3bc", 73)
                .run(aimAtBob(List.of(lines(dragFrameUp(8), "mouse move 430 61", "mouse press 1", "mouse release 1", "tick 6",
                        "type Bob", "tick 1")), "257", "256", "256", "73"));
        assertTrue(out.contains("[game] key key.attack: pressed"), out);
        assertFalse(out.contains("[game] player rotation:"), out);
    }

    @Test
    void savedValuesOutsideASlidersRangeAreClampedAndABadValueKeepsItsDefault() throws Exception {
        // ClickGuiModule: a FloatSlider 0..2, an IntSlider 0..100, a colour and a dropdown.
        GameRun game = saved(new GameRun(), "\uc35a\uc43e", "{\"" + SETTINGS + "\":{\"" + OPACITY + "\":9.5,"
                + "\"\uc406\uc404\uc3c8\uc38b\uc3e5\uc355\uc362\uc3e5\uc40e\uc3bc\uc406\uc3bc\uc42e\uc3d6\uc40e\uc391\uc3bc\uc404\":-5,"
                + "\"\uc406\uc3d6\uc360\uc3e5\uc40e\uc38b\uc3c8\uc42e\uc365\":\"x\",\"\uc447\uc3c8\uc40e\uc391\uc402\uc3c8\uc391\uc3d6\":\"x\"}}");
        game.run("tick 25");
        JsonObject settings = settings(game, "\uc35a\uc43e");
        assertEquals(2f, settings.get(OPACITY).getAsFloat());
        assertEquals(0, settings.get("\uc406\uc404\uc3c8\uc38b\uc3e5\uc355\uc362\uc3e5\uc40e\uc3bc\uc406\uc3bc\uc42e\uc3d6\uc40e\uc391\uc3bc\uc404").getAsInt());
        assertEquals("[0.0,1.0,1.0]", settings.get("\uc406\uc3d6\uc360\uc3e5\uc40e\uc38b\uc3c8\uc42e\uc365").toString());
        assertEquals("\uc3d6\uc40e\uc3b4\uc35a\uc424", settings.get("\uc447\uc3c8\uc40e\uc391\uc402\uc3c8\uc391\uc3d6").getAsString());
    }
}
