package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.feedback.FeedbackServer;

/**
 * Translations and the video slots of tooltips. Language files hold key, separator, value lines in
 * the characters the code splits on (TextUtil2 leaves them as they are); the values are markers.
 */
class TranslationJobsTest {
    static final String TRANSLATION_TEST = "\uc399\uc3d6\uc431\uc3d6\uc447\uc3e5\uc390\uc3d6\uc42e";
    static final String QUICK_CONSOLE = "\uc3df\uc402\uc41f\uc360\uc3c1\uc3fe\uc3e5\uc40e\uc406\uc3e5\uc447\uc3d6";
    static final String SEPARATOR = TextUtil2.mapString("\uc42b");
    static final String LINE = TextUtil2.mapString("\uc35c");
    static final String CRLF = TextUtil2.mapString("\uc371\uc35c");
    static final String COMMENT = TextUtil2.mapString("\uc401");

    /**
     * A game with TranslationTestModule bound to T and the given test.lang in the folder that the
     * environment variable it reads names.
     */
    static GameRun withTestLang(String entries) throws Exception {
        GameRun game = new GameRun().bind(TRANSLATION_TEST, 84);
        game.env(TextUtil2.remapString(TextUtil2.mapString("\uc3b6\uc3ef\uc3ef\uc399\uc3b6\uc44b\uc3b6")), game.gameDir + "/");
        Path folder = Files.createDirectories(Path.of(game.gameDir + "/" + TextUtil2.remapString(TextUtil2.mapString("\uc39b\uc390\uc38b\uc3d6\uc431"))));
        Files.writeString(folder.resolve("test.lang"), entries, StandardCharsets.UTF_8);
        return game;
    }

    @Test
    void whileTranslationTestIsOnItsTestLangRenamesAModule() throws Exception {
        // test.lang gives AutoWalk's label the marker qqz, which the quick console then finds it by.
        String label = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + UiJobsTest.AUTO_WALK + TextUtil2.mapString("\uc3ca\uc40e\uc3c8\uc438\uc3d6");
        String out = withTestLang(COMMENT + "marker" + CRLF + label + SEPARATOR + "qqz" + CRLF).bind(QUICK_CONSOLE, 85)
                .run("tick 2", "key 84 press", "key 84 release", "tick 3", "key 85 press", "key 85 release", "tick 2",
                        "type qqz", "tick 1", "key 257 press", "key 257 release", "tick 1", "key 256 press", "key 256 release", "tick 3");
        assertTrue(out.contains("[game] screen: none\n[game] key key.forward: pressed"), out);
    }

    @Test
    void settingTextsFollowTheLanguageLoadedAfterTheyWereBuilt() throws Exception {
        // The hint of ArrayListHud's first setting becomes a video slot named mk once test.lang is
        // loaded; hovering the setting's row (see UiJobsTest) then fetches that clip.
        String hint = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + UiJobsTest.ARRAY_LIST + TextUtil2.mapString("\uc3ca")
                + "\uc42e\uc41f\uc391\uc404\uc3bc\uc406\uc41f\uc38b\uc3d6" + TextUtil2.mapString("\uc3ca\uc38b\uc3d6\uc406\uc360\uc42e\uc41f\uc390\uc3bc\uc41f\uc3e5\uc40e");
        List<String> input = new ArrayList<>(List.of("tick 2", "key 84 press", "key 84 release", "tick 3"));
        input.addAll(UiJobsTest.dragFrameUp(7));
        String out = withTestLang(hint + SEPARATOR + TextUtil2.mapString("\uc360\uc447\uc41f\uc390\uc411") + "mk" + LINE)
                .run(UiJobsTest.lines(input, "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6", "mouse move 400 90", "tick 5"));
        assertTrue(out.contains("[feedback] GET /files/mk"), out);
    }

