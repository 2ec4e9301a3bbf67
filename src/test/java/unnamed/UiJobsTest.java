package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/**
 * The click GUI, its editors and dialogs, the quick console and the HUD, driven as a player does:
 * keys, and mouse moves and clicks on the stand-in's 854x480 window (the GUI draws at scale 1).
 * Category frames start at x 20, y 20 + 45 * index; a frame's modules follow its 34 px header in
 * 28 px rows, most settings first.
 */
class UiJobsTest {
    static final String AUTO_WALK = "\uc3b6\uc402\uc3bc\uc3e5\uc41a\uc3c8\uc447\uc3c1";
    static final String ARRAY_LIST = "\uc3a0\uc41f\uc406\uc3bc";
    static final String MODULES = "\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406";
    static final String KEYS = "\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406";
    static final String SETTINGS = "\uc431\uc3c8\uc447\uc402\uc3d6\uc406";

    /** Opens the GUI with the mouse over the header of the frame at the given index, then expands that frame. */
    static List<String> openFrame(int index) {
        return List.of("mouse move 100 " + (33 + 45 * index), "tick 2", "key 344 press", "key 344 release", "tick 8",
                "mouse press 1", "mouse release 1", "tick 6");
    }

    /** Opens the GUI, drags the frame at the given index to x 320, y 15 and expands it. */
    static List<String> dragFrameUp(int index) {
        return List.of("mouse move 100 " + (33 + 45 * index), "tick 2", "key 344 press", "key 344 release", "tick 8",
                "mouse press 0", "mouse move 400 28", "tick 2", "mouse release 0", "mouse move 430 28", "mouse press 1", "mouse release 1", "tick 6");
    }

    static String[] lines(List<String> first, String... rest) {
        List<String> all = new ArrayList<>(first);
        all.addAll(List.of(rest));
        return all.toArray(new String[0]);
    }

    static JsonObject config(GameRun game) throws Exception {
        return JsonParser.parseString(Files.readString(game.gameDir.resolve("mod-config.json"))).getAsJsonObject();
    }

    @Test
    void aLeftClickOnAModuleRowTogglesIt() throws Exception {
        // The movement frame's eighth row is AutoWalk, which holds forward while no screen is open.
        String out = new GameRun().run(lines(openFrame(0), "mouse move 100 262", "mouse press 0", "mouse release 0",
                "tick 2", "key 256 press", "key 256 release", "tick 3"));
        assertTrue(out.contains("[game] screen: unnamed.BlankScreen"), out);
        assertTrue(out.contains("[game] screen: none\n[game] key key.forward: pressed"), out);
    }

    @Test
    void aMiddleClickThenAKeyBindsTheModuleAndTheKeyThenTogglesIt() throws Exception {
        GameRun game = new GameRun();
        String out = game.run(lines(openFrame(0), "mouse move 100 262", "mouse press 2", "mouse release 2", "tick 1",
                "key 71 press", "key 71 release", "tick 1", "key 256 press", "key 256 release", "tick 2",
                "key 71 press", "key 71 release", "tick 25"));
        assertTrue(out.contains("[game] key key.forward: pressed"), out);
        assertEquals(71, config(game).getAsJsonObject(KEYS).get(AUTO_WALK).getAsInt());
    }

    @Test
    void settingsEditorsChangeTheValuesTheConfigSaves() throws Exception {
        // The visual frame's second row is ArrayListHud: a right click opens its settings, whose
        // first rows are a checkbox, a dropdown (a right click picks the next option) and, after a
        // colour row, an IntSlider (18 in 12..32) dragged 100 px to the right.
        GameRun game = new GameRun();
        game.run(lines(dragFrameUp(7), "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 400 90", "mouse press 0", "mouse release 0", "tick 1",
                "mouse move 400 116", "mouse press 1", "mouse release 1", "tick 1",
                "mouse move 400 181", "mouse press 0", "tick 1", "mouse move 500 181", "tick 1", "mouse release 0", "tick 25"));
        JsonObject settings = config(game).getAsJsonObject(MODULES).getAsJsonObject(ARRAY_LIST).getAsJsonObject(SETTINGS);
        assertTrue(settings.get("\uc42e\uc41f\uc391\uc404\uc3bc\uc406\uc41f\uc38b\uc3d6").getAsBoolean(), settings.toString());
        assertNotEquals("\uc43b\uc3e5\uc42e\uc438\uc3c8\uc447", settings.get("\uc362\uc3e5\uc40e\uc3bc\uc392\uc3e5\uc38b\uc3d6").getAsString());
        int fontSize = settings.get("\uc362\uc3e5\uc40e\uc3bc\uc424\uc41f\uc3f1\uc3d6").getAsInt();
        assertTrue(fontSize > 18 && fontSize <= 32, settings.toString());
    }

