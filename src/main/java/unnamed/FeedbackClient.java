package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletionException;
import java.util.function.Consumer;

/**
 * Keeps the mod's own config in a file of the game directory (the working directory, or the one the
 * system property mod.gameDir names), and talks to the maker's server over HTTP for cloud configs,
 * bug-tracking logs, session changes and video bytes. The server's address is the system property
 * mod.feedbackServer, by default this machine.
 */
public class FeedbackClient {
    public final Path configFile = Path.of(System.getProperty("mod.gameDir", "."), "mod-config.json");
    public final URI server = URI.create(System.getProperty("mod.feedbackServer", "http://127.0.0.1:8765/"));
    private final HttpClient http = HttpClient.newHttpClient();

    /** Hands the saved config to the callback; with no readable file it gets an empty one. */
    public void readConfig(Consumer<JsonObject> callback) {
        JsonObject config = new JsonObject();
        try {
            if (Files.exists(this.configFile)) {
                config = JsonParser.parseString(Files.readString(this.configFile)).getAsJsonObject();
            }
        } catch (Throwable e) {
            Bootstrap.errorReporter.logException("FeedbackClient", this.configFile, e);
        }
        callback.accept(config);
    }

    public void writeConfig(JsonObject config) {
        try {
            Files.writeString(this.configFile, config.toString());
        } catch (IOException e) {
            Bootstrap.errorReporter.logException("FeedbackClient", this.configFile, e);
        }
    }

    /** Fetches the cloud config stored under name and hands its content to the callback; a failure is logged under label. */
    public void fetchConfig(String name, String label, Consumer<JsonObject> callback) {
        this.send(label, HttpRequest.newBuilder(this.at("configs/", name)).GET(),
                body -> callback.accept(JsonParser.parseString(JsonParser.parseString(body).getAsJsonObject().get(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc3bc\uc3d6\uc40e\uc3bc")).getAsString()).getAsJsonObject()),
                errorName -> {});
    }

    /** Stores a new cloud config under its name. The callback gets null on success, else the error's name. */
    public void upload(JsonObject config, Consumer<String> callback) {
        this.send("FeedbackClient", HttpRequest.newBuilder(this.at("configs/", config.get(TextUtil2.mapString("\uc3bc\uc41f\uc3bc\uc447\uc3d6")).getAsString()))
                .PUT(HttpRequest.BodyPublishers.ofString(config.toString())), body -> callback.accept(null), callback);
    }

    /** Sets name, mode and sync flag of the cloud config stored under id; the callback as in upload. */
    public void update(String id, String name, int mode, boolean autoSync, Consumer<String> callback) {
        JsonObject fields = new JsonObject();
        fields.addProperty(TextUtil2.mapString("\uc3bc\uc41f\uc3bc\uc447\uc3d6"), name);
        fields.addProperty(TextUtil2.mapString("\uc431\uc41f\uc406\uc41f\uc444\uc41f\uc447\uc41f\uc3bc\uc365"), mode);
        fields.addProperty(TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447"), autoSync);
        this.send("FeedbackClient", HttpRequest.newBuilder(this.at("configs/", id)).POST(HttpRequest.BodyPublishers.ofString(fields.toString())),
                body -> callback.accept(null), callback);
    }

    public void submit(String session, String log) {
        this.send("FeedbackClient", HttpRequest.newBuilder(this.at("logs/", session)).POST(HttpRequest.BodyPublishers.ofString(log)), body -> {}, errorName -> {});
    }

    public void onSessionChanged(String name, String address) {
        JsonObject session = new JsonObject();
        session.addProperty("name", name);
        session.addProperty("address", address);
        this.send("FeedbackClient", HttpRequest.newBuilder(this.server.resolve("sessions")).POST(HttpRequest.BodyPublishers.ofString(session.toString())), body -> {}, errorName -> {});
    }

    /** The bytes the server holds under source; blocks, and throws when they can't be had. */
    public byte[] fetchBytes(String source) throws IOException, InterruptedException {
        HttpResponse<byte[]> response = this.http.send(HttpRequest.newBuilder(this.at("files/", source)).build(), HttpResponse.BodyHandlers.ofByteArray());
        if (response.statusCode() != 200) {
            throw new IOException(source + ": " + response.statusCode());
        }
        return response.body();
    }

    private URI at(String path, String name) {
        return this.server.resolve(path + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    /** Sends in the background: a 2xx body goes to onBody; a failure is logged under tag and its name goes to onError. */
    private void send(String tag, HttpRequest.Builder request, Consumer<String> onBody, Consumer<String> onError) {
        HttpRequest built = request.build();
        this.http.sendAsync(built, HttpResponse.BodyHandlers.ofString()).whenComplete((response, error) -> {
            try {
                if (error != null) {
                    throw error instanceof CompletionException ? error.getCause() : error;
                }
                if (response.statusCode() / 100 != 2) {
                    throw new IOException(built.uri() + ": " + response.statusCode());
                }
                onBody.accept(response.body());
            } catch (Throwable e) {
                Bootstrap.errorReporter.logException(tag, built.uri(), e);
                onError.accept(e.getClass().getSimpleName());
            }
        });
    }
}
