package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The block filter (bound to K) hears of each block as the chunk meshes are rebuilt. */
class BlockHooksTest {
    @Test
    void blockFilterHidesTheBlocksNotOnItsListUntilItIsSwitchedOff() throws Exception {
        String out = new GameRun().bind("\uc378\uc445\uc3c8\uc365", 75).run("tick 2", "block 0 63 0 field_10340", "block 1 63 0 field_10340",
                "tick 1", "key 75 press", "key 75 release", "tick 2", "key 75 press", "key 75 release", "tick 2");
        int built = out.indexOf("[game] block vertices in the chunk meshes: 40");
        int hidden = out.indexOf("[game] block vertices in the chunk meshes: 0", built);
        assertTrue(built >= 0 && hidden > built, out);
        assertTrue(out.indexOf("[game] block vertices in the chunk meshes: 40", hidden) > 0, out);
    }
}
