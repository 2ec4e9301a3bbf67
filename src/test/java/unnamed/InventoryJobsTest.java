/*
 * Runs inventory and item modules, each in a game of its own: a module is bound to K and switched
 * on by that key, then given slots, screens, health or a fall. Each test then checks the clicks,
 * slot selections and item uses the game prints. Order checks compare the indexOf positions of
 * lines in the single output string, so a smaller index means the game printed that line first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

/** The inventory modules, each bound to K (75) and toggled by it as a player does, then played. */
class InventoryJobsTest {
    /**
     * Module names as the config stores them, passed unchanged to GameRun.bind.
     */
    static final String CHEST_STEALER = "\uc3fe\uc404\uc3d6\uc406\uc3bc\uc424\uc3bc\uc3d6\uc3c8\uc447\uc3d6\uc42e";
    static final String AUTO_CRAFTER = "\uc3b6\uc402\uc3bc\uc3e5\uc3fe\uc42e\uc3c8\uc362\uc3bc";
    static final String AUTO_TOTEM = "\uc3b6\uc402\uc3bc\uc3e5\uc392\uc3a0\uc3c0";
    static final String POTION_SWAP = "\uc3b6\uc402\uc3bc\uc3e5\uc429\uc3d6\uc3c8\uc447";

    static String play(String module, String... lines) throws Exception {
        return new GameRun().bind(module, 75).run(with(lines));
    }

    /** "tick 2", the toggle by K, then the lines. */
    static String[] with(String... lines) {
        // Three slots more than the test's lines, for the lead lines; with two lines the array
        // holds five, and the test's lines sit at indices 3 and 4.
        String[] all = new String[lines.length + 3];
        all[0] = "tick 2";
        all[1] = "key 75 press";
        all[2] = "key 75 release";
        System.arraycopy(lines, 0, all, 3, lines.length);
        return all;
    }

    @Test
    void chestStealerSwapsTheBestSwordOfAChestIntoTheSwordSlotOfTheHotBar() throws Exception {
        // Slot 4 of the chest screen holds one field_8802, and twelve ticks give the module time
        // to move it.
        String out = play(CHEST_STEALER, "screen chest 3 4 field_8802 1", "tick 12");
        assertTrue(out.contains("[game] clickSlot syncId=1 slot=4 button=0 action=field_7791"), out);
    }

    /**
     * The misc frame's second row is ChestStealer; its last setting, the delay (0.2 s, at most 5 s),
     * dragged far right makes it wait 5 s again after its first move (the sword) before the next (the apples).
     */
    @Test
    void chestStealerWaitsItsDelayAfterEachMove() throws Exception {
        // The drag from x 400 to x 850 on y 250 is the far-right drag of the delay. wait 5500 and
        // wait 5000 each last at least the 5 s delay, and chat later prints a marker line between
        // them.
        String out = play(CHEST_STEALER, UiJobsTest.lines(UiJobsTest.dragFrameUp(2), "mouse move 430 89", "mouse press 1",
                "mouse release 1", "tick 6", "mouse move 400 250", "mouse press 0", "tick 1", "mouse move 850 250", "tick 1",
                "mouse release 0", "tick 1", "key 256 press", "key 256 release", "tick 6", "key 256 press", "key 256 release", "tick 6",
                "screen chest 3 4 field_8802 1 6 field_8463 5", "wait 5500", "tick 10", "chat later", "wait 5000", "tick 10"));
        // The marker splits the output: the sword's click must come before it and the apples'
        // click after it, so the second move waited its full delay.
        int later = out.indexOf("[game] chat later");
        assertTrue(out.indexOf("[game] clickSlot syncId=1 slot=4 button=0 action=field_7791") < later, out);
        assertTrue(out.indexOf("[game] clickSlot syncId=1 slot=6 button=2 action=field_7791") > later, out);
    }

    @Test
    void inventorySorterMovesASwordFromTheHotBarToTheFirstSlot() throws Exception {
        // Hot bar slot 5 is screen slot 41 (36 plus 5). The marks checked below are 90 px apart
        // (98 minus 8), which is five 18 px slots.
        String out = new GameRun().bind("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc424\uc3e5\uc42e\uc3bc", 75)
                .run(with("slot 5 field_8802 1", "screen inventory", "tick 12"));
        assertTrue(out.contains("[game] clickSlot syncId=0 slot=41 button=0 action=field_7791"), out);
        // Before the move, the sword's slot (41, for potions) is marked red and the weapon slot (36) yellow.
        assertTrue(out.contains(", 98 142 a0ff0000,") && out.contains(", 8 142 a0ffff00,"), out);
    }

