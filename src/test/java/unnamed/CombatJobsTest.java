package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The combat modules and the target rules they rest on, played through the stand-in game. */
class CombatJobsTest {
    static final String AIM_ASSIST = "\uc3b6\uc41f\uc438\uc3b6\uc406\uc406\uc41f\uc406\uc3bc";
    static final String AIM_ASSIST2 = "\uc3b6\uc40e\uc3bc\uc41f\uc3c7\uc41f\uc42e\uc3d6\uc444\uc3c8\uc447\uc447";
    static final String MACE_REACH = "\uc3fe\uc42e\uc365\uc406\uc3bc\uc3c8\uc447\uc3fe\uc447\uc41f\uc360\uc3c1\uc3d6\uc42e";
    static final String MACE_AURA = "\uc3b6\uc402\uc3bc\uc3e5\uc392\uc3c8\uc360\uc3d6";
    static final String KILL_AURA = "\uc3b6\uc402\uc3bc\uc3e5\uc44b\uc3e5\uc3e5\uc447";
    static final String CRITICAL_AURA = "\uc300\uc301";
    static final String CRITICAL_HIT = "\uc300\uc302";
    static final String CRITICALS = "\uc445\uc3d6\uc3c8\uc360\uc404";
    static final String TARGET_PLAYERS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406";
    static final String NO_BREAK_DELAY = "\uc43b\uc3e5\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc399\uc3d6\uc447\uc3c8\uc365";
    static final String TARGET_MOBS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc438\uc3e5\uc444\uc406";

    /** Binds the module to R (82) and targeting players to P (80); the input toggles both first. */
    static String play(String module, String... lines) throws Exception {
        String[] all = new String[lines.length + 6];
        System.arraycopy(new String[] { "tick 2", "key 82 press", "key 82 release", "key 80 press", "key 80 release" }, 0, all, 0, 5);
        System.arraycopy(lines, 0, all, 5, lines.length);
        all[all.length - 1] = "quit";
        return new GameRun().bind(module, 82).bind(TARGET_PLAYERS, 80).run(all);
    }

    @Test
    void aimAssistTurnsThePlayerTowardsTheTargetWhileAttackIsHeld() throws Exception {
        String out = play(AIM_ASSIST, "entity add 5 Bob 1.5 64 2.5", "mouse move 400 200", "mouse press 0", "tick 2", "mouse release 0");
        assertTrue(out.contains("[game] player rotation: -"), out);
    }

    /** A held attack key breaks the block aimed at, then waits five ticks; NoBreakDelay clears that wait. */
    @Test
    void noBreakDelayBreaksABlockEveryTickWhileAttackIsHeld() throws Exception {
        String out = play(NO_BREAK_DELAY, "block 0 65 1 field_10340", "block 0 65 2 field_10340", "block 0 65 3 field_10340",
                "tick", "mouse move 400 200", "mouse press 0", "tick 3", "mouse release 0");
        assertEquals(3, out.split("\\[game\\] breakBlock").length - 1, out);
    }

    @Test
    void aimAssist2HitsAFireballInRange() throws Exception {
        String out = play(AIM_ASSIST2, "entity new 7 class_1677 1.5 65 2.5", "tick 3");
        assertTrue(out.contains("[game] attackEntity target=7"), out);
    }

    @Test
    void maceReachHitsACrystalAfterASilentRotationOnlyTheServerSees() throws Exception {
        String out = play(MACE_REACH, "entity new 7 class_1511 1.5 64 2.5", "tick 3");
        assertTrue(out.contains("[game] sent class_2828$class_2830 yaw=-26."), out);
        assertTrue(out.contains("[game] attackEntity target=7"), out);
        assertFalse(out.contains("[game] player rotation:"), out);
    }

    @Test
    void maceReachHitsACrystalBeyondThreeBlocksWithinItsRange() throws Exception {
        assertTrue(play(MACE_REACH, "entity new 7 class_1511 0.5 64 5", "tick 3").contains("[game] attackEntity target=7"));
    }