    @Test
    void aModuleRowsTooltipPlaysItsClipFromTheFeedbackServer() throws Exception {
        // A module's tooltip ends in a video slot named after the module and the separator the tooltip
        // code appends; hovering AutoWalk's row fetches the clip stored under that name, and once a frame
        // is decoded it is drawn in place of the loading bar (the sample clip runs from red to green,
        // which nothing else on screen is). The first row's clip is not held: no frames are drawn there.
        GameRun game = new GameRun();
        System.setProperty("mod.feedbackServer", "http://127.0.0.1:" + game.serverPort + "/");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        HttpServer server = FeedbackServer.start();
        try {
            FeedbackServer.files.put(UiJobsTest.AUTO_WALK + "\uc37e", FeedbackServer.files.get("sample.mp4"));
            game.run(UiJobsTest.lines(UiJobsTest.openFrame(0), "mouse move 100 66", "tick 15", "screenshot none.png", "mouse move 100 262",
                    "tick 15", "screenshot shot.png"));
        } finally {
            server.stop(0);
            System.setOut(out);
        }
        assertTrue(printed.toString(StandardCharsets.UTF_8).contains("[feedback] GET /files/" + UiJobsTest.AUTO_WALK + "\uc37e\n"), printed.toString(StandardCharsets.UTF_8));
        assertEquals(0, greenPixels(game, "none.png"));
        assertTrue(greenPixels(game, "shot.png") > 100, "green pixels: " + greenPixels(game, "shot.png"));
    }

    @Test
    void aLineAfterATooltipsVideoSlotIsDrawnBelowTheSlotsImage() throws Exception {
        // test.lang makes AutoWalk's description a line, a video slot with no clip held (its dark
        // image shows the loading bar) and a line of Ws; the Ws must not land on that image.
        String description = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca") + UiJobsTest.AUTO_WALK
                + TextUtil2.mapString("\uc3ca\uc38b\uc3d6\uc406\uc360\uc42e\uc41f\uc390\uc3bc\uc41f\uc3e5\uc40e");
        String newLine = TextUtil2.mapString("\uc3f5\uc40e");
        GameRun game = withTestLang(description + SEPARATOR + "A" + newLine + TextUtil2.mapString("\uc360\uc447\uc41f\uc390\uc411") + "mk"
                + newLine + "WWWWWWWWWW" + LINE);
        List<String> input = new ArrayList<>(List.of("tick 2", "key 84 press", "key 84 release", "tick 3"));
        input.addAll(UiJobsTest.openFrame(0));
        game.run(UiJobsTest.lines(input, "mouse move 100 262", "tick 5", "screenshot shot.png"));
        // The rows of the tooltip (right of x 112) that the image's dark grey mostly fills hold no white.
        BufferedImage shot = UiJobsTest.shot(game, "shot.png");
        int whiteOnImage = 0;
        for (int y = 0; y < shot.getHeight(); y++) {
            int grey = 0, white = 0;
            for (int x = 113; x < 330; x++) {
                int rgb = shot.getRGB(x, y), r = rgb >> 16 & 0xFF;
                if (r == (rgb >> 8 & 0xFF) && r == (rgb & 0xFF) && r >= 13 && r <= 19) grey++;
                if (r > 180 && (rgb >> 8 & 0xFF) > 180 && (rgb & 0xFF) > 180) white++;
            }
            if (grey > 50) whiteOnImage += white;
        }
        assertEquals(0, whiteOnImage);
    }

    /** The pixels of the shot as green as the sample clip's last frames. */
    static int greenPixels(GameRun game, String file) throws Exception {
        BufferedImage shot = UiJobsTest.shot(game, file);
        int green = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                int rgb = shot.getRGB(x, y);
                if ((rgb >> 8 & 0xFF) > 150 && (rgb >> 16 & 0xFF) < 100 && (rgb & 0xFF) < 100) green++;
            }
        }
        return green;
    }

    @Test
    void theDiffListsTheEnglishKeysTheGermanBundleLacks() throws Exception {
        // A developer runs the tool with the bundles on the class path: here a folder ahead of the mod's.
        Path bundles = Files.createTempDirectory("bundles");
        Files.createDirectories(bundles.resolve("lang"));
        Files.writeString(bundles.resolve("lang/en_US.lang"), COMMENT + "x" + SEPARATOR + "1" + LINE + "c" + SEPARATOR + "1" + CRLF
                + "a" + SEPARATOR + "1" + LINE + "b" + SEPARATOR + "1" + LINE, StandardCharsets.UTF_8);
        Files.writeString(bundles.resolve("lang/de_DE.lang"), "a" + SEPARATOR + "2" + LINE + "c" + LINE, StandardCharsets.UTF_8);
        List<URL> path = new ArrayList<>(List.of(bundles.toUri().toURL()));
        for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            path.add(Path.of(entry).toUri().toURL());
        }
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        try (URLClassLoader loader = new URLClassLoader(path.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            loader.loadClass("unnamed.TranslationDiff").getMethod("printMissingTranslations", String[].class).invoke(null, (Object) new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("b=", "c="), printed.toString(StandardCharsets.UTF_8).lines().toList());
    }
}
