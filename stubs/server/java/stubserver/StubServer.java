package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the operator's backend (test code only). Listens on 127.0.0.1, takes the app's
 * POST bodies (a DataRequest: wsCode + wsRequest) and dispatches on the wsCode (on the path's
 * last segment when the body has none) to the handlers the area classes register. A handler's
 * return value is sent in the envelope RxTransformers unwraps:
 * {"errorCode":"S200","result":{"errorCode":"0","data":...}}; a {@link Fault} becomes the
 * server's error code and message in that envelope; a {@link Raw} value is sent as it is.
 * GET /name/... goes to the handler registered with {@link #onGet}.
 */
public class StubServer {

    /** Every area's handlers: adding an area is one line here. */
    private static final List<Supplier<Area>> AREAS = Arrays.<Supplier<Area>>asList(
            StartHandlers::new,
            SharedHandlers::new,
            ProductHandlers::new,
            WarehouseHandlers::new,
            SalesHandlers::new,
            KppHandlers::new,
            SalesMoneyHandlers::new,
            BranchAreaHandlers::new,
            SubInfoHandlers::new,
            ChannelCareHandlers::new,
            ChannelCare2Handlers::new,
            TaskHandlers::new,
            SimHandlers::new,
            GbocHandlers::new
    );

    public interface Area {
        void register(StubServer server);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public interface GetHandler {
        /** Bytes to send for the path after the registered name, or null for 404. */
        byte[] get(String rest) throws Exception;
    }

    /** An error the server reports: its code and message reach the app as the server's error. */
    public static class Fault extends RuntimeException {
        public final String code;

        public Fault(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent without the envelope (the app's direct Retrofit calls). */
    public static class Raw {
        public final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** One incoming request. */
    public static class Call {
        public final String key;
        public final JsonObject body;
        /** wsRequest, or the whole body when it has none. */
        public final JsonObject rq;
        public final Store store;

        Call(String key, JsonObject body, Store store) {
            this.key = key;
            this.body = body;
            this.store = store;
            this.rq = body.has("wsRequest") && body.get("wsRequest").isJsonObject()
                    ? body.getAsJsonObject("wsRequest") : body;
        }

        public String str(String field) {
            JsonElement e = rq.get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public Long lng(String field) {
            String s = str(field);
            return s == null || s.isEmpty() ? null : Long.valueOf(s);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, GetHandler> getHandlers = new HashMap<>();
    private final Store store;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    /** port 0 picks a free port. Seed data from the default data directory. */
    public StubServer(int port) {
        this(port, Store.defaultDataDir());
    }

    public StubServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.store = Store.load(dataDir);
        for (Supplier<Area> area : AREAS) {
            area.get().register(this);
        }
    }

    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    public void onGet(String name, GetHandler handler) {
        getHandlers.put(name, handler);
    }

    public Store store() {
        return store;
    }

    public synchronized StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for AppConfig ("mbccs.server.url"), ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                String[] parts = path.replaceFirst("^/", "").split("/", 2);
                GetHandler get = getHandlers.get(parts[0]);
                byte[] bytes = get == null ? null : get.get(parts.length > 1 ? parts[1] : "");
                send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes,
                        "application/octet-stream");
                return;
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String key = body.has("wsCode") && !body.get("wsCode").isJsonNull()
                    ? body.get("wsCode").getAsString() : path.substring(path.lastIndexOf('/') + 1);
            Object answer = dispatch(key, body);
            send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "S500");
            error.addProperty("errorMessage", String.valueOf(e.getMessage()));
            send(exchange, 200, gson.toJson(error).getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private Object dispatch(String key, JsonObject body) throws Exception {
        JsonObject outer = new JsonObject();
        Handler handler = handlers.get(key);
        synchronized (store) {
            store.logRequest(key, body);
            if (handler == null) {
                outer.addProperty("errorCode", "S404");
                outer.addProperty("errorMessage", "Unknown operation: " + key);
                return outer;
            }
            JsonObject result = new JsonObject();
            try {
                Object data = handler.handle(new Call(key, body, store));
                if (data instanceof Raw) {
                    return ((Raw) data).body;
                }
                result.addProperty("errorCode", "0");
                result.addProperty("errorMessage", "");
                result.add("data", gson.toJsonTree(data));
            } catch (Fault fault) {
                result.addProperty("errorCode", fault.code);
                result.addProperty("errorMessage", fault.getMessage());
            }
            outer.addProperty("errorCode", "S200");
            outer.addProperty("errorMessage", "");
            outer.add("result", result);
            return outer;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
