/*
 * Runs each movement module in a game of its own: the module is bound to J and switched on by that
 * key after one tick. It is then played with blocks, positions, keys, damage or entities, and the
 * test checks the key, jump, velocity or command lines the game prints. play appends quit and
 * requires the game to print it, so a run that stops early fails there.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The movement modules, each bound to J (74) and toggled by it as a player would, then played. */
class MovementJobsTest {
    /**
     * A press and a release of J, reused by tests that toggle the module again.
     */
    static final String TOGGLE = "key 74 press", RELEASE = "key 74 release";

    static String play(String module, String... lines) throws Exception {
        // Four more lines than the test's: tick 1 and the toggle before them, quit after them; two
        // test lines make six.
        String[] input = new String[lines.length + 4];
        input[0] = "tick 1";
        input[1] = TOGGLE;
        input[2] = RELEASE;
        System.arraycopy(lines, 0, input, 3, lines.length);
        input[input.length - 1] = "quit";
        String out = new GameRun().bind(module, 74).run(input);
        // A missing quit line means the game did not reach its last input, and the check fails
        // showing the whole output.
        assertTrue(out.contains("[game] quit"), out);
        return out;
    }

    @Test
    void bunnyHopHoldsForwardAndTurnsInItsFirstMode() throws Exception {
        String out = play("\uc3b6\uc40e\uc3bc\uc41f\uc3b6\uc3c7\uc36d", "tick 2", "frame 0.5");
        assertTrue(out.contains("[game] key key.forward: pressed"), out);
        assertTrue(out.contains("[game] player rotation: "), out);
    }

    @Test
    void autoWalkHoldsForward() throws Exception {
        assertTrue(play("\uc3b6\uc402\uc3bc\uc3e5\uc41a\uc3c8\uc447\uc3c1", "tick 2").contains("[game] key key.forward: pressed"));
    }

    @Test
    void edgeJumpJumpsOffTheEdgeOfABlock() throws Exception {
        // The block at x 0 ends at x 1, and the player stands just beyond it at x 1.295, on the
        // ground, with key 87 held.
        String out = play("\uc3ef\uc3c8\uc42e\uc3c1\uc3e5\uc402\uc42e", "block 0 63 0 field_10340", "entity move me 1.295 64 0.5",
                "ground true", "key 87 press", "tick 3");
        assertTrue(out.contains("[game] jump"), out);
    }

    @Test
    void safeWalkTakesABlockInHandAndSneaksAtTheEdge() throws Exception {
        // play's toggle and these two make three toggles, which leave the module on, with its last
        // switch-on coming after slot 1 holds field_20391.
        String out = play("\uc424\uc3c8\uc362\uc3d6\uc41a\uc3c8\uc447\uc3c1", "block 0 63 0 field_10340", "entity move me 0.8 64 0.5",
                "ground true", "slot 1 field_20391", TOGGLE, RELEASE, TOGGLE, RELEASE, "tick 2");
        assertTrue(out.contains("[game] selected slot: 1"), out);
        assertTrue(out.contains("[game] key key.sneak: pressed"), out);
    }

    /** The movement frame's first row is SafeWalk; its first setting makes it press jump at the edge. */
    @Test
    void safeWalkJumpsAtTheEdgeWithItsJumpSetting() throws Exception {
        // openFrame(0) shows the movement frame. The press of button 1 at 100, 66 opens the first
        // row's settings, and the button 0 click at 41, 94 flips the first of them; only then is
        // the player put on the block.
        String out = play("\uc424\uc3c8\uc362\uc3d6\uc41a\uc3c8\uc447\uc3c1", UiJobsTest.lines(UiJobsTest.openFrame(0), "mouse move 100 66",
                "mouse press 1", "mouse release 1", "tick 6", "mouse move 41 94", "mouse press 0", "mouse release 0", "tick 2", "key 256 press",
                "key 256 release", "block 0 63 0 field_10340", "entity move me 0.8 64 0.5", "ground true", "tick 2"));
        assertTrue(out.contains("[game] key key.jump: pressed"), out);
    }

