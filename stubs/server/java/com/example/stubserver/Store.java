package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Named collections of records (JSON objects as maps; whole numbers are Longs), loaded from seed.json. The
 * server's threads and the tests share it, so its reads and writes hold its lock.
 */
public class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();

    synchronized void load(InputStream in) {
        data.clear();
        data.putAll(GSON.fromJson(new InputStreamReader(in, UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType()));
    }

    /** The collection itself (created empty when absent). */
    public synchronized List<Map<String, Object>> all(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> filter(String name, Predicate<Map<String, Object>> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    /** First record whose key equals value (compared as text), or null. */
    public synchronized Map<String, Object> find(String name, String key, Object value) {
        for (Map<String, Object> r : all(name)) if (str(r.get(key)).equals(str(value))) return r;
        return null;
    }

    /** The record with this "id", or ApiError. */
    public Map<String, Object> get(String name, Object id) {
        Map<String, Object> r = find(name, "id", id);
        if (r == null) throw new ApiError("记录不存在: " + name + " " + id);
        return r;
    }

    public long nextId(String name, String key) {
        long max = 0;
        for (Map<String, Object> r : all(name)) {
            try {
                max = Math.max(max, Long.parseLong(str(r.get(key))));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** Adds a copy of row, giving it the next "id" when it has none; returns the stored record. */
    public synchronized Map<String, Object> add(String name, Map<String, ?> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.putIfAbsent("id", nextId(name, "id"));
        all(name).add(r);
        return r;
    }

    public Map<String, Object> update(String name, Object id, Map<String, ?> fields) {
        Map<String, Object> r = get(name, id);
        r.putAll(fields);
        return r;
    }

    public boolean remove(String name, Object id) {
        return all(name).removeIf(r -> str(r.get("id")).equals(str(id)));
    }

    /** The user whose login token the request carries; otherwise code 2 (the app opens login again). */
    public Map<String, Object> user(Request req) {
        Map<String, Object> u = req.token().isEmpty() ? null : find("users", "token", req.token());
        if (u == null) throw new ApiError(2, "登录已失效，请重新登录");
        return u;
    }

    /** Page (1-based) of a list; size <= 0 gives the whole list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        if (size <= 0) return list;
        int from = Math.min(list.size(), Math.max(0, page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Text of a stored value: null -> "", 3.0 -> "3". */
    public static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : o.toString();
    }
}
