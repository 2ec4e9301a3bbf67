package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * The ESP modes of FeatureModule, switched on in its settings in the click GUI, and the jammers.
 * The exploit frame (index 6) is dragged up and expanded; FeatureModule is its first row, whose
 * mode groups follow its own settings at y 210 (on from the start), 240, 270, 300, 330 and 360. A
 * player Bob stands ahead and is a target; the player colour is ccbc29, at the modes' 60% opacity 99.
 */
class Render2JobsTest {
    static final String FEATURE = "\uc3ea\uc424\uc3ef", ENTITY_ESP = "\uc300\uc305", ENTITY_JAMMER = "\uc3c7\uc3c8\uc3c1\uc3d6\uc3a0\uc3c8\uc391";

    /** Opens the GUI, drags the frame at the given index up, expands it and clicks its row at y with the button. */
    static List<String> clickRow(int frame, int y, int button) {
        return new ArrayList<>(List.of("mouse move 100 " + (33 + 45 * frame), "tick 2", "key 344 press", "key 344 release", "tick 8",
                "mouse press 0", "mouse move 400 28", "tick 2", "mouse release 0", "mouse move 430 28", "mouse press 1", "mouse release 1",
                "tick 6", "mouse move 430 " + y, "mouse press " + button, "mouse release " + button, "tick 8"));
    }

