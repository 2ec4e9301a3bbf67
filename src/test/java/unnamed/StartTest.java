package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {
    static final String PING_TRACKER = TextUtil2.mapString("\uc3ef\uc41f\uc40e\uc391\uc392\uc3d6\uc3c8\uc406\uc402\uc42e\uc3d6\uc438\uc3d6\uc40e\uc3bc");

    /** The loader starts the mod, the config binds PingTracker to P, and each tick reaches its GameEvent handler. */
    @Test
    void aTickReachesAModuleEnabledByItsKey() throws Exception {
        String out = new GameRun().bind(PING_TRACKER, 80).run("tick", "key 80 press", "key 80 release", "tick 5");
        assertTrue(out.contains("[loader] mod") && out.contains("[game] quit"), out);
        assertFalse(out.contains("Exception"), out);
        // One ping comes from onEnable, the rest from the handler on the ticks after it.
        assertTrue(out.lines().filter(line -> line.startsWith("[game] sent class_2935")).count() >= 3, out);
    }
}
