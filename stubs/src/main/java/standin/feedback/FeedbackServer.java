// Stand-in for the mod maker's feedback server, which can't be had here: a small working HTTP server on this
// machine (the JDK's com.sun.net.httpserver). It stores the cloud configs it is sent and returns them by name,
// merges updates into them, records submitted logs and session changes, and serves the bytes put to it, plus
// sample.mp4 (a one-second 32x32 H.264 clip) for the mod's video textures, under that name; a name it holds nothing for answers 404. Each request is printed.
// Its address is the mod's setting, the system property mod.feedbackServer (default http://127.0.0.1:8765/).
package standin.feedback;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class FeedbackServer {
    /** Cloud configs by the name they were uploaded under. */
    public static final Map<String, JsonObject> configs = new ConcurrentHashMap<>();
    /** Submitted logs by session name. */
    public static final Map<String, String> logs = new ConcurrentHashMap<>();
    /** Session changes, in the order they came. */
    public static final List<JsonObject> sessions = new CopyOnWriteArrayList<>();
    /** Bytes served under /files/, by name. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Starts the server on the host and port of mod.feedbackServer; the caller may stop what it returns. */
    public static HttpServer start() throws IOException {
        URI address = URI.create(System.getProperty("mod.feedbackServer", "http://127.0.0.1:8765/"));
        try (InputStream in = FeedbackServer.class.getResourceAsStream("sample.mp4")) {
            files.put("sample.mp4", in.readAllBytes());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/configs/", exchange -> handle(exchange, FeedbackServer::config));
        server.createContext("/logs/", exchange -> handle(exchange, FeedbackServer::log));
        server.createContext("/sessions", exchange -> handle(exchange, FeedbackServer::session));
        server.createContext("/files/", exchange -> handle(exchange, FeedbackServer::file));
        server.start();
        System.out.println("[feedback] listening on " + address);
        return server;
    }

    private interface Handler {
        void handle(HttpExchange exchange, String name, byte[] body) throws IOException;
    }

    private static void handle(HttpExchange exchange, Handler handler) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String context = exchange.getHttpContext().getPath();
        String name = URLDecoder.decode(path.substring(Math.min(path.length(), context.length())), StandardCharsets.UTF_8);
        System.out.println("[feedback] " + exchange.getRequestMethod() + " " + context + name);
        try (exchange) {
            handler.handle(exchange, name, exchange.getRequestBody().readAllBytes());
        } catch (RuntimeException e) {
            reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET returns the config, PUT stores a new one, POST merges the fields it is sent into a stored one. */
    private static void config(HttpExchange exchange, String name, byte[] body) throws IOException {
        JsonObject stored = configs.get(name);
        switch (exchange.getRequestMethod()) {
            case "GET" -> reply(exchange, stored == null ? 404 : 200, stored == null ? new byte[0] : stored.toString().getBytes(StandardCharsets.UTF_8));
            case "PUT" -> {
                configs.put(name, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                reply(exchange, 201, new byte[0]);
            }
            case "POST" -> {
                if (stored == null) {
                    reply(exchange, 404, new byte[0]);
                    return;
                }
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(field -> stored.add(field.getKey(), field.getValue()));
                reply(exchange, 200, stored.toString().getBytes(StandardCharsets.UTF_8));
            }
            default -> reply(exchange, 405, new byte[0]);
        }
    }

    private static void log(HttpExchange exchange, String session, byte[] body) throws IOException {
        logs.put(session, new String(body, StandardCharsets.UTF_8));
        System.out.println("[feedback] log of session " + session + ": " + body.length + " bytes");
        reply(exchange, 204, new byte[0]);
    }

    private static void session(HttpExchange exchange, String name, byte[] body) throws IOException {
        JsonObject session = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.add(session);
        System.out.println("[feedback] session " + session);
        reply(exchange, 204, new byte[0]);
    }

    /** GET returns the bytes stored under the name (404 for one it doesn't hold), PUT stores them. */
    private static void file(HttpExchange exchange, String name, byte[] body) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            files.put(name, body);
            reply(exchange, 201, new byte[0]);
            return;
        }
        byte[] bytes = files.get(name);
        reply(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
