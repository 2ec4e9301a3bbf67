package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** EntityJammer, toggled by its key, jams from its first tick on: EntityJammerModule holds what is sent and received. */
class PacketHooksTest {
    static String out;

    @BeforeAll
    static void run() throws Exception {
        out = new GameRun().bind("\uc3c7\uc3c8\uc3c1\uc3d6\uc3a0\uc3c8\uc391", 74).run("tick 3", "key 74 press", "key 74 release",
                "entity move me 2 64 0.5", "tick", "velocity me 0 1 0", "entity move me 3 64 0.5", "tick 40", "quit");
    }

    @Test
    void aPacketTheClientSendsIsHeldByItsHandlersAndSentLater() {
        int marker = out.indexOf("[game] player pos: (3.0, 64.0, 0.5)");
        assertTrue(marker > 0 && out.indexOf("[game] sent class_2828$class_2829 x=2.0") > marker, out);
    }

    @Test
    void aReceivedPacketIsHeldByItsHandlersAndAppliedLater() {
        int marker = out.indexOf("[game] player pos: (3.0, 64.0, 0.5)");
        assertTrue(marker > 0 && out.indexOf("[game] player velocity: (0.0, 1.0, 0.0)") > marker, out);
    }
}
