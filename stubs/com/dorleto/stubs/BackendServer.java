// Stand-in for the product's backend and shop/licence API, for tests and the start command: a loopback HTTP server driven by stubs/backend-data.json.
package com.dorleto.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Answers by path only (the app rewrites every request's host to {@link #url()}):
 * GET /apis/category_listing/{device}, GET /apis/scans/{device}, POST /apis/suggestion_form,
 * POST /api.php/ (form field "action"), GET /files/{name}. Licence actions are always refused.
 */
public final class BackendServer {
    private static final String DATA = "stubs/backend-data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final Path filesDir;
    private final int limit;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    /** Suggestion forms accepted so far, as received. */
    public final List<JsonObject> forms = new CopyOnWriteArrayList<>();

    private BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        limit = data.get("counts_limit").getAsInt();
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static BackendServer start() throws IOException { return start(null); }

    /** Starts on a free loopback port with the given data file (null: stubs/backend-data.json). */
    public static BackendServer start(String dataPath) throws IOException {
        for (String p : new String[] {dataPath, DATA, "../" + DATA}) {
            if (p != null && Files.isRegularFile(Path.of(p))) return new BackendServer(Path.of(p));
        }
        throw new FileNotFoundException("backend data file not found: " + (dataPath != null ? dataPath : DATA));
    }

    /** Starts and points the app at this server via the system property dorleto.server. */
    public static BackendServer startAndPoint() throws IOException {
        BackendServer s = start();
        System.setProperty("dorleto.server", s.url());
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public int count(String device) { return counts.getOrDefault(device, 0); }

    public void setCount(String device, int n) { counts.put(device, n); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (method.equals("GET") && path.startsWith("/files/")) {
                String name = path.substring(7);
                Path f = filesDir.resolve(name);
                if (name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") && Files.isRegularFile(f)) {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(f));
                } else {
                    json(ex, 404, msg("success", false, "Not found"));
                }
            } else if (method.equals("GET") && path.matches("/apis/category_listing/[^/]+")) {
                json(ex, 200, listing(path.substring(path.lastIndexOf('/') + 1)));
            } else if (method.equals("GET") && path.matches("/apis/scans/[^/]+")) {
                String device = path.substring(path.lastIndexOf('/') + 1);
                counts.merge(device, 1, Integer::sum);
                JsonObject o = msg("success", true, "Scan recorded");
                o.add("result", info(device));
                json(ex, 200, o);
            } else if (method.equals("POST") && path.equals("/apis/suggestion_form")) {
                json(ex, 200, suggestion(body));
            } else if (method.equals("POST") && path.matches("/api\\.php/?")) {
                licence(ex, form(body).getOrDefault("action", ""));
            } else {
                json(ex, 404, msg("success", false, "Not found"));
            }
        } catch (RuntimeException e) {
            json(ex, 500, msg("success", false, "Server error: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private JsonObject listing(String device) {
        JsonArray tabs = data.getAsJsonArray("category_listing").deepCopy();
        for (JsonElement tab : tabs) {
            absolutize(tab.getAsJsonObject(), "tab_url");
            for (JsonElement item : tab.getAsJsonObject().getAsJsonArray("tab_data")) {
                for (String k : new String[] {"template_url", "text_url", "img_url"}) absolutize(item.getAsJsonObject(), k);
            }
        }
        // The app reads result[0].info and result[1].category_listing.
        JsonObject first = new JsonObject();
        first.add("info", info(device));
        first.add("category_listing", new JsonArray());
        JsonObject second = new JsonObject();
        second.add("category_listing", tabs);
        JsonArray result = new JsonArray();
        result.add(first);
        result.add(second);
        JsonObject o = msg("success", true, "Category listing");
        o.add("result", result);
        return o;
    }

    private JsonObject info(String device) {
        JsonObject o = new JsonObject();
        o.addProperty("device_uuid", device);
        o.addProperty("counts", count(device));
        o.addProperty("counts_limit", limit);
        return o;
    }

    private void absolutize(JsonObject o, String key) {
        if (o.has(key) && o.get(key).getAsString().startsWith("/")) o.addProperty(key, url() + o.get(key).getAsString());
    }

    private JsonObject suggestion(String body) {
        JsonObject f;
        try {
            f = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return msg("success", false, "Invalid request body");
        }
        String email = str(f, "email");
        if (!email.contains("@")) return msg("success", false, "A valid email is required");
        if (str(f, "category_name").isEmpty()) return msg("success", false, "Category name is required");
        if (str(f, "description").isEmpty()) return msg("success", false, "Description is required");
        forms.add(f);
        return msg("success", true, "Thank you, your request has been received");
    }

    private void licence(HttpExchange ex, String action) throws IOException {
        String refusal = data.get("refusal_message").getAsString();
        switch (action) {
            case "getProductPlanDetails" -> {
                JsonObject o = msg("status", 1, "Plan details");
                o.add("data", data.getAsJsonArray("plans").deepCopy());
                json(ex, 200, o);
            }
            // The app treats any HTTP 2xx deregister answer as done, so the refusal is an HTTP error.
            case "deregister" -> json(ex, 403, msg("status", 0, refusal));
            case "licenseactivate", "getUserDetails" -> json(ex, 200, msg("status", 0, refusal));
            default -> json(ex, 400, msg("status", 0, "Unknown action"));
        }
    }

    private static JsonObject msg(String key, Object value, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        if (value instanceof Boolean b) o.addProperty(key, b); else o.addProperty(key, (Number) value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
