package com.example.stubserver;

import java.util.HashMap;
import java.util.Map;

/** Path -> handler. A path ending in "/" also answers every path below it. */
public class Routes {
    public interface Handler {
        /** Returns the "result" of the answer; throws ApiError for the error answer. */
        Object handle(Request req, Store store);
    }

    private final Map<String, Handler> map = new HashMap<>();

    public void add(String path, Handler h) {
        map.put(path.startsWith("/") ? path : "/" + path, h);
    }

    Handler find(String path) {
        Handler h = map.get(path);
        for (int i = path.length(); h == null && (i = path.lastIndexOf('/', i - 1)) > 0; ) {
            h = map.get(path.substring(0, i + 1));
        }
        return h;
    }
}
