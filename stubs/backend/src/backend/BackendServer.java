// Backend replacement: the app's real server can't be had, so this small HTTP server stands in for it.
// It serves the paths of all three of the app's services, and the web pages the app loads from the
// first, on one port of 127.0.0.1, keeps its state in memory and reads what it starts with from the
// JSON files in stubs/backend/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** What an endpoint does with a request: returns the whole JSON reply, or a Page. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A plain HTML page, for the web pages the app loads from its own service address. */
    public static class Page {
        final String html;

        public Page(String title, List<String> paragraphs) {
            html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + String.join("</p><p>", paragraphs) + "</p></body></html>";
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** Files served under /files/: placeholder images, uploads, the app package. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final File dataDir;
    public final Store store;
    /** The travel part; ShopApi reads a line's title/image/price for the favourites list through it. */
    public final TravelApi travel;
    /** The shop part, for the test fixtures. */
    final ShopApi shop;

    public BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        store = new Store(this);
        new VersionApi(this);
        new AccountApi(this);
        travel = new TravelApi(this);
        shop = new ShopApi(this);
    }

    /** Starts a server on a free port with the data files of stubs/backend/data. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(0, new File(System.getProperty("backend.data", "stubs/backend/data")));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("backend replacement at " + server.url());
    }

    public void stop() {
        http.stop(0);
    }

    /** http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's three services (ApiEngine) at this server. */
    public void pointAppHere() {
        System.setProperty("api.url1", url() + "msx/");
        System.setProperty("api.url2", url());
        System.setProperty("api.url3", url());
    }

    /** path without the leading slash, e.g. "msx/api/appVersion" or "api/user/login" */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Keeps a file and returns the URL it is served at. */
    public String putFile(String name, byte[] content) {
        files.put(name, content);
        return url() + "files/" + name;
    }

    /** Removes a file kept by putFile. */
    public void removeFile(String name) {
        files.remove(name);
    }

    /** URL of a plain placeholder image, one solid colour (made on first request). */
    public String image(String name) {
        return url() + "files/img/" + name + ".png";
    }

    /** Reads a data file of stubs/backend/data. */
    public <T> T data(String file, Class<T> type) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataDir, file).toPath()), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("data file " + file, e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                String name = path.substring("files/".length());
                byte[] file = files.get(name);
                if (file == null && name.startsWith("img/")) {
                    file = Placeholder.png(name);
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", file);
                }
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            Request request = new Request(exchange);
            synchronized (store) {
                reply = endpoint.handle(request);
            }
            if (reply instanceof Page) {
                send(exchange, 200, "text/html; charset=UTF-8", ((Page) reply).html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.out.println("backend: " + path + " " + request.json + " -> " + GSON.toJson(reply));
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The two reply wrappers of the app: BaseEntity (service 1) and NewBaseEntity (service 2).

    /** BaseEntity success: {status:1, info, param} */
    public static JsonObject ok(Object param) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("info", "成功");
        reply.add("param", GSON.toJsonTree(param));
        return reply;
    }

    /** BaseEntity success carrying an order number (only for endpoints whose param is a String). */
    public static JsonObject okNumber(String number) {
        JsonObject reply = ok(null);
        reply.addProperty("number", number);
        return reply;
    }

    /** BaseEntity failure: {status:0, info} */
    public static JsonObject fail(String info) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("info", info);
        return reply;
    }

    /** NewBaseEntity success; param null fires the client's onHandleSuccess2. */
    public static JsonObject newOk(Object param) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0000");
        reply.addProperty("msg", "成功");
        if (param != null) {
            reply.add("param", GSON.toJsonTree(param));
        }
        return reply;
    }

    /** NewBaseEntity failure: {status:"1001", msg} */
    public static JsonObject newFail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1001");
        reply.addProperty("msg", msg);
        return reply;
    }
}
