package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiJobsTest.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class OtherJobsTest {
    static final String EVENT_LOGGER = "\uc421\uc402\uc391\uc44b\uc42e\uc3c8\uc360\uc3c1\uc41f\uc40e\uc391";

    @Test
    void theEventLogRecordedWhileTracingReachesTheFeedbackServerWhenSwitchedOff() throws Exception {
        String out = new GameRun().bind(EVENT_LOGGER, 76).run("tick 2", "key 76 press", "key 76 release", "tick 5",
                "key 76 press", "key 76 release", "tick 5");
        assertTrue(out.lines().anyMatch(line -> line.startsWith("[feedback] log of session ") && !line.endsWith(": 0 bytes")), out);
    }

    /**
     * A friend added in FriendTracker's list (the visual frame's seventh row) gets an alias from the name
     * list; ChatTranslator then rewrites the name in the chat lines already shown and in the tab list,
     * and in the chat lines and titles that come later.
     */
    @Test
    void aFriendsNameIsRewrittenToItsAliasInChatAndTheTabList() throws Exception {
        List<String> input = new ArrayList<>(List.of("tick 2", "entity add 5 Bob 1.5 64 3.5", "chat hi Bob", "tick 2"));
        input.addAll(Ui2JobsTest.typedInFriendList("Bob"));
        String out = new GameRun().run(lines(input, "key 257 press", "key 257 release", "tick 6", "chat later Bob", "title Bob", "tick 1"));
        String chat = out.lines().filter(line -> line.startsWith("[game] chat lines: [hi ")).reduce((a, b) -> b).orElseThrow();
        String alias = chat.substring("[game] chat lines: [hi ".length(), chat.length() - 1);
        assertNotEquals("Bob", alias, out);
        assertTrue(out.lines().filter(line -> line.startsWith("[game] tab list: ")).reduce((a, b) -> b).orElseThrow()
                .equals("[game] tab list: [Bob shown as " + alias + "]"), out);
        // Chat lines and titles that arrive later pass through ChatTranslator as the game adds them.
        assertTrue(out.contains("[game] chat lines: [later " + alias + ", hi " + alias + "]\n") && out.contains("[game] title: " + alias + "\n"), out);
    }

    /** ServerTracker tells the feedback server of the session's name and the server the client joined. */
    @Test
    void joiningAServerIsReportedToTheFeedbackServer() throws Exception {
        String out = new GameRun().run("tick 2", "server play.example.net", "tick 2");
        assertTrue(out.contains("[feedback] session {\"name\":\"Player\",\"address\":\"play.example.net\"}"), out);
    }

    /**
     * ClassDumpScanner reads each class file it finds by its magic number in a dump and names the game's
     * obfuscated ones; a magic number followed by no class is passed over.
     */
    @Test
    void theDumpScannerCountsTheClassFilesInABufferAndNamesTheGamesOnes() throws Exception {
        byte[] game = net.minecraft.class_310.class.getResourceAsStream("class_310.class").readAllBytes();
        byte[] dump = new byte[game.length + 64];
        System.arraycopy(new byte[] { (byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE, 1, 2, 3 }, 0, dump, 4, 7);
        System.arraycopy(game, 0, dump, 32, game.length);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        int before = ClassDumpScanner.classCount;
        System.setOut(new PrintStream(printed, true));
        try {
            ClassDumpScanner.scanBuffer(dump);
        } finally {
            System.setOut(out);
        }
        assertEquals(before + 1, ClassDumpScanner.classCount);
        assertEquals("net/minecraft/class_310", printed.toString().trim());
    }

    /** StringCollector, run from the project's folder, lists the string literals of the classes under bin/main. */
    @Test
    void theStringCollectorListsTheLiteralsOfTheCompiledClasses() throws Throwable {
        Path bin = Path.of("bin");
        try {
            Files.createDirectories(bin.resolve("main"));
            Files.copy(Path.of("target/classes/unnamed/SourceRewriter.class"), bin.resolve("main/SourceRewriter.class"));
            StringCollector.collectStrings(new String[0]);
            assertEquals(List.of("\")", ".java", "Stringer.$(", "helper"), Files.readAllLines(Path.of("excluded_strings.txt")));
            assertTrue(Files.size(Path.of("strings.bin")) > 0);
        } finally {
            try (var files = Files.walk(bin)) {
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(file);
            }
            Files.deleteIfExists(Path.of("strings.bin"));
            Files.deleteIfExists(Path.of("excluded_strings.txt"));
        }
    }
}