    @Test
    void autoSprint2SprintsAfterAnAttackClick() throws Exception {
        // The attack click is button 0 with the pointer at 300, 300, one tick after the toggle.
        String out = play("\uc36d\uc3d6\uc3d6\uc390\uc424\uc390\uc42e\uc41f\uc40e\uc3bc", "mouse move 300 300", "tick 1", "mouse press 0",
                "mouse release 0", "tick 1");
        assertTrue(out.contains("[game] key key.sprint: pressed"), out);
    }

    @Test
    void blockUseGuardHoldsSprintWhileNoCriticalHitIsPending() throws Exception {
        assertTrue(play("\uc424\uc390\uc42e\uc41f\uc40e\uc3bc", "tick 2").contains("[game] key key.sprint: pressed"));
    }

    @Test
    void randomJumperSlowsTheKnockbackThePlayerIsSentAndJumpsTheSetDelayLater() throws Exception {
        // The movement frame's second row is RandomJumper: its chance (75 of 100) and both ends of its
        // delay (0.1..0.2 s, at most 1 s) dragged far right give every packet a jump exactly 1 s later:
        // not in the frame the packet came in (before the chat line), but once a second has passed.
        String out = play("\uc443\uc3d6\uc447\uc3e5\uc360\uc41f\uc3bc\uc365", UiJobsTest.lines(UiJobsTest.dragFrameUp(0),
                "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6", "mouse move 400 104", "mouse press 0", "tick 1",
                "mouse move 850 104", "tick 1", "mouse release 0", "tick 1", "mouse move 520 146", "mouse press 0", "tick 1",
                "mouse move 850 146", "tick 1", "mouse release 0", "tick 1", "mouse move 350 146", "mouse press 0", "tick 1",
                "mouse move 850 146", "tick 1", "mouse release 0", "tick 1", "key 256 press", "key 256 release", "tick 6",
                "velocity me 1 1 1", "chat queued", "wait 1000", "tick 1", "chat pushed", "entity mob 6 0.7 64 0.5", "tick 1", "wait 400",
                "tick 1", "wait 400", "tick 1", "wait 400", "tick 1", "wait 400", "tick 1"));
        // The velocity of 1, 1, 1 sent to the player is printed starting with (0., an x below 1.
        assertTrue(out.contains("[game] player velocity: (0."), out);
        int press = out.indexOf("[game] key key.jump: pressed");
        // The required order is the velocity line, then chat queued, then the jump press.
        assertTrue(press > out.indexOf("[game] chat queued") && out.indexOf("[game] chat queued") > out.indexOf("[game] player velocity"), out);
        // a mob pushing the player every tick queues a jump once; later pushes don't put it off
        assertTrue(out.indexOf("[game] key key.jump: pressed", out.indexOf("[game] chat pushed")) > 0, out);
    }

    @Test
    void strafeBoostMovesThePlayerByVelocityInsteadOfTheForwardKey() throws Exception {
        String out = play("\uc3c7\uc447\uc365", "key 87 press", "tick 2");
        // Key 87 held for two ticks yields a velocity of 0.25 along z and no forward key press.
        assertTrue(out.contains("[game] player velocity: (0.0, 0.0, 0.25)"), out);
        assertFalse(out.contains("[game] key key.forward: pressed"), out);
    }

    @Test
    void toggleHandlerLetsTheMovementKeysThroughTheClickGui() throws Exception {
        // After key 344 the screen line shows the GUI is open, yet a later key 87 still prints a
        // forward press.
        String out = play("\uc424\uc360\uc42e\uc3d6\uc3d6\uc40e\uc392\uc3e5\uc431\uc3d6", "mouse move 100 100", "key 344 press", "key 344 release",
                "tick 1", "key 87 press", "tick 1");
        assertTrue(out.contains("[game] screen: unnamed.BlankScreen"), out);
        assertTrue(out.contains("[game] key key.forward: pressed"), out);
    }