    /** The world frame's first row is AimAssist; its third setting locks the target, for 30 s by default. */
    @Test
    void aimAssistKeepsToTheLockedTargetWhenAnotherComesIntoRange() throws Exception {
        String out = play(AIM_ASSIST, UiJobsTest.lines(UiJobsTest.openFrame(3), "mouse move 100 201", "mouse press 1", "mouse release 1",
                "tick 6", "mouse move 41 297", "mouse press 0", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 2",
                "entity add 5 Bob 1.5 64 2.5", "mouse move 400 200", "mouse press 0", "tick 2", "entity move 5 30 64 30",
                "wait 1000", "tick 2", "entity add 6 Alice -0.5 64 2.5", "chat locked", "tick 2", "mouse release 0"));
        int locked = out.indexOf("[game] chat locked"), aimed = out.indexOf("[game] player rotation: -");
        assertTrue(aimed > 0 && aimed < locked, out);
        assertFalse(out.substring(locked).contains("[game] player rotation:"), out);
    }

    /** With its charge setting on (the default), AutoAttackModule waits for 13% of the attack's charge: a hit every other tick. */
    @Test
    void autoAttackModuleHitsABlockingPlayerOnlyWithTheAttackCharged() throws Exception {
        List<String> lines = new ArrayList<>(List.of("entity add 5 Bob 0.5 64 2.5", "entity shield 5 true"));
        for (int i = 0; i < 12; i++) lines.addAll(List.of("tick 1", "wait 100"));
        String out = play("\uc424\uc404\uc41f\uc3d6\uc447\uc38b\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc3d6\uc42e", lines.toArray(new String[0]));
        int hits = out.split("\\[game\\] attackEntity target=5").length - 1;
        assertTrue(hits > 0 && hits <= 6, out);
    }

    @Test
    void killAuraSwitchesToTheBestWeaponForTheTargetUnderTheCrosshair() throws Exception {
        String out = play(KILL_AURA, "slot 3 field_8802", "entity add 5 Bob 0.5 64 2.5", "mouse move 400 200", "mouse press 0", "tick 2", "mouse release 0");
        assertTrue(out.contains("[game] attackEntity target=5"), out);
        assertTrue(out.contains("[game] selected slot: 3"), out);
    }

    @Test
    void criticalHitsTargetMakesKillAuraSwitchWithoutAClick() throws Exception {
        String out = new GameRun().bind(CRITICAL_HIT, 82).bind(KILL_AURA, 81).bind(TARGET_PLAYERS, 80).run("tick 2", "slot 3 field_8802",
                "entity add 5 Bob 0.5 64 2.5", "key 82 press", "key 82 release", "key 81 press", "key 81 release", "key 80 press", "key 80 release", "tick 2", "quit");
        assertTrue(out.contains("[game] selected slot: 3"), out);
    }

    @Test
    void criticalsLetsTheAttackReachATargetBeyondThreeBlocks() throws Exception {
        String out = new GameRun().bind(CRITICALS, 82).bind(TARGET_PLAYERS, 80).run("tick 2", "key 80 press", "key 80 release",
                "entity add 5 Bob 0.5 64 3.9", "mouse move 400 200", "mouse press 0", "tick 1", "mouse release 0", "tick 1",
                "key 82 press", "key 82 release", "tick 1", "mouse press 0", "tick 1", "mouse release 0", "quit");
        int toggled = out.indexOf("[game] key key.attack: pressed", out.indexOf("[game] key key.attack: released"));
        assertTrue(toggled > 0, out);
        assertFalse(out.substring(0, toggled).contains("attackEntity"), out);
        assertTrue(out.substring(toggled).contains("[game] attackEntity target=5"), out);
    }

