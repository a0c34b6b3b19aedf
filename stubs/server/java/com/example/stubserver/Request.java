package com.example.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** One parsed request: query string, then a form-urlencoded, JSON or multipart body, as params. */
public class Request {
    /** A multipart file part: its field name, file name, byte count and bytes. */
    public static class Part {
        public final String name, filename;
        public final int size;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.size = data.length;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    public final String method, path, body;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    private final HttpExchange ex;

    Request(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery());
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = header("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            body = new String(bytes, ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = NAME.matcher(part);
                if (h < 0 || !n.find() || n.start() > h) continue;
                String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                Matcher f = FILE.matcher(part.substring(0, h));
                if (f.find()) files.put(n.group(1), new Part(n.group(1), f.group(1), data.getBytes(ISO_8859_1)));
                else params.put(n.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
            }
            return;
        }
        body = new String(bytes, UTF_8);
        String t = body.trim();
        if (t.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(t).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
        } else if (t.startsWith("[")) {
            params.put("data", t);
        } else {
            form(t);
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) params.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** A param, "" when absent. */
    public String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public int i(String key, int def) {
        try {
            return Integer.parseInt(p(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A header, "" when absent. */
    public String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    public String token() {
        return header("token");
    }

    /** "http://host:port" as the app addressed this server. */
    public String base() {
        return "http://" + header("Host");
    }

    /** A stored path ("/img/...") as a URL on this server; "" or a full URL as it is. */
    public String url(Object path) {
        String p = Store.str(path);
        return p.startsWith("/") ? base() + p : p;
    }
}
