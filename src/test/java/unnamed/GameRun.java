package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Starts the stand-in game with the mod the way the README's start command does (the loader
 * stand-in applies the mixins and calls the entrypoint), feeds it input lines and returns all it
 * printed. Each run is a JVM of its own, since Mixin starts once per JVM; without a display it runs
 * under xvfb-run.
 */
final class GameRun {
    final Path gameDir;
    final int serverPort;
    private final List<String> environment = new ArrayList<>();

    GameRun() throws IOException {
        this.gameDir = Files.createTempDirectory("game");
        try (ServerSocket socket = new ServerSocket(0)) {
            this.serverPort = socket.getLocalPort();
        }
    }

    /**
     * Binds keys to modules in the config the mod reads at start (ConfigManager.loadConfig's map of
     * module name to key code), so a test toggles a module the way a player does: by its key.
     */
    GameRun bind(String moduleName, int keyCode) throws IOException {
        Path config = gameDir.resolve("mod-config.json");
        JsonObject root = Files.exists(config) ? JsonParser.parseString(Files.readString(config)).getAsJsonObject() : new JsonObject();
        String keys = "\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc406";
        if (!root.has(keys)) root.add(keys, new JsonObject());
        root.getAsJsonObject(keys).addProperty(moduleName, keyCode);
        Files.writeString(config, root.toString());
        return this;
    }

    /** An environment variable for the game's JVM, set by env(1): xvfb-run's shell drops names that are not shell identifiers. */
    GameRun env(String name, String value) {
        environment.add(name + "=" + value);
        return this;
    }

    String run(String... lines) throws Exception {
        Path input = gameDir.resolve("input.txt");
        Files.write(input, Arrays.asList(lines));
        List<String> command = new ArrayList<>();
        if (System.getenv("DISPLAY") == null) command.addAll(List.of("xvfb-run", "-a", "-s", "-screen 0 1280x1024x24"));
        if (!environment.isEmpty()) {
            command.add("env");
            command.addAll(environment);
        }
        command.addAll(List.of(System.getProperty("java.home") + "/bin/java",
                "-Dmod.gameDir=" + gameDir, "-Dmod.feedbackServer=http://127.0.0.1:" + serverPort + "/",
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "standin.Launcher", input.toString()));
        File log = gameDir.resolve("out.txt").toFile();
        Process process = new ProcessBuilder(command).directory(gameDir.toFile()).redirectErrorStream(true)
                .redirectOutput(log).start();
        if (!process.waitFor(180, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("the game did not stop:\n" + Files.readString(log.toPath()));
        }
        return Files.readString(log.toPath());
    }
}
