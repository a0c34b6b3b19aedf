/*
 * Serves the supplier app's "mine" endpoints from an in-memory Store. Each handler registered in
 * register reads posted parameters through q.p or q.i, reads or changes records in the Store's
 * named collections (the signed-in user's map, employees, feedbacks, commissions,
 * commission_lines, products, categories) and returns a map or list. Bad input throws ApiError
 * with a message. Settings handlers write one key onto the user map through set, which answers
 * with an empty map. A commission record holds salesmanIds, and its rules are commission_lines
 * rows that point back to it by commissionId. Creating a commission refuses any salesman already
 * in a commission that still has a rule, and freeProducts hides products that are already used by
 * the commission's other rules.
 */
package com.example.stubserver;

import static com.example.stubserver.HomeEndpoints.map;
import static com.example.stubserver.HomeEndpoints.num;
import static com.example.stubserver.HomeEndpoints.text;

import com.google.gson.reflect.TypeToken;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Mine tab: the supplier's info and settings (stored on the signed-in user), employees, feedback, the
 * salesman commission rules (commissions: salesmen; commission_lines: one rule each), image upload.
 */
public final class MineEndpoints {
    private MineEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/my/getMySupplier", MineEndpoints::supplier);
        r.add("/appSupplier/my/updateBusinessScope", (q, s) -> set(s.user(q), "businessScope", q.p("scope")));
        r.add("/appSupplier/my/updateContactTel", (q, s) -> {
            if (!q.p("contactTel").matches("1\\d{10}")) throw new ApiError("手机号码格式有误");
            return set(s.user(q), "contactTel", q.p("contactTel"));
        });
        r.add("/appInterface/avatarChange", (q, s) -> {
            String path = "/img/avatar-" + s.user(q).get("userId") + ".jpg";
            AccountEndpoints.keepImage(s, path, java.util.Base64.getMimeDecoder().decode(q.p("images")));
            return set(s.user(q), "userImage", q.base() + path);
        });
        r.add("/appSupplier/my/updatePrice", (q, s) -> set(s.user(q), "priceMemory", q.i("switch", 0)));
        r.add("/appSupplier/my/updateTimes", (q, s) -> set(s.user(q), "timesUnion", q.i("switch", 0)));
        r.add("/appSupplier/my/updateSmall", (q, s) -> {
            Map<String, Object> u = s.user(q);
            u.put("smallChange", q.i("switch", 0));
            return set(u, "smallMoney", q.p("price"));
        });
        // uploadCommonImageFile: CreateMoreEndpoints.
        r.add("/appSupplier/my/getCountermanData", MineEndpoints::employees);
        r.add("/appSupplier/my/getCountermanDetailInfo", (q, s) -> employee(q, s.get("employees", q.p("id"))));
        r.add("/appSupplier/my/createCountermanInfo", (q, s) -> {
            checkEmployee(q, s, null);
            Map<String, Object> e = s.add("employees", fields(q));
            e.put("createDate", now());
            return map();
        });
        r.add("/appSupplier/my/editCountermanInfo", (q, s) -> {
            checkEmployee(q, s, q.p("id"));
            s.update("employees", q.p("id"), fields(q));
            return map();
        });
        r.add("/appSupplier/my/deleteCountermanInfo", (q, s) -> {
            s.get("employees", q.p("id"));
            s.remove("employees", q.p("id"));
            return map();
        });
        r.add("/appSupplier/my/updateCountermanPassword", (q, s) -> set(s.get("employees", q.p("id")), "password", "123456"));
        r.add("/appSupplier/my/createSupplierFeedback", MineEndpoints::feedback);
        r.add("/appSupplier/my/getUserFeedBackList", (q, s) -> map("data", Store.page(s.filter("feedbacks", f -> text(f, "userTel").equals(text(s.user(q), "phone"))).stream()
                .map(f -> map("id", text(f, "id"), "backType", f.get("backType"), "descInfo", f.get("descInfo"),
                        "isNew", text(f, "isNew"), "createDate", f.get("createDate")))
                .collect(Collectors.toList()), q.i("page", 1), q.i("size", 0))));
        r.add("/appSupplier/my/getUserFeedBackDetail", (q, s) -> {
            Map<String, Object> f = s.get("feedbacks", q.p("backId"));
            f.put("isNew", "0");
            return map("data", List.of(map("backType", f.get("backType"), "descInfo", f.get("descInfo"), "createDate", f.get("createDate"),
                    "imageList", urls(q, f.get("imageList")), "replyOn", f.containsKey("replyData") ? 1 : 0,
                    "replyData", list(f.get("replyData")).stream().map(o -> {
                        Map<String, Object> x = map();
                        x.putAll((Map<String, Object>) o);
                        x.put("replyImageList", urls(q, x.get("replyImageList")));
                        return x;
                    }).collect(Collectors.toList()))));
        });
        r.add("/appSupplier/my/putNewReplyMesaage", (q, s) -> {
            Map<String, Object> f = s.get("feedbacks", q.p("backId"));
            if (q.p("message").trim().isEmpty()) throw new ApiError("请输入回复内容");
            @SuppressWarnings("unchecked")
            List<Object> replies = (List<Object>) f.computeIfAbsent("replyData", k -> new ArrayList<>());
            replies.add(map("replyUserId", s.user(q).get("userId"), "replyMessage", q.p("message"), "replyDate", now(),
                    "replyImageList", images(q.p("imageUrl"))));
            return map();
        });
        r.add("/appSupplier/cost/salesman/searchSalesMan", (q, s) -> s.all("employees").stream()
                .map(e -> map("id", text(e, "id"), "name", text(e, "name"), "select", false)).collect(Collectors.toList()));
        r.add("/appSupplier/cost/salesman/getList", (q, s) -> s.all("commissions").stream().filter(c -> ruled(s, c))
                .map(c -> map("id", text(c, "id"), "salesman", salesmen(s, c).stream().map(e -> text(e, "name")).collect(Collectors.joining("、"))))
                .collect(Collectors.toList()));
        r.add("/appSupplier/cost/salesman/getInfo", (q, s) -> {
            s.get("commissions", q.p("id"));
            List<Map<String, Object>> lines = s.filter("commission_lines", l -> text(l, "commissionId").equals(q.p("id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                Map<String, Object> l = lines.get(i);
                out.add(map("lineId", text(l, "id"), "type", text(l, "type"), "step", text(l, "step"),
                        "productCount", String.valueOf(list(l.get("productIds")).size()), "sortNum", String.valueOf(i)));
            }
            return out;
        });
        r.add("/appSupplier/cost/salesman/getLineInfo", MineEndpoints::lineInfo);
        r.add("/appSupplier/cost/salesman/searchKinds", (q, s) -> {
            Set<String> kinds = freeProducts(q, s).stream().map(p -> text(p, "categoryId", "categId")).collect(Collectors.toSet());
            return s.filter("categories", c -> kinds.contains(text(c, "id"))).stream()
                    .map(c -> map("id", text(c, "id"), "name", text(c, "name"))).collect(Collectors.toList());
        });
        r.add("/appSupplier/cost/salesman/searchProducts", (q, s) -> Store.page(freeProducts(q, s).stream()
                .filter(p -> q.p("kind").isEmpty() || q.p("kind").equals(text(p, "categoryId", "categId")))
                .filter(p -> HomeEndpoints.has(p, "barcode", q.p("bar")) && HomeEndpoints.has(p, "name", q.p("name")))
                .map(p -> map("id", text(p, "id"), "name", text(p, "name"), "barcode", text(p, "barcode"), "img", text(p, "img"),
                        "mainImg", text(p, "img"), "standard", text(p, "standard")))
                .collect(Collectors.toList()), q.i("page", 1), q.i("size", 0)));
        r.add("/appSupplier/cost/salesman/create", (q, s) -> {
            List<String> ids = strings(q.p("salesmans"));
            if (ids.isEmpty()) throw new ApiError("请选择业务员");
            for (String id : ids) {
                if (s.all("commissions").stream().anyMatch(c -> ruled(s, c) && list(c.get("salesmanIds")).contains(id))) {
                    throw new ApiError(text(s.get("employees", id), "name") + "已有提成方案");
                }
            }
            Map<String, Object> c = s.add("commissions", map("salesmanIds", ids));
            return line(q, s, map("commissionId", text(c, "id")));
        });
        r.add("/appSupplier/cost/salesman/lineCreate", (q, s) -> line(q, s, map("commissionId", text(s.get("commissions", q.p("id")), "id"))));
        r.add("/appSupplier/cost/salesman/edit", (q, s) -> {
            Map<String, Object> l = s.get("commission_lines", q.p("lineId"));
            if (!strings(q.p("salesmans")).isEmpty()) s.get("commissions", l.get("commissionId")).put("salesmanIds", strings(q.p("salesmans")));
            return line(q, s, l);
        });
        r.add("/appSupplier/cost/salesman/delete", (q, s) -> {
            s.get("commission_lines", q.p("lineId"));
            s.remove("commission_lines", q.p("lineId"));
            return map();
        });
    }

    /** Whether the template has a rule: one emptied by deleting its last rule keeps its 提成模板 but is no 提成方案. */
    static boolean ruled(Store s, Map<String, Object> c) {
        return !s.filter("commission_lines", l -> text(l, "commissionId").equals(text(c, "id"))).isEmpty();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Object set(Map<String, Object> r, String key, Object value) {
        r.put(key, value);
        return map();
    }

    static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<?>) o) : new ArrayList<>();
    }

    /** A JSON array of strings or numbers, as strings. */
    static List<String> strings(String json) {
        if (json.trim().isEmpty()) return new ArrayList<>();
        List<Object> l = Store.GSON.fromJson(json, new TypeToken<List<Object>>() {}.getType());
        return l.stream().map(Store::str).collect(Collectors.toList());
    }

    /** Stored image paths as URLs on this server. */
    static List<String> urls(Request q, Object paths) {
        return list(paths).stream().map(Store::str).map(p -> p.startsWith("/") ? q.base() + p : p).collect(Collectors.toList());
    }

    /** Image paths posted as a JSON array (or a comma-separated list). */
    static List<String> images(String s) {
        if (s.trim().startsWith("[")) return strings(s);
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** MyInfoBean of the signed-in user: its shop, settings and this month's sale orders. */
    static Object supplier(Request q, Store s) {
        Map<String, Object> u = s.user(q);
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        List<Map<String, Object>> orders = HomeEndpoints.sales(s).stream()
                .filter(o -> text(o, "orderDate", "createDate").startsWith(month)).collect(Collectors.toList());
        double total = orders.stream().mapToDouble(o -> num(o.get("amountTotal"))).sum();
        return map("userName", text(u, "storName"), "userContact", text(u, "userName"),
                "userTel", text(u, "phone"), "userImage", text(u, "userImage"), "aliasTel", text(u, "contactTel"), "businessScope", text(u, "businessScope"),
                "manualUrl", text(u, "manualUrl").startsWith("/") ? q.base() + text(u, "manualUrl") : text(u, "manualUrl"), "supplierKind", text(u, "supplierKind"), "sex", (int) num(u.get("sex")),
                "priceMemory", (int) num(u.get("priceMemory")), "smallChange", (int) num(u.get("smallChange")),
                "smallMoney", text(u, "smallMoney"), "timesUnion", (int) num(u.get("timesUnion")),
                "shopNum", String.valueOf(orders.stream().map(o -> text(o, "shopName")).distinct().count()),
                "orderNum", String.valueOf(orders.size()), "amountTotal", HomeEndpoints.money(total));
    }

    static Object employees(Request q, Store s) {
        List<Map<String, Object>> l = s.filter("employees", e -> HomeEndpoints.has(e, "name", q.p("userName"))
                && HomeEndpoints.has(e, "phone", q.p("userTel"))
                && (q.p("active").matches("0?") || q.p("active").equals(e.containsKey("active") ? text(e, "active") : "1"))
                && (q.p("roleId").matches("0?") || q.p("roleId").equals(e.containsKey("roleId") ? text(e, "roleId") : "1")));
        return map("data", Store.page(l, q.i("page", 1), q.i("size", 0)).stream()
                .map(e -> map("userId", text(e, "id"), "userName", text(e, "name"), "userTel", text(e, "phone"),
                        "image", text(e, "image"), "createDate", text(e, "createDate"), "active", e.containsKey("active") ? (int) num(e.get("active")) : 1))
                .collect(Collectors.toList()));
    }

    /** EmployeeDetailBean: the stored fields, name/phone as contactName/contactTel, image as a URL and its path as imageAbs. */
    static Object employee(Request q, Map<String, Object> e) {
        Map<String, Object> d = map();
        d.putAll(e);
        d.remove("name");
        d.remove("phone");
        d.put("id", text(e, "id"));
        d.put("contactName", text(e, "name"));
        d.put("contactTel", text(e, "phone"));
        d.putIfAbsent("active", 1);
        d.put("imageAbs", text(e, "image"));
        d.put("image", text(e, "image").startsWith("/") ? q.base() + text(e, "image") : text(e, "image"));
        return d;
    }

    static void checkEmployee(Request q, Store s, String id) {
        if (q.p("contactName").trim().isEmpty()) throw new ApiError("请输入员工姓名");
        if (!q.p("contactTel").matches("1\\d{10}")) throw new ApiError("手机号码格式有误");
        if (s.all("employees").stream().anyMatch(e -> text(e, "phone").equals(q.p("contactTel")) && !text(e, "id").equals(id))) {
            throw new ApiError("该手机号已存在");
        }
    }

    /** The posted employee params, contactName/contactTel stored as name/phone. */
    static Map<String, Object> fields(Request q) {
        Map<String, Object> f = map();
        f.putAll(q.params);
        f.remove("id");
        f.remove("contactName");
        f.remove("contactTel");
        f.put("name", q.p("contactName"));
        f.put("phone", q.p("contactTel"));
        return f;
    }

    static Object feedback(Request q, Store s) {
        if (q.p("descInfo").trim().isEmpty()) throw new ApiError("请输入反馈内容");
        Map<String, Object> u = s.user(q);
        Map<String, Object> f = s.add("feedbacks", map("userName", text(u, "storName"), "userTel", text(u, "phone"),
                "descInfo", q.p("descInfo"), "backType", q.p("backType"), "imageList", images(q.p("imageList")),
                "isNew", "0", "createDate", now()));
        return map("backId", text(f, "id"));
    }

    static List<Map<String, Object>> salesmen(Store s, Map<String, Object> c) {
        Set<Object> ids = new HashSet<>(list(c.get("salesmanIds")));
        return s.filter("employees", e -> ids.contains(text(e, "id")));
    }

    /** Stores the posted rule (type 1 fixed cost, 2 steps) on line, adding it when new; its steps only when step is "1". */
    static Object line(Request q, Store s, Map<String, Object> l) {
        if (q.p("type").isEmpty()) throw new ApiError("请选择提成方式");
        List<Object> steps = !"1".equals(q.p("step")) || q.p("stepLine").isEmpty() ? new ArrayList<>() : Store.GSON.fromJson(q.p("stepLine"), new TypeToken<List<Object>>() {}.getType());
        if (q.p("cost").isEmpty() && steps.isEmpty()) throw new ApiError("请设置提成");
        l.put("type", q.p("type"));
        l.put("step", q.p("step"));
        l.put("cost", q.p("cost"));
        l.put("isRound", q.p("isRound"));
        l.put("stepLine", steps);
        l.put("productIds", strings(q.p("productIds")));
        if (!l.containsKey("id")) s.add("commission_lines", l);
        return map();
    }

    /** Products not yet in another rule of template id (the rule lineId being edited keeps its own). */
    static List<Map<String, Object>> freeProducts(Request q, Store s) {
        Set<Object> used = new HashSet<>();
        for (Map<String, Object> l : s.all("commission_lines")) {
            if (text(l, "commissionId").equals(q.p("id")) && !text(l, "id").equals(q.p("lineId"))) used.addAll(list(l.get("productIds")));
        }
        return s.filter("products", p -> !used.contains(text(p, "id")));
    }

    static Object lineInfo(Request q, Store s) {
        Map<String, Object> l = s.get("commission_lines", q.p("lineId"));
        List<Object> steps = list(l.get("stepLine"));
        List<Map<String, Object>> stepLine = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            @SuppressWarnings("unchecked")
            Map<String, Object> st = new java.util.LinkedHashMap<>((Map<String, Object>) steps.get(i));
            st.put("id", String.valueOf(i + 1));
            stepLine.add(st);
        }
        List<Object> pids = list(l.get("productIds"));
        return map("lineId", text(l, "id"), "type", text(l, "type"), "step", text(l, "step"), "cost", text(l, "cost"),
                "isRound", text(l, "isRound"), "productIds", pids,
                "salesmanInfo", salesmen(s, s.get("commissions", l.get("commissionId"))).stream()
                        .map(e -> map("id", text(e, "id"), "name", text(e, "name"))).collect(Collectors.toList()),
                "stepLine", stepLine,
                "productLine", s.filter("products", p -> pids.contains(text(p, "id"))).stream()
                        .map(p -> map("id", text(p, "id"), "name", text(p, "name"), "barcode", text(p, "barcode"), "img", text(p, "img")))
                        .collect(Collectors.toList()));
    }
}