    /** FeatureModule and player targets on by their keys, the mode group at y switched on, the GUI left. */
    static String espMode(GameRun game, int y, String... rest) throws Exception {
        game.bind(FEATURE, 290).bind(RenderJobsTest.TARGET_PLAYERS, 291).bind(ENTITY_ESP, 292);
        List<String> input = new ArrayList<>(List.of("entity add 5 Bob 1.5 64 4.5", "tick 1", "key 290 press", "key 290 release",
                "key 291 press", "key 291 release"));
        input.addAll(clickRow(6, 61, 1));
        input.addAll(List.of("mouse move 430 " + y, "mouse press 0", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 2"));
        input.addAll(List.of(rest));
        input.add("quit");
        return game.run(input.toArray(new String[0]));
    }

    /** Pixels of the shot at the given area tinted by the player colour (more red than blue, unlike the sky). */
    static int playerColoured(GameRun game, int x0, int y0, int x1, int y1) throws Exception {
        BufferedImage shot = ImageIO.read(game.gameDir.resolve("shot.png").toFile());
        int count = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++) {
                int rgb = shot.getRGB(x, y);
                if ((rgb >> 16 & 0xFF) > (rgb & 0xFF) + 20) count++;
            }
        return count;
    }

    @Test
    void hitboxModeBoxesATargetInThePlayerColour() throws Exception {
        String out = espMode(new GameRun(), 300);
        assertTrue(out.contains("ccbc2999=54"), out);
    }

    @Test
    void outlineModeDrawsATargetsBodyPartsIntoItsBuffer() throws Exception {
        // Then a mob comes first in the entity list, and is a target too: the player's parts are still drawn.
        String out = espMode(new GameRun().bind(CombatJobsTest.TARGET_MOBS, 293), 360, "entity mob 6 -1.5 64 4.5",
                "entity add 5 Bob 1.5 64 4.5", "key 293 press", "key 293 release", "tick 2");
        assertTrue(out.substring(out.lastIndexOf("[game] drawn in the world")).contains("ccbc2999=300"), out);
    }

    @Test
    void glowModeHandsTheTargetToTheOutlineBuffersInItsColour() throws Exception {
        String out = espMode(new GameRun(), 330);
        assertTrue(out.contains("e61717ff="), out);
    }

    @Test
    void cornersModeDrawsCornersAroundATargetOnTheScreen() throws Exception {
        GameRun game = new GameRun();
        String out = espMode(game, 240, "screenshot shot.png");
        assertTrue(playerColoured(game, 290, 210, 390, 400) > 30, out);
    }

    @Test
    void markerModeDrawsATriangleAboveATarget() throws Exception {
        GameRun game = new GameRun();
        String out = espMode(game, 270, "screenshot shot.png");
        assertTrue(playerColoured(game, 320, 170, 360, 200) > 10, out);
    }

    @Test
    void entityEspSwitchedOnStopsTheModesDrawing() throws Exception {
        String out = espMode(new GameRun(), 300, "key 292 press", "key 292 release", "tick 2");
        String after = out.substring(out.lastIndexOf("[game] drawn in the world"));
        assertTrue(out.contains("ccbc2999") && !after.contains("ccbc2999"), out);
    }

    @Test
    void entityJammerHoldsTheMovementPacketsAndDrawsJammedMobsFaintly() throws Exception {
        // It jams at random: over 40 ticks some packets are held and then sent together.
        List<String> input = new ArrayList<>(List.of("entity mob 5 1.5 64 4.5", "tick 1", "key 290 press", "key 290 release"));
        for (int i = 1; i <= 40; i++) input.addAll(List.of("entity move me 0.5 64 " + (0.5 + i * 0.05), "tick 1"));
        String out = new GameRun().bind(ENTITY_JAMMER, 290).run(input.toArray(new String[0]));
        assertTrue(out.contains("horizontalCollision=false\n[game] sent"), out);
        assertTrue(out.contains("ffffff66=8"), out);
    }

    @Test
    void jammerModuleBoxesAMobThatJumpedAwayAndHoldsTheServersPacketsTillTheJamEnds() throws Exception {
        // The render frame's fourth row is JammerModule (its name is empty, so only the GUI reaches it).
        List<String> input = new ArrayList<>(List.of("entity mob 5 0.5 64 3", "tick 1", "key 77 press", "key 77 release"));
        input.addAll(clickRow(1, 145, 0));
        input.addAll(List.of("key 256 press", "key 256 release", "tick 2", "entity move 5 0.5 64 5", "tick 1", "chat hello",
                "screenshot during.png", "tick 12"));
        String out = new GameRun().bind(CombatJobsTest.TARGET_MOBS, 77).run(input.toArray(new String[0]));
        assertTrue(out.contains("ff000066=54"), out);
        assertTrue(out.indexOf("[game] chat hello") > out.indexOf("[game] screenshot during.png"), out);
    }

    @Test
    void teamColorsMakesAPlayerInTheLocalPlayersTeamColourNoTargetWhileTheIgnoreListIsOn() throws Exception {
        String out = new GameRun().bind(FEATURE, 290).bind(RenderJobsTest.TARGET_PLAYERS, 291).bind("\uc44b\uc3d6\uc3c8\uc438\uc406", 292)
                .bind("\uc43e\uc391\uc40e\uc3e5\uc42e\uc3d6\uc37e\uc447\uc41f\uc406\uc3bc", 293).run("entity add 5 Bob 1.5 64 4.5",
                        "entity team me 55ff55", "entity team 5 55ff55", "tick 1", "key 290 press", "key 290 release", "key 291 press",
                        "key 291 release", "key 292 press", "key 292 release", "key 293 press", "key 293 release", "tick 2",
                        "screenshot same.png", "entity team 5 ff5555", "tick 2", "screenshot other.png", "entity team me ffffff",
                        "entity team 5 ffffff", "tick 2", "quit");
        int marker = out.indexOf("[game] screenshot same.png"), other = out.indexOf("[game] screenshot other.png");
        assertFalse(out.substring(out.lastIndexOf("[game] drawn", marker), marker).contains("ccbc29ff"), out);
        assertTrue(out.substring(out.lastIndexOf("[game] drawn", other), other).contains("ccbc29ff=8"), out);
        // white names are no team colour: Bob stays a target
        assertTrue(out.substring(out.lastIndexOf("[game] drawn")).contains("ccbc29ff=8"), out);
    }
}
