package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiJobsTest.*;

import org.junit.jupiter.api.Test;

/**
 * The click GUI's float range, multi-select and slot category editors, each changing what its
 * module then does. A frame dragged up lists its modules with most settings first; an opened
 * module's settings start at y 78.
 */
class EditorJobsTest {
    static final String TARGET_PLAYERS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406";

    @Test
    void attackDelaysReachRangeDraggedBelowTheTargetsDistanceLeavesForwardHeldAfterAHit() throws Exception {
        // The world frame's sixth row is AttackDelayModule; its third setting is the reach, a
        // range from 0.5 to 4 at 2.5..3.5: its upper end, dragged far left, ends at 0.5..0.5.
        String out = new GameRun().bind("\uc41a\uc44b\uc3c8\uc390", 82).run(lines(dragFrameUp(3),
                "mouse move 430 201", "mouse press 1", "mouse release 1", "tick 6", "mouse move 520 188", "mouse press 0", "tick 1",
                "mouse move 200 188", "tick 1", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 6",
                "key 82 press", "key 82 release", "slot 0 field_8802", "entity add 5 Bob 0.5 64 2.5",
                "key 87 press", "tick 1", "mouse move 400 200", "mouse press 0", "tick 1", "mouse release 0", "tick 3"));
        assertTrue(out.contains("[game] attackEntity target=5"), out);
        assertFalse(out.contains("[game] key key.back: pressed"), out);
    }

    @Test
    void cobwebDeselectedInAutoPlacersItemsMakesItPlaceTheLavaBucket() throws Exception {
        // The combat frame's first row is AutoPlacer; its second setting opens the list of fire,
        // lava and cobweb, 27 px a row below it.
        String out = new GameRun().bind("\uc3b6\uc402\uc3bc\uc3e5\uc3ef\uc447\uc3c8\uc360\uc3d6", 75).bind(TARGET_PLAYERS, 76).run(lines(dragFrameUp(4),
                "mouse move 430 61", "mouse press 1", "mouse release 1", "tick 6", "mouse move 400 116", "mouse press 0", "mouse release 0",
                "tick 6", "mouse move 400 198", "mouse press 0", "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 6",
                "slot 1 field_8786 8", "slot 2 field_8187 1", "block 0 63 0 field_10340", "block 0 63 1 field_10340", "block 0 63 2 field_10340",
                "entity add 7 Bob 0.5 64 2.5", "key 75 press", "key 75 release", "key 76 press", "key 76 release", "tick 4"));
        assertTrue(out.contains("[game] interactBlock hand=field_5808 pos=[0, 63, 2]"), out);
        assertTrue(out.contains("[game] selected slot: 2") && !out.contains("[game] selected slot: 1"), out);
    }

    @Test
    void aWeaponCategoryGivenToTheOffhandSlotMakesInventorySorterSelectTheSword() throws Exception {
        // The misc frame's first row is InventorySorter; its third setting opens the slot panel,
        // whose offhand slot sits at 427, 204 (its square's left edge at x 416) and whose category
        // list starts at the right edge, 36 px a row, the sword's category third.
        GameRun game = new GameRun().bind("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc424\uc3e5\uc42e\uc3bc", 75);
        String out = game.run(lines(dragFrameUp(2),
                "mouse move 430 61", "mouse press 1", "mouse release 1", "tick 6", "mouse move 400 159", "mouse press 0", "mouse release 0",
                "tick 6", "mouse move 427 204", "mouse press 0", "mouse release 0", "tick 2", "screenshot slot.png", "mouse move 760 82", "mouse press 0",
                "mouse release 0", "tick 2", "key 256 press", "key 256 release", "tick 6", "key 256 press", "key 256 release", "tick 6",
                "slot 3 field_8802 1", "key 75 press", "key 75 release", "tick 4"));
        assertTrue(out.contains("[game] selected slot: 3"), out);
        // The selected slot is drawn green.
        int rgb = shot(game, "slot.png").getRGB(419, 204);
        assertTrue((rgb >> 8 & 0xFF) > (rgb >> 16 & 0xFF) + 60, Integer.toHexString(rgb));
    }
}
