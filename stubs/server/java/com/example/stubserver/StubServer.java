package com.example.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend: an in-process HTTP server on a free localhost port answering
 * {"code":0,"result":...} from an in-memory Store, or {"code":n,"error":msg,"errormsg":msg}.
 */
public final class StubServer {
    public static final Store STORE = new Store();
    public static final Routes ROUTES = new Routes();
    private static String base;

    static {
        // Every part's endpoints, registered here.
        AccountEndpoints.register(ROUTES);
        HomeEndpoints.register(ROUTES);
        MineEndpoints.register(ROUTES);
        ToolMoreEndpoints.register(ROUTES);
        OrderMoreEndpoints.register(ROUTES);
        CreateEndpoints.register(ROUTES);
        OrderEndpoints.register(ROUTES);
        ReportEndpoints.register(ROUTES);
        ToolEndpoints.register(ROUTES);
        CreateMoreEndpoints.register(ROUTES);
    }

    private StubServer() {
    }

    /** Starts the server once per JVM, sets "xylogistics.base_url" and returns the base URL. */
    public static synchronized String start() {
        if (base == null) {
            try {
                reset();
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                base = "http://127.0.0.1:" + s.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("xylogistics.base_url", base);
        return base;
    }

    /** Reloads the seed, dropping every change. */
    public static void reset() {
        synchronized (STORE) {
            STORE.load(StubServer.class.getResourceAsStream("/seed.json"));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Request req = new Request(ex);
            Routes.Handler h = ROUTES.find(req.path);
            if (h == null) throw new ApiError("未知接口: " + req.path);
            Object result;
            synchronized (STORE) {
                result = h.handle(req, STORE);
            }
            if (result instanceof byte[]) {
                String type = java.net.URLConnection.guessContentTypeFromName(req.path);
                send(ex, type == null ? "application/octet-stream" : type, (byte[]) result, req.header("Range"));
                return;
            }
            out.put("code", 0);
            out.put("result", result);
        } catch (RuntimeException e) {
            String msg = e instanceof ApiError ? e.getMessage() : "服务器错误: " + e;
            if (!(e instanceof ApiError)) e.printStackTrace();
            out.put("code", e instanceof ApiError ? ((ApiError) e).code : 1);
            out.put("error", msg);
            out.put("errormsg", msg);
        }
        send(ex, "application/json; charset=utf-8", Store.GSON.toJson(out).getBytes(UTF_8), "");
    }

    /** A handler's result that is a byte[] goes out as a file, or its part "bytes=from-to" (206) when asked. */
    private static void send(HttpExchange ex, String type, byte[] b, String range) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        int status = 200;
        if (m.matches()) {
            int from = Math.min(b.length, Integer.parseInt(m.group(1)));
            int to = m.group(2).isEmpty() ? b.length - 1 : Math.min(b.length - 1, Integer.parseInt(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            b = java.util.Arrays.copyOfRange(b, from, Math.max(from, to + 1));
            status = 206;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
