/*
 * Drives one game in which key 344 opens a screen, then checks that a key 87 press and a wheel
 * scroll made while it is open reach no game input.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class InputHooksTest {
    @Test
    void theClickGuiKeyOpensTheGuiWhichThenKeepsKeysAndTheWheelFromTheGame() throws Exception {
        String out = new GameRun().run("mouse move 100 100", "tick 3", "key 344 press", "key 344 release", "tick 1",
                "key 87 press", "scroll 1", "tick 1", "quit");
        assertTrue(out.contains("[game] screen: unnamed.BlankScreen"), out);
        assertFalse(out.contains("[game] key key.forward: pressed"), out);
        // A scroll that reached the game would print a selected slot line, so none may appear.
        assertFalse(out.contains("[game] selected slot:"), out);
    }
}
