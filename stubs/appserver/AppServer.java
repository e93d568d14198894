// App server stand-in (the real app server is not available): serves the app's
// POST /api/<interface> protocol from data kept in memory (State, seeded from seed.json).
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Run with main() (port from args[0], default 18088), or start()/stop() in-process from tests.
 * Interfaces are registered by name: CommonApi, MainApi, DynamicApi and LiveApi each add theirs
 * in their static register(AppServer).
 */
public class AppServer {

    public static final int DEFAULT_PORT = 18088;
    private static final String STOPPER_KEY = "appserver.stopper";

    private static AppServer sRunning;

    private final Map<String, Handler> handlers = new HashMap<>();
    /** Uploaded files served under /files/<name>. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final int port;
    private HttpServer server;
    private volatile State state;

    public AppServer(int port) {
        this.port = port;
        this.state = State.seed();
        CommonApi.register(this);
        MainApi.register(this);
        DynamicApi.register(this);
        LiveApi.register(this);
    }

    /** Adds (or replaces) the handler of an interface name. */
    public void register(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public State state() {
        return state;
    }

    public int port() {
        return port;
    }

    /** Base URL of this server, e.g. http://127.0.0.1:18088 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** Keeps bytes and returns the URL that serves them. */
    public synchronized String storeFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "/files/" + name;
    }

    // ---------------------------------------------------------------- in-process use

    /** Starts the server on the port (once per JVM; a running one is returned as is). */
    public static synchronized AppServer start(int port) {
        if (sRunning != null) {
            return sRunning;
        }
        // A server started by this class in another class loader (a test sandbox) holds the port.
        Properties props = System.getProperties();
        Object stopper = props.get(STOPPER_KEY);
        if (stopper instanceof Runnable) {
            ((Runnable) stopper).run();
        }
        AppServer s = new AppServer(port);
        try {
            s.listen();
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + port, e);
        }
        sRunning = s;
        props.put(STOPPER_KEY, (Runnable) AppServer::stop);
        return s;
    }

    public static AppServer start() {
        return start(DEFAULT_PORT);
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.server.stop(0);
            sRunning = null;
            System.getProperties().remove(STOPPER_KEY);
        }
    }

    /** The running server, or null. */
    public static synchronized AppServer get() {
        return sRunning;
    }

    /** Puts the data back to the seed. */
    public void reset() {
        state = State.seed();
        synchronized (this) {
            files.clear();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new AppServer(port).listen();
        System.out.println("[appserver] listening on http://127.0.0.1:" + port);
    }

    private void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::serveApi);
        server.createContext("/files/", this::serveFile);
        server.createContext("/appapi/", ex -> PageApi.serve(this, ex)); // H5 pages
        server.start();
    }

    // ---------------------------------------------------------------- serving

    private void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null && name.endsWith(".png")) {
            bytes = placeholder(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** The plain placeholder picture shipped beside seed.json under a name the seed gives, or null. */
    private static byte[] placeholder(String name) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("/appserver/" + name)) {
            return in == null ? null : readAll(in);
        }
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> upload = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params, upload);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        parseForm(ex.getRequestURI().getRawQuery(), params);
        JSONObject data = new JSONObject(true);
        Handler h = handlers.get(name);
        State st = state;
        if (h == null) {
            data.put("code", 404);
            data.put("msg", "no interface " + name);
            data.put("info", new JSONArray());
        } else {
            Req req = new Req(name, params, upload, st);
            try {
                Object result;
                synchronized (st) {
                    result = h.handle(req);
                }
                data.put("code", 0);
                data.put("msg", req.msg);
                data.put("info", toInfo(result));
            } catch (ApiError e) {
                data.put("code", e.code);
                data.put("msg", e.getMessage());
                data.put("info", new JSONArray());
            } catch (Exception e) {
                e.printStackTrace();
                data.put("code", 500);
                data.put("msg", String.valueOf(e));
                data.put("info", new JSONArray());
            }
        }
        JSONObject root = new JSONObject(true);
        root.put("ret", 200);
        root.put("data", data);
        byte[] out = JSON.toJSONString(root).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private static JSONArray toInfo(Object result) {
        JSONArray info = new JSONArray();
        if (result instanceof Collection) {
            info.addAll((Collection<?>) result);
        } else if (result != null) {
            info.add(result);
        }
        return info;
    }

    static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
