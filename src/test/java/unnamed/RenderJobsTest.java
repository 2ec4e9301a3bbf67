package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The render jobs, each bound to a key and switched on as a player does. What they draw into the
 * world's buffers the game prints as vertices by colour (rrggbbaa); NanoVG drawing is read from a
 * screenshot.
 */
class RenderJobsTest {
    static final String FEATURE = "\uc3ea\uc424\uc3ef", TARGET_PLAYERS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406";

    static String run(String module, String... lines) throws Exception {
        String[] input = new String[lines.length + 4];
        input[0] = "tick 1";
        input[1] = "key 290 press";
        input[2] = "key 290 release";
        System.arraycopy(lines, 0, input, 3, lines.length);
        input[input.length - 1] = "quit";
        return new GameRun().bind(module, 290).run(input);
    }

    @Test
    void blockOutlineOutlinesTheBlockThePlayerLooksAt() throws Exception {
        String out = run("\uc421\uc447\uc3e5\uc360\uc3c1\uc363\uc431\uc3d6\uc42e\uc447\uc3c8\uc365", "block 0 65 2 field_10340", "tick 2");
        assertTrue(out.contains("0066ff59=54"), out);
    }

    @Test
    void rangeRingCirclesAPlayerInRange() throws Exception {
        String out = run("\uc43b\uc3d6\uc3c8\uc42e\uc444\uc365\uc41a\uc3c8\uc42e\uc40e", "entity add 5 Bob 1.5 64 2.5", "tick 2");
        assertTrue(out.contains("ff0000ff=180"), out);
    }

    @Test
    void featureModuleOutlinesPlayersInThePlayerColourOnceTheyAreTargets() throws Exception {
        // Then F5 turns the view to third person: the player itself is outlined too (in its own colour), the hide-self setting being off.
        GameRun game = new GameRun().bind(FEATURE, 290).bind(TARGET_PLAYERS, 291);
        String out = game.run("entity add 5 Bob 1.5 64 4.5", "tick 1", "key 290 press", "key 290 release", "tick 2", "screenshot a.png",
                "key 291 press", "key 291 release", "tick 2", "chat third", "key 294 press", "key 294 release", "tick 2", "quit");
        int targets = out.indexOf("[game] screenshot"), outlined = out.indexOf("ccbc29ff=8"), third = out.indexOf("[game] chat third");
        assertTrue(targets > 0 && outlined > targets, out);
        assertFalse(out.substring(0, third).contains("33ff00ff"), out);
        assertTrue(out.substring(out.lastIndexOf("[game] drawn")).contains("33ff00ff=8, ccbc29ff=8"), out);
    }