    @Test
    void autoCrafterPicksUpDiamondsAndLaysThemIntoTheCraftingGrid() throws Exception {
        // Player slot 12 is screen slot 13 in the crafting screen, because the result and the grid
        // take slots 0 to 9; the first click picks the eight diamonds up from there.
        String out = play(AUTO_CRAFTER, "slot 12 field_8477 8", "screen crafting", "tick 40");
        int pickUp = out.indexOf("[game] clickSlot syncId=1 slot=13 button=0 action=field_7790");
        assertTrue(pickUp >= 0, out);
        assertTrue(out.indexOf("[game] clickSlot syncId=1 slot=1 button=1 action=field_7790") > pickUp, out);
        // The eight diamonds a chestplate takes are all laid, the last into the grid's last slot.
        assertTrue(out.contains("[game] clickSlot syncId=1 slot=9 button=1 action=field_7790"), out);
    }

    /** ContainerOverlay runs the clicks the modules queue one by one; a closed screen drops them. */
    @Test
    void clicksQueuedForAContainerAreDroppedWhenItCloses() throws Exception {
        // The screen closes before any tick, so no queued click runs and no clickSlot line is
        // printed at all.
        String out = play(AUTO_CRAFTER, "slot 12 field_8477 8", "screen crafting", "screen close", "tick 12");
        assertFalse(out.contains("clickSlot"), out);
    }

    @Test
    void slotAutoClickerQuickMovesTheSlotUnderTheHeldMouseButton() throws Exception {
        // The button stays held for three ticks over 350, 180, which the expected click shows is
        // chest slot 0, holding five field_8477.
        String out = new GameRun().bind("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc3fe\uc447\uc41f\uc360\uc3c1\uc3d6\uc42e", 75)
                .run(with("screen chest 3 0 field_8477 5", "mouse move 350 180", "mouse press 0", "tick 3", "mouse release 0"));
        assertTrue(out.contains("[game] clickSlot syncId=1 slot=0 button=0 action=field_7794"), out);
    }

    /**
     * The player drops from y 70 to 65 to 60, one step a tick, toward a block at y 57 whose top at
     * 58 ends 2 below; slot 4 holds the item to use.
     */
    static final String[] FALL = { "slot 4 field_8705 1", "block 0 57 0 field_10340", "entity move me 0.5 70 0.5", "tick",
            "entity move me 0.5 65 0.5", "tick", "entity move me 0.5 60 0.5", "tick 4" };

    @Test
    void autoTotemTakesAndEmptiesTheWaterBucketInAFall() throws Exception {
        String out = play(AUTO_TOTEM, FALL);
        assertTrue(out.contains("[game] selected slot: 4"), out);
        assertTrue(out.contains("[game] interactItem hand=field_5808 item=item.minecraft.water_bucket"), out);
    }

    @Test
    void aFireworkInHandWithFireworkBoostOnHoldsAutoTotemBack() throws Exception {
        // Three more lines than FALL: an item in slot 0 and a toggle by key 76 of the second
        // module bound below, both placed ahead of the fall.
        String[] lines = new String[FALL.length + 3];
        lines[0] = "slot 0 field_8639 3";
        lines[1] = "key 76 press";
        lines[2] = "key 76 release";
        System.arraycopy(FALL, 0, lines, 3, FALL.length);
        String out = new GameRun().bind(AUTO_TOTEM, 75).bind("\uc300\uc303", 76).run(with(lines));
        // No interactItem line of any item may appear during the fall.
        assertFalse(out.contains("interactItem"), out);
    }

    @Test
    void autoOffhandTotemUsesItsItemWhenHealthIsLowThenSelectsTheSlotBack() throws Exception {
        // Health drops to 8 only after tick 2, while the module is already running.
        String out = play("\uc3b6\uc402\uc3bc\uc3e5\uc424\uc3e5\uc402\uc390", "slot 6 field_8208 1", "tick 2", "health 8", "tick 5");
        int use = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.item_8208");
        // Selecting slot 6 must come before the use, and the drop and the reselection of slot 0
        // must both come after it; use >= 0 makes sure the use happened.
        assertTrue(out.indexOf("[game] selected slot: 6") < use && use >= 0, out);
        assertTrue(out.indexOf("[game] dropSelectedItem item=item.minecraft.item_8208") > use, out);
        assertTrue(out.indexOf("[game] selected slot: 0") > use, out);
    }

    @Test
    void potionSwapLooksDownAndThrowsAHealingPotionWhenHealthIsLow() throws Exception {
        // The trailing field_8982 on the slot line is what sets this potion apart from the one in
        // the next test. The game must print pitch 90 before the throw.
        String out = play(POTION_SWAP, "slot 2 field_8150 1 field_8982", "ground true", "tick 2", "health 8", "tick 16");
        int use = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.lingering_potion");
        assertTrue(use > out.indexOf("[game] selected slot: 2"), out);
        assertTrue(out.substring(0, use).contains("pitch=90.0"), out);
    }

    @Test
    void potionSwapLeavesAPotionWithoutAHealingEffect() throws Exception {
        // This differs from the test above only in the potion's field_8963, and here slot 2 is
        // never selected.
        String out = play(POTION_SWAP, "slot 2 field_8150 1 field_8963", "ground true", "tick 2", "health 8", "tick 4");
        assertFalse(out.contains("[game] selected slot: 2"), out);
    }

