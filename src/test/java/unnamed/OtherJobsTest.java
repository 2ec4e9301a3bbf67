package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OtherJobsTest {
    static final String EVENT_LOGGER = "\uc421\uc402\uc391\uc44b\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391";

    @Test
    void theEventLogRecordedWhileTracingReachesTheFeedbackServerWhenSwitchedOff() throws Exception {
        String out = new GameRun().bind(EVENT_LOGGER, 76).run("tick 2", "key 76 press", "key 76 release", "tick 5",
                "key 76 press", "key 76 release", "tick 5");
        assertTrue(out.lines().anyMatch(line -> line.startsWith("[feedback] log of session ") && !line.endsWith(": 0 bytes")), out);
    }
}
