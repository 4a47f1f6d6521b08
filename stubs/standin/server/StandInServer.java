/*
 * StandInServer: a stand-in for the app's remote servers (update config, feedback, photo
 * translation, stretch restore), run on this machine. It answers the four endpoints of
 * GQApiService, computing each answer from the request it receives; there are no canned answers.
 * No translation or image-restoration engine is rebuilt: a "translation" is a text that names the
 * image's file name and size, and a "restored" image is the same Base64 handed back.
 * Errors are reported in the JSON body with HTTP 200, as the client reads them; other paths get 404.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class StandInServer {
    private static final String DEFAULT_CONFIG =
            "{\"versionId\":\"1.0.0\",\"versionBody\":\"stand-in update config\",\"downloadUrl\":\"\",\"mustUpdate\":false}";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String updateConfigJson;
    private final List<String> feedbacks = new ArrayList<>();
    private final AtomicLong logId = new AtomicLong();

    private StandInServer(int port, String updateConfigJson) throws IOException {
        this.updateConfigJson = updateConfigJson;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static StandInServer start(int port, String updateConfigJson) throws IOException {
        StandInServer s = new StandInServer(port, updateConfigJson);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public List<String> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String config = args.length > 1 ? args[1] : DEFAULT_CONFIG;
        StandInServer s = start(port, config);
        System.out.println("StandInServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        switch (route) {
            case "POST /app/config" -> reply(ex, 200, config(jsonBody(body)));
            case "POST /app/feedback" -> reply(ex, 200, feedback(jsonBody(body)));
            case "POST /image/translate" -> reply(ex, 200, translate(multipart(contentType, body)));
            case "POST /image/stretch_restore" -> reply(ex, 200, stretchRestore(formBody(body)));
            default -> reply(ex, 404, json("code", 404, "message", "not found: " + route, "data", null));
        }
    }

    private JsonObject config(JsonObject req) {
        if (text(req, "configKey").isEmpty()) {
            return json("code", 400, "message", "configKey missing", "data", null);
        }
        JsonObject data = json("status", 1, "configValue", updateConfigJson);
        return json("code", 200, "message", "ok", "data", data);
    }

    private JsonObject feedback(JsonObject req) {
        String content = text(req, "content");
        if (content.isBlank()) {
            return json("code", 400, "message", "content is empty", "data", null);
        }
        int count;
        synchronized (feedbacks) {
            feedbacks.add(content);
            count = feedbacks.size();
        }
        return json("code", 200, "message", "ok", "data", "feedback received (" + count + " so far)");
    }

    private JsonObject translate(Map<String, Part> parts) {
        Part image = parts.get("image");
        String from = parts.containsKey("from") ? parts.get("from").text() : "";
        String to = parts.containsKey("to") ? parts.get("to").text() : "";
        if (image == null || image.data().length == 0) {
            return json("error_code", 69001, "error_msg", "image missing", "data", null);
        }
        if (to.isEmpty()) {
            return json("error_code", 69002, "error_msg", "to missing", "data", null);
        }
        String sumSrc = "image " + (image.filename() == null ? "(unnamed)" : image.filename())
                + " (" + image.data().length + " bytes)";
        JsonObject data = json("from", from.isEmpty() ? "auto" : from, "to", to, "sumSrc", sumSrc,
                "sumDst", "stand-in translation into " + to + " of: " + sumSrc);
        return json("error_code", 0, "error_msg", "success", "data", data);
    }

    private JsonObject stretchRestore(Map<String, String> form) {
        String image = form.getOrDefault("image", "");
        long id = logId.incrementAndGet();
        if (image.isEmpty()) {
            return json("log_id", id, "image", null, "error_code", 216201, "error_msg", "image missing");
        }
        return json("log_id", id, "image", image, "error_code", null, "error_msg", null);
    }

    /** Builds a JSON object from alternating keys and values; a null value is written as null. */
    private static JsonObject json(Object... keysAndValues) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            obj.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return obj;
    }

    private static void reply(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject jsonBody(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static Map<String, String> formBody(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.US_ASCII).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** One multipart part: its file name (null for text parts) and raw bytes. */
    private record Part(String filename, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    /** Splits a multipart/form-data body into its parts by name; Latin-1 keeps bytes one to one. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null) {
            return parts;
        }
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : raw.split("--" + Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = new String(chunk.substring(0, split).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = param(headers, "name");
            if (name != null) {
                parts.put(name, new Part(param(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    /** Reads a header parameter such as name="x" or boundary=x; null if absent. */
    private static String param(String header, String key) {
        for (String piece : header.split("[;\r\n]")) {
            String p = piece.trim();
            if (p.regionMatches(true, 0, key + "=", 0, key.length() + 1)) {
                String v = p.substring(key.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }
}