    @Test
    void aFrameCollapsedWhileOneOfItsModulesIsOpenStaysCollapsed() throws Exception {
        // ArrayListHud's settings are open when a right click on the visual frame's header collapses it.
        GameRun game = new GameRun();
        game.run(lines(dragFrameUp(7), "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 430 28", "mouse press 1", "mouse release 1", "tick 6", "key 256 press", "key 256 release", "tick 25"));
        JsonObject frame = config(game).getAsJsonObject("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc406").getAsJsonObject("\uc43e\uc43b\uc44b\uc3ea\uc445\uc43b\uc3b6\uc3a0");
        assertFalse(frame.get("\uc41f\uc406\uc363\uc390\uc3d6\uc40e").getAsBoolean(), frame.toString());
    }

    @Test
    void confirmModulesDialogSwitchesTheOtherModulesOffOnYes() throws Exception {
        // AutoWalk is on by its key; the HUD frame's ninth row is ConfirmModule, whose right click
        // asks in a 400x85 dialog at the window's centre; its right button is yes.
        List<String> input = new ArrayList<>(List.of("tick 2", "key 71 press", "key 71 release", "tick 2"));
        input.addAll(dragFrameUp(8));
        String out = new GameRun().bind(AUTO_WALK, 71).run(lines(input, "mouse move 430 285", "mouse press 1", "mouse release 1",
                "tick 6", "mouse move 520 254", "mouse press 0", "mouse release 0", "tick 6", "key 256 press", "key 256 release", "tick 3"));
        assertTrue(out.contains("[game] key key.forward: pressed"), out);
        assertTrue(out.contains("[game] screen: none"), out);
        assertFalse(out.substring(out.lastIndexOf("[game] screen: none")).contains("key.forward: pressed"), out);
    }

    @Test
    void theQuickConsoleFindsAModuleByItsKeyAndEnterTogglesIt() throws Exception {
        // A module's label ends in its key's name, so typing "g" matches the module bound to G.
        String out = new GameRun().bind("\uc3df\uc402\uc41f\uc360\uc3c1\uc3fe\uc3e5\uc40e\uc406\uc3e5\uc447\uc3d6", 85).bind(AUTO_WALK, 71)
                .run("tick 2", "key 85 press", "key 85 release", "tick 2", "type g", "tick 1",
                        "key 257 press", "key 257 release", "tick 1", "key 256 press", "key 256 release", "tick 3");
        assertTrue(out.contains("[game] screen: unnamed.EmptyScreen"), out);
        assertTrue(out.contains("[game] screen: none\n[game] key key.forward: pressed"), out);
    }

    static BufferedImage shot(GameRun game, String name) throws Exception {
        return ImageIO.read(game.gameDir.resolve(name).toFile());
    }

    /** Pixels of the area that are not the stand-in's sky colour (115, 166, 255). */
    static int drawn(BufferedImage image, int x0, int y0, int x1, int y1) {
        int count = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if ((image.getRGB(x, y) & 0xFFFFFF) != 0x73A6FF) count++;
            }
        }
        return count;
    }

    @Test
    void pauseModulesKeyOpensTheConfigsScreenAndEscapeLeavesTheGui() throws Exception {
        GameRun game = new GameRun().bind("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc406", 80);
        String out = game.run("tick 2", "key 80 press", "key 80 release", "tick 8", "screenshot shot.png",
                "key 256 press", "key 256 release", "tick 8");
        assertTrue(out.contains("[game] screen: unnamed.BlankScreen"), out);
        assertTrue(out.contains("[game] screen: none"), out);
        // The screen's search box is a dark red bar right of its category list.
        int rgb = shot(game, "shot.png").getRGB(500, 92);
        assertTrue((rgb >> 16 & 0xFF) > (rgb >> 8 & 0xFF) + 30, Integer.toHexString(rgb));
    }

    @Test
    void theArrayListShowsEachModuleThatIsSwitchedOn() throws Exception {
        GameRun game = new GameRun().bind(ARRAY_LIST, 72).bind(AUTO_WALK, 71);
        game.run("tick 2", "key 72 press", "key 72 release", "tick 8", "screenshot before.png",
                "key 71 press", "key 71 release", "tick 8", "screenshot after.png");
        int before = drawn(shot(game, "before.png"), 0, 0, 400, 300);
        assertTrue(drawn(shot(game, "after.png"), 0, 0, 400, 300) > before, "before: " + before);
    }

    @Test
    void theConfigsLoadedNotificationShowsAtTheTopRight() throws Exception {
        GameRun game = new GameRun();
        game.run("tick 10", "screenshot shot.png");
        int rgb = shot(game, "shot.png").getRGB(700, 72);
        assertTrue((rgb >> 8 & 0xFF) > (rgb & 0xFF) + 30, Integer.toHexString(rgb));
    }
}
