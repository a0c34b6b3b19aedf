package com.example.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Home tab figures (HomeViewModel -> Api.kt) and the notices (MessagelPresenter), computed from the stored orders. */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/firstPage/sales/needToDo", (q, s) -> map("sortable", count(s, 1), "sorted", count(s, 2),
                "distribution", count(s, 4), "done", count(s, 5)));
        r.add("/appSupplier/firstPage/sales/assets", HomeEndpoints::assets);
        r.add("/appSupplier/firstPage/sales/saleInfo", (q, s) -> map(
                "sale", String.valueOf(s.filter("products", p -> num(p.get("state")) == 6).size()), // on sale (已上架)
                "abnormal", String.valueOf(s.filter("products", p -> p.get("minQty") != null && ReportEndpoints.stock(s, p.get("id"), "") < num(p.get("minQty"))).size()),
                "refuse", String.valueOf(s.all("rejection_orders").size())));
        r.add("/appSupplier/firstPage/customer/orderRanking", HomeEndpoints::orderRanking);
        r.add("/appSupplier/firstPage/customer/statistics", HomeEndpoints::statistics);
        r.add("/appSupplier/firstPage/employee/job", HomeEndpoints::employeeJob);
        r.add("/appSupplier/firstPage/employee/monthVisit", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : visitsBy(s).entrySet()) out.add(map("name", e.getKey(), "count", e.getValue().toString()));
            return out;
        });
        r.add("/appSupplier/firstPage/staff/achiveList", HomeEndpoints::achiveList);
        r.add("/appSupplier/my/getNoticeList", HomeEndpoints::noticeList);
        r.add("/appSupplier/my/updateNoticeIsRead", (q, s) -> {
            for (Map<String, Object> m : s.all("messages")) {
                if (q.p("noticeId").isEmpty() || Store.str(m.get("id")).equals(q.p("noticeId"))) m.put("isRead", 1L);
            }
            return map();
        });
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(Store.str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static boolean has(Map<String, Object> r, String key, String part) {
        return part.isEmpty() || Store.str(r.get(key)).contains(part);
    }

    static String text(Map<String, Object> r, String... keys) {
        for (String k : keys) if (!Store.str(r.get(k)).isEmpty()) return Store.str(r.get(k));
        return "";
    }

    /** Sale orders not cancelled (state -3). */
    static List<Map<String, Object>> sales(Store s) {
        return s.filter("sale_orders", o -> num(o.get("customState")) != -3);
    }

    static String count(Store s, int state) {
        return String.valueOf(s.filter("sale_orders", o -> num(o.get("customState")) == state).size());
    }

    static boolean thisMonth(Map<String, Object> r, String... keys) {
        return text(r, keys).startsWith(LocalDate.now().toString().substring(0, 7));
    }

    static Object assets(Request q, Store s) {
        double stock = 0, arrears = 0, total = 0;
        for (Map<String, Object> p : s.all("products")) stock += ReportEndpoints.stock(s, p.get("id"), "");
        for (Map<String, Object> o : sales(s)) {
            arrears += num(o.get("balanceTotal"));
            if (thisMonth(o, "orderDate", "createDate")) total += num(o.get("amountTotal")); // 销售总额: this month's
        }
        return map("totalInventory", String.valueOf((long) stock), "customerArrears", money(arrears), "totalMoney", money(total));
    }

    static Object orderRanking(Request q, Store s) {
        Map<String, Long> by = sales(s).stream().collect(Collectors.groupingBy(o -> text(o, "shopName"), TreeMap::new, Collectors.counting()));
        List<Map<String, Object>> data = by.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(5)
                .map(e -> map("name", e.getKey(), "orderCount", e.getValue().toString())).collect(Collectors.toList());
        return map("data", data, "total", String.valueOf(sales(s).size()));
    }

    /** Audited shops (gpsState 2-4); new this month; lost = no order in the last 30 days. */
    static Object statistics(Request q, Store s) {
        String since = LocalDate.now().minusDays(30).toString();
        List<Map<String, Object>> shops = s.filter("shops", sh -> num(sh.get("gpsState")) >= 2 && num(sh.get("gpsState")) <= 4);
        long lost = shops.stream().filter(sh -> sales(s).stream().noneMatch(o -> text(o, "shopName").equals(text(sh, "shopName", "name"))
                && text(o, "orderDate", "createDate").compareTo(since) >= 0)).count();
        long added = shops.stream().filter(sh -> thisMonth(sh, "createDate")).count();
        return map("allCount", String.valueOf(shops.size()), "thisCount", String.valueOf(added), "lostCount", String.valueOf(lost));
    }

    /** This month's visits whose sign-out (a click of type 2) is done: the customers 已访客户 and the 客户拜访 report count. */
    static List<Map<String, Object>> visited(Store s) {
        return s.filter("visits", v -> thisMonth(v, "startDate") && ((List<?>) v.getOrDefault("clickList", List.of())).stream()
                .anyMatch(c -> num(((Map<?, ?>) c).get("type")) == 2));
    }

    /** Customers visited this month per salesman (distinct shops of his signed-out visits). */
    static Map<String, Long> visitsBy(Store s) {
        Map<String, java.util.Set<String>> by = new TreeMap<>();
        for (Map<String, Object> v : visited(s)) {
            String name = ReportEndpoints.name(s, "employees", v.get("userId"));
            if (!name.isEmpty()) by.computeIfAbsent(name, k -> new java.util.HashSet<>()).add(Store.str(v.get("shopId")));
        }
        Map<String, Long> out = new TreeMap<>();
        by.forEach((k, v) -> out.put(k, (long) v.size()));
        return out;
    }

    static Object employeeJob(Request q, Store s) {
        double sale = 0;
        for (Map<String, Object> o : sales(s)) if (thisMonth(o, "orderDate", "createDate")) sale += num(o.get("amountTotal"));
        for (Map<String, Object> o : s.all("return_orders")) if (thisMonth(o, "orderDate", "createDate")) sale -= num(o.get("amountTotal"));
        long shops = visited(s).stream().map(v -> Store.str(v.get("shopId"))).distinct().count();
        long total = s.filter("employees", e -> !e.containsKey("active") || num(e.get("active")) == 1).size();
        return map("achievement", money(sale), "shopCount", String.valueOf(shops), "total", String.valueOf(total));
    }

    /** Sales per employee between startDate and endDate (order date), largest first. */
    static Object achiveList(Request q, Store s) {
        String from = q.p("startDate"), to = q.p("endDate").isEmpty() ? "9999" : q.p("endDate") + "~";
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> e : s.all("employees")) {
            String name = text(e, "name");
            double sum = sales(s).stream().filter(o -> name.equals(text(o, "salesmanName"))).filter(o -> {
                String d = text(o, "orderDate", "createDate");
                return d.compareTo(from) >= 0 && d.compareTo(to) <= 0;
            }).mapToDouble(o -> num(o.get("amountTotal"))).sum();
            data.add(map("name", name, "clean", money(sum)));
        }
        data.sort(Comparator.comparingDouble(d -> -num(d.get("clean"))));
        return map("data", Store.page(data, q.i("page", 1), q.i("size", 0)));
    }

    /** The notices, newest first; total = the unread ones. */
    static Object noticeList(Request q, Store s) {
        List<Map<String, Object>> all = new ArrayList<>(s.all("messages"));
        all.sort(Comparator.comparing((Map<String, Object> m) -> text(m, "date")).reversed());
        List<Map<String, Object>> data = Store.page(all, q.i("page", 1), q.i("size", 0)).stream()
                .map(m -> map("title", m.get("title"), "content", m.get("content"), "date", m.get("date"), "total", 0))
                .collect(Collectors.toList());
        return map("data", data, "total", all.stream().filter(m -> num(m.get("isRead")) == 0).count());
    }
}