    @Test
    void maceAuraSwapsToTheMaceAndHitsWhileFalling() throws Exception {
        // Bob stands 7.5 blocks off, inside the target range, while the fall passes two blocks; then he comes close.
        String out = play(MACE_AURA, "slot 4 field_49814", "entity add 5 Bob 0.5 60 8", "entity move me 0.5 63 0.5", "tick 1",
                "entity move me 0.5 62 0.5", "tick 1", "entity move me 0.5 61 0.5", "tick 1", "chat close",
                "entity move 5 0.5 60 2", "entity move me 0.5 60.5 0.5", "tick 1", "entity move me 0.5 60.2 0.5", "tick 1");
        int swapped = out.indexOf("[game] selected slot: 4");
        assertTrue(swapped > 0 && swapped < out.indexOf("[game] chat close"), out);
        assertTrue(out.contains("[game] attackEntity target=5"), out);
    }

    @Test
    void criticalAuraHitsWhileFallingOntoTheTarget() throws Exception {
        String out = play(CRITICAL_AURA, "tick 4", "entity add 5 Bob 0.5 63.5 2.5", "entity move me 0.5 63.5 0.5", "tick 1",
                "entity move me 0.5 63 0.5", "tick 1");
        assertTrue(out.contains("[game] attackEntity target=5"), out);
    }

    @Test
    void attackDelayHoldsForwardAndPressesBackAfterASwordHit() throws Exception {
        String out = play("\uc41a\uc44b\uc3c8\uc390", "slot 0 field_8802", "entity add 5 Bob 0.5 64 2.5", "key 87 press", "tick 1",
                "mouse move 400 200", "mouse press 0", "tick 1", "mouse release 0", "tick 3");
        int hit = out.indexOf("[game] sent class_2879");
        assertTrue(hit > 0, out);
        assertTrue(out.indexOf("[game] key key.forward: released", hit) > 0, out);
        assertTrue(out.indexOf("[game] key key.back: pressed", hit) > 0, out);
    }

    @Test
    void fastUseRepeatsAHeldUseOfABlockSoonerThanEveryFiveTicks() throws Exception {
        String out = play("\uc3c7\uc3c8\uc406\uc3bc\uc3ef\uc447\uc3c8\uc360\uc3d6", "slot 0 field_20391", "mouse move 400 200", "mouse press 1",
                "tick 20", "mouse release 1");
        assertTrue(out.split("\\[game\\] interactItem").length - 1 >= 7, out);
    }

    /** The look must meet a player's own box: one passing beside it, 4.7 blocks off, hits no one. */
    @Test
    void aClickBesideAPlayerBeyondReachHitsNoOne() throws Exception {
        String out = new GameRun().run("tick 2", "entity add 5 Bob 1.0 64 5", "mouse move 400 200", "mouse press 0", "tick 1", "mouse release 0", "tick 1");
        assertTrue(out.contains("[game] key key.attack: pressed") && !out.contains("attackEntity"), out);
    }

    // The target rules (Services, PlayerFilter): a player missing from the tab list is a bot, and
    // mobs are targets only while their target module is on.

    @Test
    void aPlayerMissingFromTheTabListIsNotAimedAt() throws Exception {
        String out = play(AIM_ASSIST, "entity add 5 Bot 1.5 64 2.5 unlisted", "mouse move 400 200", "mouse press 0", "tick 2", "mouse release 0");
        assertFalse(out.contains("[game] player rotation:"), out);
    }

    @Test
    void mobsAreAimedAtOnlyWhileTheirTargetModuleIsOn() throws Exception {
        String out = new GameRun().bind(AIM_ASSIST, 82).bind(TARGET_MOBS, 77).run("tick 2", "key 82 press", "key 82 release",
                "entity mob 6 1.5 64 2.5", "mouse move 400 200", "mouse press 0", "tick 2", "mouse release 0", "tick 1",
                "key 77 press", "key 77 release", "mouse press 0", "tick 2", "mouse release 0", "quit");
        int mobsOn = out.indexOf("[game] key key.attack: pressed", out.indexOf("[game] key key.attack: released"));
        assertTrue(mobsOn > 0, out);
        assertFalse(out.substring(0, mobsOn).contains("[game] player rotation:"), out);
        assertTrue(out.substring(mobsOn).contains("[game] player rotation: -"), out);
    }
}
