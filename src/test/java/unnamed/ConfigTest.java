package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import standin.feedback.FeedbackServer;

class ConfigTest {
    /**
     * The first start binds PingTracker to P in the click GUI (its panel is the second, it heads the
     * list; a middle click starts the capture) and saves it a second later; the next start in the
     * same game directory loads the bind, so P turns the module on.
     */
    @Test
    void aKeyBindSavedByOneStartIsLoadedByTheNext() throws Exception {
        GameRun game = new GameRun();
        game.run("tick", "key 344 press", "key 344 release", "tick 2", "mouse move 235 79", "mouse press 0", "mouse release 0",
                "tick 10", "mouse move 135 112", "mouse press 2", "mouse release 2", "tick", "key 80 press", "key 80 release",
                "key 256 press", "key 256 release", "tick 30");
        String out = game.run("tick", "key 80 press", "key 80 release", "tick 5");
        assertTrue(out.lines().filter(line -> line.startsWith("[game] sent class_2935")).count() >= 3, out);
    }

    /**
     * Nothing in the mod opens CloudConfigPanel, so its save is taken as directly as the panel joins the
     * feedback client: the config it builds goes through upload. A start whose config names that cloud
     * config (ConfigManager.requestConfig) fetches it back and applies its modules: PingTracker comes on.
     */
    @Test
    void aCloudConfigUploadedUnderItsNameIsFetchedAndAppliedByTheNextStart() throws Exception {
        GameRun game = new GameRun();
        System.setProperty("mod.feedbackServer", "http://127.0.0.1:" + game.serverPort + "/");
        HttpServer server = FeedbackServer.start();
        try {
            JsonObject modules = new JsonObject();
            modules.add(Ui2JobsTest.PING_TRACKER, JsonParser.parseString("{\"\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b\":true,\"\uc431\uc3c8\uc447\uc402\uc3d6\uc406\":{}}"));
            JsonObject content = new JsonObject();
            content.add("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406", modules);
            JsonObject saveConfig = new JsonObject();
            saveConfig.addProperty("\uc3bc\uc41f\uc3bc\uc447\uc3d6", "my config");
            saveConfig.addProperty("\uc431\uc41f\uc406\uc41f\uc444\uc41f\uc447\uc41f\uc3bc\uc365", 1);
            saveConfig.addProperty("\uc431\uc41f\uc406\uc402\uc3c8\uc447", true);
            saveConfig.addProperty("\uc360\uc3e5\uc40e\uc3bc\uc3d6\uc40e\uc3bc", content.toString());
            CompletableFuture<String> uploaded = new CompletableFuture<>();
            new FeedbackClient().upload(saveConfig, uploaded::complete);
            assertNull(uploaded.get(10, TimeUnit.SECONDS), "the upload reports no error");

            Files.writeString(game.gameDir.resolve("mod-config.json"), "{\"\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\":\"my config\"}");
            String out = game.run("tick 10");
            assertTrue(out.contains("[game] sent class_2935"), out);
        } finally {
            server.stop(0);
        }
    }
}