    @Test
    void autoFishReelsInOnABiteAndCastsAgain() throws Exception {
        String out = play("\uc3b6\uc402\uc3bc\uc3e5\uc3c7\uc41f\uc406\uc404", "slot 0 field_8378 1", "entity bobber 50 3 62 3", "tick 3",
                "entity bite 50", "tick 3");
        // The test expects exactly two rod uses, not at least two: one reels in on the bite of
        // bobber 50, and the other casts again.
        assertEquals(2, out.lines().filter(l -> l.equals("[game] interactItem hand=field_5808 item=item.minecraft.fishing_rod")).count(), out);
    }

    /** Switched off, AutoElytra has AutoHotbar put the best chest armour back on. */
    @Test
    void autoElytraPutsOnTheElytraThenAutoHotbarTheChestplate() throws Exception {
        // with is not used here: both K toggles are written out, switching the module on and then
        // off, three ticks apart.
        String out = new GameRun().bind("\uc3b6\uc402\uc3bc\uc3e5\uc3ea\uc447\uc365\uc3bc\uc42e\uc3c8", 75).run("slot 2 field_8833 1",
                "slot 4 field_8058 1", "tick 2", "key 75 press", "key 75 release", "tick 3", "key 75 press", "key 75 release", "tick 3");
        int elytra = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.elytra");
        assertTrue(elytra > out.indexOf("[game] selected slot: 2"), out);
        int chestplate = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.diamond_chestplate");
        assertTrue(chestplate > out.indexOf("[game] selected slot: 4") && out.indexOf("[game] selected slot: 4") > elytra, out);
    }

    @Test
    void autoPearlThrowsAPearlFromTheHotBarAndSelectsTheSlotBack() throws Exception {
        // Sixteen field_8634 sit in hot bar slot 3; after the throw, slot 0 must be selected
        // again.
        String out = new GameRun().bind("\uc3b6\uc402\uc3bc\uc3e5\uc3ef\uc3d6\uc3c8\uc42e\uc447", 75)
                .run("slot 3 field_8634 16", "tick 2", "key 75 press", "key 75 release", "tick 4");
        int use = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.ender_pearl");
        assertTrue(use > out.indexOf("[game] selected slot: 3") && out.indexOf("[game] selected slot: 0") > use, out);
    }

    /** Players are targets while the player-target module is on (L). */
    @Test
    void autoPlacerPlacesACobwebOnTheBlockUnderATarget() throws Exception {
        // The target stands at x 0.5, y 64, z 2.5, on top of the block at 0, 63, 2, which is the
        // position placed on. The toggle by L comes last, after the world is built.
        String out = new GameRun().bind("\uc3b6\uc402\uc3bc\uc3e5\uc3ef\uc447\uc3c8\uc360\uc3d6", 75)
                .bind("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406", 76)
                .run(with("slot 1 field_8786 8", "block 0 63 0 field_10340", "block 0 63 1 field_10340", "block 0 63 2 field_10340",
                        "entity add 7 Bob 0.5 64 2.5", "key 76 press", "key 76 release", "tick 4"));
        assertTrue(out.contains("[game] interactBlock hand=field_5808 pos=[0, 63, 2]") && out.contains("[game] selected slot: 1"), out);
    }

    /** AutoSwapModule, AutoThrow, ContainerBridge, ContainerSorter, ItemSwapper, Purger. */
    @Test
    void modulesWithoutHandlersAreToggledByTheirKeysAndSaved() throws Exception {
        // Six names on keys 65 to 70. The lines array holds one tick, twelve key lines and tick
        // 30, fourteen in all, so the mod runs long enough to save.
        String[] names = { "\uc300\uc30c", "\uc300\uc30d", "\uc300\uc30f", "\uc300\uc310", "\uc300\uc313", "\uc300\uc316" };
        GameRun game = new GameRun();
        String[] lines = new String[names.length * 2 + 2];
        lines[0] = "tick";
        for (int i = 0; i < names.length; i++) {
            game.bind(names[i], 65 + i);
            lines[1 + 2 * i] = "key " + (65 + i) + " press";
            lines[2 + 2 * i] = "key " + (65 + i) + " release";
        }
        lines[lines.length - 1] = "tick 30";
        game.run(lines);
        // The saved config is read back after the game process ends, with its keys looked up
        // through TextUtil2.mapString, and every named module must be stored as on.
        JsonObject modules = JsonParser.parseString(Files.readString(game.gameDir.resolve("mod-config.json"))).getAsJsonObject()
                .getAsJsonObject(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406"));
        for (String name : names) {
            assertTrue(modules.getAsJsonObject(name).get(TextUtil2.mapString("\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b")).getAsBoolean(), name);
        }
    }
}
