/*
 * Stand-in for the app's backend (a server that can't be had here), for the tests: it serves the
 * info, login, categories and channels requests on 127.0.0.1 from the data in stubs/backend/backend.json.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendServer {
    private final JSONObject data;
    private final HttpServer server;
    /** The credentials issued for each key by /login. */
    private final Map<String, JSONObject> issued = new ConcurrentHashMap<>();
    /** The version that /info/app/info.json offers; it starts from the data. */
    public volatile int versionCode;

    public BackendServer() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/backend.json")), StandardCharsets.UTF_8));
        versionCode = data.getInt("droidAppVersionCode");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String reply;
        try {
            if (path.equals("/info/app/info.json")) {
                reply = new JSONObject().put("apiUrl", baseUrl()).put("droidAppVersionCode", versionCode).toString();
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply = answer(path, request);
            }
        } catch (Exception e) {
            reply = null;
        }
        byte[] body = (reply == null ? "{\"error\": \"refused\"}" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply == null ? 403 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply to a POST, or null when the request is refused. */
    private String answer(String path, JSONObject request) throws Exception {
        String key = request.optString("key");
        if (key.isEmpty()) {
            return null;
        }
        if (path.equals("/login")) {
            JSONObject credentials = new JSONObject()
                    .put("userName", "user-" + Integer.toHexString(key.hashCode()))
                    .put("password", UUID.randomUUID().toString())
                    .put("userAgent", data.getString("userAgent"));
            issued.put(key, credentials);
            return credentials.toString();
        }
        JSONObject credentials = issued.get(key);
        if (credentials == null || !credentials.getString("userName").equals(request.optString("userName"))
                || !credentials.getString("password").equals(request.optString("password"))) {
            return null;
        }
        JSONArray categories = data.getJSONArray("categories");
        JSONArray result = new JSONArray();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if (path.equals("/categories")) {
                result.put(new JSONObject().put("id", category.getInt("id"))
                        .put("categoryName", category.getString("categoryName"))
                        .put("categoryIcon", category.getString("categoryIcon")));
            } else if (path.equals("/channels") && category.getInt("id") == request.optInt("categoryId", -1)) {
                result = category.getJSONArray("channels");
            }
        }
        return path.equals("/categories") || path.equals("/channels") ? result.toString() : null;
    }
}