    @Test
    void storageEspBoxesAChestUntilItsChestsSettingIsUnticked() throws Exception {
        // Its settings open from the exploit frame's third row; the chests setting is the first tick box.
        List<String> input = new ArrayList<>(List.of("block 2 64 3 field_10034", "tick 2"));
        input.addAll(Render2JobsTest.clickRow(6, 117, 1));
        input.addAll(List.of("mouse move 342 131", "mouse press 0", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 2"));
        String out = run("\uc3fe\uc404\uc3d6\uc406\uc3bc\uc3ea\uc424\uc3ef", input.toArray(new String[0]));
        assertTrue(out.contains("00ff0080=54"), out);
        assertFalse(out.substring(out.lastIndexOf("[game] drawn in the world")).contains("00ff0080"), out);
    }

    @Test
    void bedEspBoxesABedOnceByItsHeadInItsDyeColour() throws Exception {
        String out = run("\uc421\uc3d6\uc38b\uc3ea\uc424\uc3ef", "block 0 64 3 field_10120 part=field_12560", "block 0 64 4 field_10120", "tick 2");
        assertTrue(out.contains("f9fffe80=54") && !out.contains("f9fffe80=108"), out);
    }

    @Test
    void trajectoryEspDrawsAPlayersJumpPath() throws Exception {
        String out = run("\uc356\uc402\uc438\uc390\uc3ef\uc42e\uc3d6\uc38b\uc41f\uc360\uc3bc\uc41f\uc3e5\uc40e", "entity add 5 Bob 1.5 64 4.5", "tick 2");
        assertTrue(out.contains("ccff00ff="), out);
    }

    @Test
    void trajectoryEsp2BoxesWhereTheHeldBowsArrowLands() throws Exception {
        // Bob's ender pearl gets no box: the ignore-players setting is on from the start.
        String out = run("\uc44b\uc42e\uc3c8\uc3b9\uc3d6\uc360\uc3bc\uc3e5\uc42e\uc41f\uc3d6\uc406", "entity add 5 Bob 3.5 64 0.5",
                "entity hold 5 field_8634", "tick 1", "slot 0 field_8102", "tick 2");
        assertTrue(out.contains("ff000080=54") && !out.contains("ff000080=108"), out);
    }

    @Test
    void projectileTrackerBoxesThePlayerAnArrowWillHit() throws Exception {
        // The player's box grows by the hitbox setting on every side: an arrow passing 1.3 blocks off on
        // the -x side hits. Then, once that box is gone, an arrow four steps away is followed to the player.
        String out = run("\uc3b6\uc42e\uc42e\uc3e5\uc355\uc399\uc3e5\uc38b\uc391\uc3d6", "entity new 7 class_1667 -0.8 65 3", "tick 1",
                "entity move 7 -0.8 65 2", "tick 1", "chat gone", "entity remove 7", "tick 10", "chat far", "entity new 8 class_1667 0.5 65 7",
                "tick 1", "entity move 8 0.5 65 6", "tick 1");
        int gone = out.indexOf("[game] chat gone"), far = out.indexOf("[game] chat far");
        assertTrue(out.substring(0, gone).contains("ffff0066=54"), out);
        String between = out.substring(gone, far);
        assertFalse(between.substring(between.lastIndexOf("[game] drawn")).contains("ffff0066"), out);
        assertTrue(out.substring(far).contains("ffff0066=54"), out);
    }

    @Test
    void playerWarningHudRingsTntAndShowsItsFuse() throws Exception {
        GameRun game = new GameRun().bind("", 290);
        String out = game.run("tick 1", "key 290 press", "key 290 release", "entity new 9 class_1541 0.5 64 4", "tick 2",
                "screenshot shot.png", "quit");
        assertTrue(out.contains("05ff00ff=180, ff0000ff=180"), out);
        BufferedImage shot = ImageIO.read(game.gameDir.resolve("shot.png").toFile());
        int dark = 0;
        for (int x = 380; x < 475; x++)
            for (int y = 330; y < 390; y++) if ((shot.getRGB(x, y) & 0xFF) < 60) dark++;
        assertTrue(dark > 300, "dark pixels of the fuse box: " + dark);
    }

    @Test
    void blockFilterTurnsTheLightUp() throws Exception {
        String out = run("\uc378\uc445\uc3c8\uc365", "tick 2");
        assertTrue(out.contains("[game] gamma as the light map read it: 2000.0"), out);
    }

    @Test
    void theModulesWithoutBehaviourToggleAndAreSaved() throws Exception {
        GameRun game = new GameRun().bind("\uc300\uc312", 290).bind("\uc300\uc318", 291).bind("\uc300\uc319", 292).bind("\uc300\uc30e", 293);
        game.run("tick 1", "key 290 press", "key 290 release", "key 291 press", "key 291 release", "key 292 press",
                "key 292 release", "key 293 press", "key 293 release", "tick 30", "quit");
        JsonObject modules = JsonParser.parseString(Files.readString(game.gameDir.resolve("mod-config.json"))).getAsJsonObject()
                .getAsJsonObject("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406");
        for (String name : new String[] { "\uc300\uc312", "\uc300\uc318", "\uc300\uc319", "\uc300\uc30e" })
            assertTrue(modules.getAsJsonObject(name).get("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b").getAsBoolean(), modules.toString());
    }
}