    @Test
    void noJumpDelayJumpsEveryTickWhileJumpIsHeld() throws Exception {
        String out = play("\uc43b\uc3e5\uc356\uc402\uc438\uc390\uc399\uc3d6\uc447\uc3c8\uc365", "ground true", "key 32 press", "tick 4");
        // Splitting with limit -1 keeps the trailing empty piece, so the number of pieces minus
        // one counts the jump lines: four ticks, four jumps.
        assertEquals(4, out.split("\\[game\\] jump\\R", -1).length - 1, out);
    }

    @Test
    void freecamKeepsTheMovementKeysFromThePlayerUntilItIsHurt() throws Exception {
        String out = play("\uc3c7\uc42e\uc3d6\uc3d6\uc360\uc3c8\uc438", "key 87 press", "tick 2", "screenshot before-hurt.png", "health 15", "tick 2");
        // The screenshot line marks the point before health 15: the first forward press must come
        // after it.
        int hurt = out.indexOf("[game] screenshot");
        assertTrue(hurt > 0 && out.indexOf("[game] key key.forward: pressed") > hurt, out);
    }

    @Test
    void noPushKeepsAMobFromPushingThePlayer() throws Exception {
        // A push by the mob at 0.7, 64, 0.5 would print a player velocity line, so none may
        // appear.
        assertFalse(play("\uc300\uc306", "entity mob 5 0.7 64 0.5", "tick 2").contains("[game] player velocity"));
    }

    @Test
    void autoEscapeSendsItsCommandAtLowHealthOnlyWithAPlayerNearby() throws Exception {
        String escape = "\uc3b6\uc402\uc3bc\uc3e5\uc3ea\uc406\uc360\uc3c8\uc390\uc3d6";
        // At the same low health, the command must be sent with Bob at x 3 and must not be sent
        // with Bob at x 30, each in a fresh game.
        assertTrue(play(escape, "entity add 7 Bob 3 64 0.5", "health 4", "tick 2").contains("[game] command /\uc39b\uc404\uc402\uc444"));
        assertFalse(play(escape, "entity add 7 Bob 30 64 0.5", "health 4", "tick 2").contains("[game] command"));
    }

    @Test
    void powderSnowWalkerGivesACobwebAFloorSoSafeWalkDoesNotSneak() throws Exception {
        // play is not used here: J toggles the first module and K the second, and the block at 0,
        // 63, 0 is field_10343 rather than the field_10340 other tests stand on.
        GameRun run = new GameRun().bind("\uc300\uc308", 74).bind("\uc424\uc3c8\uc362\uc3d6\uc41a\uc3c8\uc447\uc3c1", 75);
        String out = run.run("tick 1", "block 0 63 0 field_10343", "ground true", "slot 1 field_20391", TOGGLE, RELEASE, "key 75 press",
                "key 75 release", "tick 2", "quit");
        assertTrue(out.contains("[game] selected slot: 1"), out);
        assertFalse(out.contains("[game] key key.sneak: pressed"), out);
    }

    @Test
    void modulesWithoutBehaviourAreToggledByTheirKeysAndSaved() throws Exception {
        String[] modules = { "\uc300\uc309", "\uc300\uc30a", "\uc300\uc30b", "\uc300\uc317", "\uc300\uc311", "\uc300\uc315", "\uc300\uc314" };
        GameRun run = new GameRun();
        // Seven modules on keys 75 to 81; the array holds fourteen key lines plus tick 30 and
        // quit, sixteen in all, with no tick before the first key.
        String[] input = new String[modules.length * 2 + 2];
        for (int i = 0; i < modules.length; i++) {
            run.bind(modules[i], 75 + i);
            input[2 * i] = "key " + (75 + i) + " press";
            input[2 * i + 1] = "key " + (75 + i) + " release";
        }
        input[input.length - 2] = "tick 30";
        input[input.length - 1] = "quit";
        run.run(input);
        // Here the saved keys are looked up as plain strings, without TextUtil2.mapString, and
        // each module must be stored as on.
        JsonObject saved = JsonParser.parseString(Files.readString(run.gameDir.resolve("mod-config.json"))).getAsJsonObject()
                .getAsJsonObject("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406");
        for (String module : modules) {
            assertTrue(saved.getAsJsonObject(module).get("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b").getAsBoolean(), module);
        }
    }
}
