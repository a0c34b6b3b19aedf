/*
 * Builds the statistics reports anew on each request from the Store's order, stock, visit and
 * check collections, after filtering them by the posted date range and other parameters. orders
 * gathers sale, return and rejection orders in range, tagged with kinds 1 to 3 and sorted newest
 * first. lines turns each productList into base-unit quantities with a per-unit price. group keeps
 * running sums per key in insertion order, and then finish or qtys turns those sums into formatted
 * strings and sorts the rows. Stock figures come from the batches. streamList walks the moves from
 * newest to oldest: it starts from the current batch stock and subtracts each move's signed
 * quantity to get the stock that stood after each earlier move.
 */
package com.example.stubserver;

import com.google.gson.reflect.TypeToken;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The statistics reports, each computed from the stored orders (sale_orders, return_orders,
 * rejection_orders, retail_orders as the order screens keep them: "orderDate" or "createDate", "shopId",
 * "countermanId", "productList" [{productId, productQty, uomTimes, uomPrice, isFree}]),
 * stock (batches: productId, floor, number, qty, productDate, expireDate), stock_moves (productId, date, typeId,
 * floor, qty signed, batchNum, shopId, orderId, places), visits and inventory_checks, for the
 * posted range and filters. Dates are "yyyy-MM-dd HH:mm:ss"; ranges compare the day part.
 */
public final class ReportEndpoints {
    private ReportEndpoints() {
    }

    /** Stock move kinds, by typeId, as the 动销流水 filter names them. */
    static final String[] MOVE_TYPES = {"", "正常入库", "退货入库", "拒收入库", "分拣出库", "盘盈", "盘亏", "库位调拨入库",
            "库位调拨出库", "移库入库", "移库出库", "到期处理", "回库入库"};
    /** Inbound report kinds (orderTypr 1..4) and the move typeId each stands for. */
    static final String[] IN_KINDS = {"", "正常", "退货", "拒收", "回库"};
    static final String[] IN_TYPES = {"", "1", "2", "3", "12"};
    static final String[] ORDER_KINDS = {"", "sale_orders", "return_orders", "rejection_orders"};

    public static void register(Routes r) {
        String p = "/appSupplier/report/";
        r.add(p + "staff/achiveList", ReportEndpoints::achiveList);
        r.add(p + "staff/achiveInfo", ReportEndpoints::achiveInfo);
        r.add(p + "visit/getTotal", (q, s) -> visitTotal(visits(q, s)));
        r.add(p + "visit/getList", (q, s) -> page(q, visits(q, s)));
        r.add(p + "visit/getInfo", ReportEndpoints::visitInfo);
        r.add("/appSupplier/firstPage/needMoneyTotal", ReportEndpoints::debtTotal);
        r.add("/appSupplier/firstPage/needMoneyList", (q, s) -> page(q, debtShops(q, s)));
        r.add("/appSupplier/firstPage/needMoneyInfo", ReportEndpoints::debtInfo);
        r.add("/appSupplier/firstPage/putPayMoney", ReportEndpoints::putPayMoney);
        r.add(p + "customer/saleList", (q, s) -> data(page(q, clientRows(q, s))));
        r.add(p + "customer/saleTotalList", (q, s) -> totals(clientRows(q, s), "amountTotal", "cost"));
        r.add(p + "customer/saleInfo", (q, s) -> data(page(q, clientOrders(q, s))));
        r.add(p + "customer/saleTotalInfo", (q, s) -> totals(clientOrders(q, s), "amountTotal", "cost"));
        r.add(p + "lost/customer", ReportEndpoints::lostCustomers);
        r.add(p + "product/saleList", (q, s) -> data(page(q, productRows(q, s))));
        r.add(p + "product/saleTotalList", (q, s) -> totals(productRows(q, s), "amountTotal", "cost"));
        r.add(p + "product/saleInfo", (q, s) -> data(page(q, productShops(q, s))));
        r.add(p + "product/saleTotalInfo", (q, s) -> totals(productShops(q, s), "amountTotal", "cost"));
        r.add(p + "product/retailList", (q, s) -> data(page(q, retailRows(q, s))));
        r.add(p + "product/retailTotal", (q, s) -> money(sum(retailRows(q, s), "money")));
        r.add(p + "product/retailInfo", ReportEndpoints::retailInfo);
        r.add(p + "saleReportAppList", ReportEndpoints::bestSellers);
        r.add(p + "saleReportAppInfo", ReportEndpoints::bestSellerShops);
        r.add(p + "product/unSalableList", (q, s) -> page(q, slowSellers(q, s)));
        r.add(p + "product/unSalableTotal", (q, s) -> totals(slowSellers(q, s), "saleMoney", "qtyMoney"));
        r.add(p + "scan/barcode", ReportEndpoints::scanBarcode);
        r.add(p + "inboundApp", (q, s) -> data(page(q, inbound(q, s))));
        r.add(p + "inboundReportAppInfo", ReportEndpoints::inboundInfo);
        r.add(p + "outboundApp", (q, s) -> data(page(q, outbound(q, s))));
        r.add(p + "outboundReportAppInfo", ReportEndpoints::outboundInfo);
        r.add(p + "quantList", ReportEndpoints::quantList);
        r.add(p + "quantInfo", ReportEndpoints::quantInfo);
        r.add("/appSupplier/quant/change/streamList", ReportEndpoints::streamList);
        r.add("/appSupplier/quant/change/streamInfo", ReportEndpoints::streamInfo);
        r.add(p + "invent/profitList", (q, s) -> data(page(q, checks(q, s, 1))));
        r.add(p + "invent/lossList", (q, s) -> data(page(q, checks(q, s, -1))));
        r.add(p + "invent/profitInfo", (q, s) -> data(page(q, checkLines(q, s, 1))));
        r.add(p + "invent/lossInfo", (q, s) -> data(page(q, checkLines(q, s, -1))));
    }

    // ---- helpers ----

    static String str(Object o) {
        return Store.str(o);
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String qty(double v) {
        return Store.str(v == Math.rint(v) ? (Object) (long) v : (Object) v);
    }

    static String pct(double part, double whole) {
        return whole == 0 ? "0.00%" : String.format("%.2f%%", part * 100 / whole);
    }

    /** A sale order's orderDate, another order's createDate, another record's date. */
    static String date(Map<?, ?> r) {
        for (String k : new String[] {"orderDate", "createDate", "date"}) if (!str(r.get(k)).isEmpty()) return str(r.get(k));
        return "";
    }

    /** An order's number: a sale order's name, a rejection's refuseName, another's orderName. */
    static Object no(Map<?, ?> o) {
        return o.containsKey("name") ? o.get("name") : o.containsKey("refuseName") ? o.get("refuseName") : o.get("orderName");
    }

    static String day(Map<String, Object> r) {
        String d = date(r);
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** The record's day lies in [startDate, endDate]; an empty bound is open. */
    static boolean inRange(Request q, Map<String, Object> r) {
        String d = day(r), from = q.p("startDate"), to = q.p("endDate");
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    /** Empty filter, or the value contains it. */
    static boolean like(String filter, Object value) {
        return filter.isEmpty() || str(value).contains(filter);
    }

    /** An order's productList in base units: productId, qty (productQty x uomTimes), price (0 when free); a check's lines. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> lines(Map<String, Object> order) {
        Object l = order.get("lines");
        if (!(order.get("productList") instanceof List)) return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) order.get("productList")) {
            double t = Math.max(1, num(p.get("uomTimes")));
            out.add(row("productId", p.get("productId"), "qty", num(p.get("productQty")) * t,
                    "price", "0".equals(str(p.get("isFree"))) ? num(p.get("uomPrice")) / t : 0));
        }
        return out;
    }

    static Map<String, Object> rec(Store s, String coll, Object id) {
        Map<String, Object> r = s.find(coll, "id", id);
        return r == null ? new LinkedHashMap<>() : r;
    }

    static String name(Store s, String coll, Object id) {
        return str(rec(s, coll, id).get("name"));
    }

    /** The lines' qty x price; an order whose lines carry no price (the sale order screens' records): its amountTotal. */
    static double amount(Map<String, Object> order) {
        double t = 0;
        for (Map<String, Object> l : lines(order)) t += num(l.get("qty")) * num(l.get("price"));
        return t == 0 && order.containsKey("amountTotal") ? num(order.get("amountTotal")) : t;
    }

    static double cost(Store s, Map<String, Object> order) {
        double t = 0;
        for (Map<String, Object> l : lines(order)) t += num(l.get("qty")) * num(rec(s, "products", l.get("productId")).get("cost"));
        return t;
    }

    /** Stock on hand of a product (in one floor when floor is not empty), from the batches: the one place stock is kept. */
    static double stock(Store s, Object productId, String floor) {
        double t = 0;
        for (Map<String, Object> b : s.all("batches")) {
            if (str(b.get("productId")).equals(str(productId)) && (floor.isEmpty() || floor.equals(str(b.get("floor"))))) {
                t += num(b.get("qty"));
            }
        }
        return t;
    }

    static String floorOf(Store s, Object productId) {
        Map<String, Object> b = s.find("batches", "productId", productId);
        return b == null ? "" : str(b.get("floor"));
    }

    static <T> List<T> page(Request q, List<T> list) {
        return Store.page(list, q.i("page", 1), q.i("size", 0));
    }

    static Map<String, Object> data(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", list);
        return m;
    }

    static double sum(List<Map<String, Object>> rows, String key) {
        double t = 0;
        for (Map<String, Object> r : rows) t += num(r.get(key));
        return t;
    }

    /** {sale: Σ saleKey, cost: Σ costKey} or, for the slow sellers, {saleMoney, qtyMoney}. */
    static Map<String, Object> totals(List<Map<String, Object>> rows, String a, String b) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean slow = a.equals("saleMoney");
        m.put(slow ? "saleMoney" : "sale", money(sum(rows, a)));
        m.put(slow ? "qtyMoney" : "cost", money(sum(rows, b)));
        return m;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A running sum per group key, keeping the first row built for each key. */
    static <K> Map<K, Map<String, Object>> group(Map<K, Map<String, Object>> groups, K key, Function<K, Map<String, Object>> make,
                                                 String[] keys, double... add) {
        Map<String, Object> g = groups.computeIfAbsent(key, make);
        for (int i = 0; i < keys.length; i++) g.put(keys[i], num(g.get(keys[i])) + add[i]);
        return groups;
    }

    /** A rejection counts against the sale unless it was turned down (refuseState 4, 已拒绝); other orders always count. */
    static boolean counts(int kind, Map<String, Object> o) {
        return kind != 3 || !"4".equals(str(o.get("refuseState")));
    }

    /** Sale, return (negative) and rejection (negative, unless turned down) orders in range, as {kind, order}. */
    static List<Object[]> orders(Request q, Store s) {
        List<Object[]> out = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            for (Map<String, Object> o : s.all(ORDER_KINDS[k])) if (inRange(q, o) && counts(k, o)) out.add(new Object[] {k, o});
        }
        out.sort(Comparator.comparing((Object[] a) -> date((Map<?, ?>) a[1])).reversed());
        return out;
    }

    // ---- 1 employee performance ----

    static Object achiveList(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : s.all("employees")) {
            if (!like(q.p("name"), e.get("name")) || !q.p("category").isEmpty() && !q.p("category").equals(str(e.get("category")))) continue;
            double[] t = new double[4];
            for (Object[] ko : orders(q, s)) {
                if (str(((Map<?, ?>) ko[1]).get("countermanId")).equals(str(e.get("id")))) t[(int) ko[0]] += amount((Map<String, Object>) ko[1]);
            }
            out.add(row("id", str(e.get("id")), "name", e.get("name"), "img", str(e.get("img")), "sale", money(t[1]),
                    "abnormal", money(t[2]), "refuse", money(t[3]), "clean", money(t[1] - t[2] - t[3])));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get("sale"))).reversed());
        return data(page(q, out));
    }

    static Object achiveInfo(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] ko : orders(q, s)) {
            Map<?, ?> o = (Map<?, ?>) ko[1];
            if (!str(o.get("countermanId")).equals(q.p("id")) || !like(q.p("name"), no(o))
                    || !q.p("kind").isEmpty() && !q.p("kind").equals(String.valueOf(ko[0]))) continue;
            out.add(row("id", str(o.get("id")), "name", no(o), "date", date(o), "kind", String.valueOf(ko[0]),
                    "money", money(amount((Map<String, Object>) o))));
        }
        return data(page(q, out));
    }

    // ---- 2 client visits ----

    static List<Map<String, Object>> visits(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : s.all("visits")) {
            Map<String, Object> shop = rec(s, "shops", v.get("shopId"));
            if (!inRange(q, row("date", v.get("startDate"))) || !like(q.p("shopName"), shop.get("name"))
                    || !like(q.p("contactName"), shop.get("contactName")) || !like(q.p("userName"), name(s, "employees", v.get("userId")))
                    || !q.p("state").isEmpty() && !q.p("state").equals(str(v.get("state")))) continue;
            out.add(row("id", str(v.get("id")), "shopName", shop.get("name"), "img", q.url(shop.get("img")), "startDate", v.get("startDate"),
                    "lastTimes", minutes(v) + "分钟", "money", money(visitMoney(s, v)), "state", str(v.get("state")),
                    "userName", name(s, "employees", v.get("userId"))));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("startDate"))).reversed());
        return out;
    }

    static long minutes(Map<String, Object> v) {
        try {
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            return ChronoUnit.MINUTES.between(java.time.LocalDateTime.parse(str(v.get("startDate")), f),
                    java.time.LocalDateTime.parse(str(v.get("endDate")), f));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double visitMoney(Store s, Map<String, Object> v) {
        double t = 0;
        for (Map<String, Object> o : s.all("sale_orders")) if (str(o.get("visitId")).equals(str(v.get("id")))) t += amount(o);
        return t;
    }

    /** lastTimes: how many of the visits were normal (有效拜访次数); money: what they ordered. */
    static Object visitTotal(List<Map<String, Object>> rows) {
        long normal = rows.stream().filter(m -> "1".equals(m.get("state"))).count();
        return row("lastTimes", String.valueOf(normal), "money", money(sum(rows, "money")));
    }

    static Object visitInfo(Request q, Store s) {
        Map<String, Object> v = s.get("visits", q.p("id"));
        Map<String, Object> shop = rec(s, "shops", v.get("shopId"));
        List<Map<String, Object>> orders = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            for (Map<String, Object> o : s.all(new String[] {"sale_orders", "back_orders", "return_orders"}[k])) {
                if (str(o.get("visitId")).equals(str(v.get("id")))) {
                    orders.add(row("type", String.valueOf(k + 1), "name", no(o), "money", money(amount(o)), "id", str(o.get("id"))));
                }
            }
        }
        return row("shopName", shop.get("name"), "shopImg", q.url(shop.get("img")), "zip", str(shop.get("shopNo")),
                "contactName", shop.get("contactName"), "tel", str(shop.get("contactTel")), "otherTel", str(shop.get("otherTel")),
                "shopAddress", str(shop.get("address")), "name", v.get("name"), "lastTimes", minutes(v) + "分钟",
                "userName", name(s, "employees", v.get("userId")), "clickList", v.get("clickList"), "imgs", v.get("imgs"),
                "note", str(v.get("note")), "orderList", orders);
    }

    // ---- 3 customer debt ----

    /** What a sale order still owes; a cancelled one (customState -3) nothing. */
    static double owed(Map<String, Object> o) {
        return "-3".equals(str(o.get("customState"))) ? 0 : amount(o) - num(o.get("payMoney"));
    }

    static List<Map<String, Object>> debtShops(Request q, Store s) {
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        for (Map<String, Object> o : s.all("sale_orders")) {
            Map<String, Object> shop = rec(s, "shops", o.get("shopId"));
            if (owed(o) <= 0.005 || !inRange(q, o) || !like(q.p("shopName"), shop.get("name"))
                    || !like(q.p("contactName"), shop.get("contactName")) || !like(q.p("contactTel"), shop.get("contactTel"))) continue;
            group(byShop, str(shop.get("id")), k -> row("shopId", k, "shopName", shop.get("name"), "contactName", shop.get("contactName"),
                    "contactTel", str(shop.get("contactTel")), "otherTel", str(shop.get("otherTel")), "img", q.url(shop.get("img"))),
                    new String[] {"needMoney"}, owed(o));
        }
        List<Map<String, Object>> out = new ArrayList<>(byShop.values());
        for (Map<String, Object> m : out) m.put("needMoney", money(num(m.get("needMoney"))));
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get("needMoney"))).reversed());
        return out;
    }

    static Object debtTotal(Request q, Store s) {
        List<Map<String, Object>> shops = debtShops(q, s);
        return List.of(row("totalMoney", money(sum(shops, "needMoney")), "totalShop", String.valueOf(shops.size())));
    }

    static Object debtInfo(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.all("sale_orders")) {
            if (owed(o) <= 0.005 || !inRange(q, o) || !str(o.get("shopId")).equals(q.p("shopId")) || !like(q.p("orderName"), no(o))) {
                continue;
            }
            out.add(row("orderId", str(o.get("id")), "orderName", no(o), "userName", name(s, "employees", o.get("countermanId")),
                    "createDate", date(o), "totalMoney", money(amount(o)), "payMoney", money(num(o.get("payMoney"))),
                    "needMoney", money(owed(o))));
        }
        Map<String, Object> m = row("totalMoney", money(sum(out, "needMoney")));
        m.put("data", page(q, out));
        return m;
    }

    /** orderList: a JSON array of sale order ids of shopId, each now paid in full. */
    static Object putPayMoney(Request q, Store s) {
        List<String> ids = Store.GSON.fromJson(q.p("orderList"), new TypeToken<List<String>>() {}.getType());
        if (ids == null || ids.isEmpty()) throw new ApiError("请选择订单");
        for (String id : ids) {
            Map<String, Object> o = s.get("sale_orders", id);
            if (!str(o.get("shopId")).equals(q.p("shopId"))) throw new ApiError("订单不属于该客户: " + no(o));
        }
        for (String id : ids) {
            Map<String, Object> o = s.get("sale_orders", id);
            o.put("payMoney", amount(o));
            o.put("balanceTotal", "0.00");
            o.put("payState", 2L);
        }
        return row("path", "", "checkId", "");
    }

    // ---- 4 client orders ----

    /** Each order in range, signed (returns and rejections count against the sale). */
    static List<Map<String, Object>> clientOrders(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] ko : orders(q, s)) {
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) ko[1];
            int sign = (int) ko[0] == 1 ? 1 : -1;
            if (!q.p("shopId").isEmpty() && !q.p("shopId").equals(str(o.get("shopId")))
                    || !like(q.p("orderName"), no(o)) || !q.p("kind").isEmpty() && !q.p("kind").equals(String.valueOf(ko[0]))
                    || !q.p("deliveryType").isEmpty() && !q.p("deliveryType").equals(str(o.get("deliveryType")))) continue;
            out.add(row("id", str(o.get("id")), "kind", String.valueOf(ko[0]), "name", no(o), "shopId", str(o.get("shopId")),
                    "amountTotal", money(sign * amount(o)), "cost", money(sign * cost(s, o))));
        }
        return out;
    }

    static List<Map<String, Object>> clientRows(Request q, Store s) {
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        for (Map<String, Object> o : clientOrders(q, s)) {
            Map<String, Object> shop = rec(s, "shops", o.get("shopId"));
            if (!like(q.p("shopName"), shop.get("name")) || !like(q.p("contactName"), shop.get("contactName"))) continue;
            group(byShop, str(shop.get("id")), k -> row("id", k, "name", shop.get("name"), "img", q.url(shop.get("img"))),
                    new String[] {"amountTotal", "cost", "count"}, num(o.get("amountTotal")), num(o.get("cost")), 1);
        }
        return finish(byShop.values(), "amountTotal");
    }

    /** Money to 2 places, count as a whole number, rate = gross margin; largest first. */
    static List<Map<String, Object>> finish(Collection<Map<String, Object>> rows, String by) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        for (Map<String, Object> m : out) {
            double a = num(m.get("amountTotal")), c = num(m.get("cost"));
            m.put("rate", pct(a - c, a));
            m.put("amountTotal", money(a));
            m.put("cost", money(c));
            if (m.containsKey("count")) m.put("count", qty(num(m.get("count"))));
            if (m.containsKey("qty")) m.put("qty", qty(num(m.get("qty"))));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get(by))).reversed());
        return out;
    }

    // ---- 5 lost customers ----

    /** Shops whose last sale order is lostDay (default 30) or more days old. */
    static Object lostCustomers(Request q, Store s) {
        int days = q.i("lostDay", 30);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shop : s.all("shops")) {
            String last = "";
            for (Map<String, Object> o : s.all("sale_orders")) {
                if (str(o.get("shopId")).equals(str(shop.get("id"))) && day(o).compareTo(last) > 0) last = day(o);
            }
            if (last.isEmpty() || ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.now()) < days
                    || !like(q.p("name"), shop.get("name")) || !like(q.p("contactName"), shop.get("contactName"))
                    || !like(q.p("contactTel"), shop.get("contactTel"))) continue;
            out.add(row("name", shop.get("name"), "img", q.url(shop.get("img")), "level", str(shop.get("level")), "lastDate", last));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("lastDate"))));
        return page(q, out);
    }

    // ---- 6 product sales ----

    static List<Map<String, Object>> productRows(Request q, Store s) {
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> o : s.all("sale_orders")) {
            if (!inRange(q, o)) continue;
            for (Map<String, Object> l : lines(o)) {
                Map<String, Object> p = rec(s, "products", l.get("productId"));
                if (!like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))) continue;
                double n = num(l.get("qty"));
                group(byProduct, str(p.get("id")), k -> row("id", k, "name", p.get("name"), "img", str(p.get("img"))),
                        new String[] {"qty", "amountTotal", "cost"}, n, n * num(l.get("price")), n * num(p.get("cost")));
            }
        }
        return finish(byProduct.values(), "amountTotal");
    }

    /** One product's sales by shop; userName filters the salesman, shopName the shop. */
    static List<Map<String, Object>> productShops(Request q, Store s) {
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        Map<String, Object> p = rec(s, "products", q.p("productId"));
        for (Map<String, Object> o : s.all("sale_orders")) {
            Map<String, Object> shop = rec(s, "shops", o.get("shopId"));
            if (!inRange(q, o) || !like(q.p("shopName"), shop.get("name")) || !like(q.p("userName"), name(s, "employees", o.get("countermanId")))) {
                continue;
            }
            for (Map<String, Object> l : lines(o)) {
                if (!str(l.get("productId")).equals(q.p("productId"))) continue;
                double n = num(l.get("qty"));
                group(byShop, str(shop.get("id")), k -> row("name", shop.get("name"), "img", q.url(shop.get("img"))),
                        new String[] {"qty", "amountTotal", "cost"}, n, n * num(l.get("price")), n * num(p.get("cost")));
            }
        }
        return finish(byShop.values(), "amountTotal");
    }

    // ---- 7 retail ----

    static List<Map<String, Object>> retailRows(Request q, Store s) {
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> o : s.all("retail_orders")) {
            if (!inRange(q, o)) continue;
            for (Map<String, Object> l : lines(o)) {
                Map<String, Object> p = rec(s, "products", l.get("productId"));
                if (!like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))) continue;
                group(byProduct, str(p.get("id")), k -> row("id", k, "name", p.get("name"), "img", str(p.get("img"))),
                        new String[] {"qty", "money"}, num(l.get("qty")), num(l.get("qty")) * num(l.get("price")));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>(byProduct.values());
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get("money"))).reversed());
        for (Map<String, Object> m : out) {
            m.put("qty", qty(num(m.get("qty"))));
            m.put("money", money(num(m.get("money"))));
        }
        return out;
    }

    /** The retail orders in range that sold product id. */
    static Object retailInfo(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.all("retail_orders")) {
            if (!inRange(q, o)) continue;
            double n = 0, m = 0;
            for (Map<String, Object> l : lines(o)) {
                if (str(l.get("productId")).equals(q.p("id"))) {
                    n += num(l.get("qty"));
                    m += num(l.get("qty")) * num(l.get("price"));
                }
            }
            if (n > 0) out.add(row("id", str(o.get("id")), "name", no(o), "qty", qty(n), "money", money(m)));
        }
        return page(q, out);
    }

    // ---- 8 best sellers ----

    /** kind 1 total money, 2 quantity, 3 order count; sort "0" largest first, "1" smallest first. */
    static Object bestSellers(Request q, Store s) {
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> o : s.all("sale_orders")) {
            if (!inRange(q, o)) continue;
            for (Map<String, Object> l : lines(o)) {
                Map<String, Object> p = rec(s, "products", l.get("productId"));
                if (!like(q.p("name"), p.get("name"))) continue;
                group(byProduct, str(p.get("id")), k -> row("productId", k, "productName", p.get("name"), "img", str(p.get("img")),
                        "mainImg", str(p.get("img")), "quant", qty(stock(s, k, ""))),
                        new String[] {"priceSubtotal", "qty", "orderNum"}, num(l.get("qty")) * num(l.get("price")), num(l.get("qty")), 1);
            }
        }
        String by = new String[] {"priceSubtotal", "priceSubtotal", "qty", "orderNum"}[Math.max(0, Math.min(3, q.i("kind", 1)))];
        List<Map<String, Object>> out = new ArrayList<>(byProduct.values());
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(m -> num(m.get(by)));
        out.sort("1".equals(q.p("sort")) ? c : c.reversed());
        for (Map<String, Object> m : out) {
            m.put("priceSubtotal", money(num(m.get("priceSubtotal"))));
            m.put("qty", qty(num(m.get("qty"))));
            m.put("orderNum", qty(num(m.get("orderNum"))));
        }
        return data(page(q, out));
    }

    /** One product's buyers in range: orders, money, quantity and profit by shop, with totals. */
    static Object bestSellerShops(Request q, Store s) {
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        double cost = num(rec(s, "products", q.p("productId")).get("cost"));
        for (Map<String, Object> o : s.all("sale_orders")) {
            Map<String, Object> shop = rec(s, "shops", o.get("shopId"));
            if (!inRange(q, o) || !like(q.p("shopName"), shop.get("name")) || !like(q.p("contactName"), shop.get("contactName"))
                    || !like(q.p("contactTel"), shop.get("contactTel"))) continue;
            for (Map<String, Object> l : lines(o)) {
                if (!str(l.get("productId")).equals(q.p("productId"))) continue;
                double n = num(l.get("qty")), price = num(l.get("price"));
                group(byShop, str(shop.get("id")), k -> row("shopName", shop.get("name"), "img", q.url(shop.get("img"))),
                        new String[] {"orderNum", "priceSubtotal", "qty", "profits"}, 1, n * price, n, n * (price - cost));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(byShop.values());
        rows.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get("priceSubtotal"))).reversed());
        Map<String, Object> out = row("totalMoney", money(sum(rows, "priceSubtotal")), "totalQty", qty(sum(rows, "qty")),
                "totalProfits", money(sum(rows, "profits")));
        for (Map<String, Object> m : rows) {
            m.put("orderNum", qty(num(m.get("orderNum"))));
            m.put("qty", qty(num(m.get("qty"))));
            m.put("priceSubtotal", money(num(m.get("priceSubtotal"))));
            m.put("profits", money(num(m.get("profits"))));
        }
        out.put("data", page(q, rows));
        return out;
    }

    // ---- 9 slow sellers ----

    /** Every product with stock or sales: sold in range against stock on hand; fewest sold first. */
    static List<Map<String, Object>> slowSellers(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : s.all("products")) {
            String floor = floorOf(s, p.get("id"));
            if (!like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))
                    || !q.p("floorKind").isEmpty() && !q.p("floorKind").equals(floor)) continue;
            double n = 0, m = 0, stock = stock(s, p.get("id"), "");
            for (Map<String, Object> o : s.all("sale_orders")) {
                if (!inRange(q, o)) continue;
                for (Map<String, Object> l : lines(o)) {
                    if (str(l.get("productId")).equals(str(p.get("id")))) {
                        n += num(l.get("qty"));
                        m += num(l.get("qty")) * num(l.get("price"));
                    }
                }
            }
            if (n == 0 && stock == 0) continue;
            out.add(row("name", p.get("name"), "img", str(p.get("img")), "mainImg", str(p.get("img")), "floorKind", floor,
                    "saleQty", qty(n), "saleMoney", money(m), "qty", qty(stock), "qtyMoney", money(stock * num(p.get("cost"))),
                    "rate", pct(n, stock)));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> r) -> num(r.get("saleQty"))));
        return out;
    }

    static Object scanBarcode(Request q, Store s) {
        Map<String, Object> p = s.find("products", "barcode", q.p("barcode"));
        if (p == null || q.p("barcode").isEmpty()) throw new ApiError("系统无此商品");
        return row("barcode", p.get("barcode"), "name", p.get("name"));
    }

    // ---- 10, 11, 13 stock moves ----

    static boolean moveMatches(Request q, Store s, Map<String, Object> m, Map<String, Object> p) {
        return inRange(q, m) && like(q.p("name"), p.get("name")) && like(q.p("barcode"), p.get("barcode"))
                && (q.p("floor").isEmpty() || q.p("floor").equals(str(m.get("floor"))));
    }

    /** A move's day as the stock reports show it: yyyy/MM/dd. */
    static String slashDay(Map<String, Object> m) {
        return day(m).replace('-', '/');
    }

    /** Inbound moves (正常/退货/拒收/回库) summed by product, day, kind and floor. */
    static List<Map<String, Object>> inbound(Request q, Store s) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> m : moves(s)) {
            int kind = java.util.Arrays.asList(IN_TYPES).indexOf(str(m.get("typeId")));
            Map<String, Object> p = rec(s, "products", m.get("productId"));
            if (kind < 1 || !moveMatches(q, s, m, p) || !q.p("orderTypr").isEmpty() && !q.p("orderTypr").equals(String.valueOf(kind))) {
                continue;
            }
            String key = p.get("id") + "|" + day(m) + "|" + kind + "|" + m.get("floor");
            group(groups, key, k -> row("productId", str(p.get("id")), "name", p.get("name"), "barcode", p.get("barcode"),
                    "standard", p.get("standard"), "img", str(p.get("img")), "mainImg", str(p.get("img")), "date", slashDay(m),
                    "floor", str(m.get("floor")), "kind", IN_KINDS[kind], "kindId", String.valueOf(kind),
                    "shopName", name(s, "shops", m.get("shopId"))), new String[] {"qty"}, num(m.get("qty")));
        }
        return qtys(groups.values());
    }

    static List<Map<String, Object>> qtys(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        for (Map<String, Object> r : out) r.put("qty", qty(Math.abs(num(r.get("qty")))));
        return out;
    }

    /** The moves, newest first. */
    static List<Map<String, Object>> moves(Store s) {
        List<Map<String, Object>> all = new ArrayList<>(s.all("stock_moves"));
        all.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("date"))).reversed());
        return all;
    }

    static Object inboundInfo(Request q, Store s) {
        int kind = q.i("kindId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : moves(s)) {
            if (kind < 1 || kind >= IN_TYPES.length || !IN_TYPES[kind].equals(str(m.get("typeId")))
                    || !str(m.get("productId")).equals(q.p("productId")) || !day(m).equals(q.p("inDate"))
                    || !q.p("floor").isEmpty() && !q.p("floor").equals(str(m.get("floor")))) continue;
            Map<String, Object> p = rec(s, "products", m.get("productId"));
            double n = num(m.get("qty"));
            out.add(row("batchNum", m.get("batchNum"), "qty", qty(n), "weight", money(n * num(p.get("unitWeight"))) + "kg",
                    "volume", CreateEndpoints.times(p.get("unitVolume"), n)));
        }
        return data(out);
    }

    /** 分拣出库 moves summed by product, day and floor; partner filters the customer. */
    static List<Map<String, Object>> outbound(Request q, Store s) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> m : moves(s)) {
            Map<String, Object> p = rec(s, "products", m.get("productId"));
            if (!"4".equals(str(m.get("typeId"))) || !moveMatches(q, s, m, p) || !like(q.p("partner"), name(s, "shops", m.get("shopId")))) {
                continue;
            }
            group(groups, p.get("id") + "|" + day(m) + "|" + m.get("floor"), k -> row("productId", str(p.get("id")), "name", p.get("name"),
                    "barcode", p.get("barcode"), "standard", p.get("standard"), "img", str(p.get("img")), "mainImg", str(p.get("img")),
                    "date", slashDay(m), "floor", str(m.get("floor"))), new String[] {"qty"}, num(m.get("qty")));
        }
        return qtys(groups.values());
    }

    static Object outboundInfo(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : moves(s)) {
            if (!"4".equals(str(m.get("typeId"))) || !str(m.get("productId")).equals(q.p("productId")) || !day(m).equals(q.p("outDate"))
                    || !q.p("floor").isEmpty() && !q.p("floor").equals(str(m.get("floor")))) continue;
            out.add(row("orderId", str(m.get("orderId")), "orderName", name(s, "sale_orders", m.get("orderId")),
                    "shopName", name(s, "shops", m.get("shopId")), "batchNum", m.get("batchNum"), "qty", qty(-num(m.get("qty")))));
        }
        return data(out);
    }

    /** Each move with its signed change and the stock of that product and floor right after it. */
    static Object streamList(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Double> after = new LinkedHashMap<>();
        for (Map<String, Object> m : moves(s)) {
            String key = m.get("productId") + "|" + m.get("floor");
            double stockAfter = after.computeIfAbsent(key, k -> stock(s, m.get("productId"), str(m.get("floor"))));
            after.put(key, stockAfter - num(m.get("qty")));
            Map<String, Object> p = rec(s, "products", m.get("productId"));
            if (!inRange(q, m) || !like(q.p("product"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))
                    || !q.p("type").isEmpty() && !q.p("type").equals(str(m.get("typeId")))
                    || !q.p("floor").isEmpty() && !q.p("floor").equals(str(m.get("floor")))) continue;
            double n = num(m.get("qty"));
            out.add(row("actionId", str(m.get("id")), "productId", str(p.get("id")), "product", p.get("name"), "barcode", p.get("barcode"),
                    "standard", p.get("standard"), "img", str(p.get("img")), "mainImg", str(p.get("img")), "floor", str(m.get("floor")),
                    "typeId", str(m.get("typeId")), "type", MOVE_TYPES[(int) num(m.get("typeId"))], "date", m.get("date"),
                    "changeQty", (n > 0 ? "+" : "") + qty(n), "totalQty", qty(stockAfter)));
        }
        return data(page(q, out));
    }

    /** Where in the warehouse one move (actionId) put or took its goods. */
    @SuppressWarnings("unchecked")
    static Object streamInfo(Request q, Store s) {
        Map<String, Object> m = s.get("stock_moves", q.p("actionId"));
        List<Map<String, Object>> out = new ArrayList<>();
        Object places = m.get("places");
        if (places instanceof List) {
            for (Map<String, Object> pl : (List<Map<String, Object>>) places) {
                double n = num(pl.get("qty"));
                out.add(row("area", pl.get("area"), "place", pl.get("place"), "changeQty", (n > 0 ? "+" : "") + qty(n)));
            }
        }
        return out;
    }

    // ---- 12 inventory ----

    /** Stock on hand by product and floor, from the batches. */
    static Object quantList(Request q, Store s) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> b : s.all("batches")) {
            Map<String, Object> p = rec(s, "products", b.get("productId"));
            if (!like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))
                    || !q.p("floor").isEmpty() && !q.p("floor").equals(str(b.get("floor")))) continue;
            group(groups, p.get("id") + "|" + b.get("floor"), k -> row("id", str(p.get("id")), "name", p.get("name"),
                    "barcode", p.get("barcode"), "standard", p.get("standard"), "img", str(p.get("img")), "mainImg", str(p.get("img")),
                    "floor", str(b.get("floor"))), new String[] {"qty"}, num(b.get("qty")));
        }
        return data(page(q, qtys(groups.values())));
    }

    /** A product's batches on one floor: number, quantity and days left to expiry (negative: expired). */
    static Object quantInfo(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : s.all("batches")) {
            if (!str(b.get("productId")).equals(q.p("id")) || !q.p("floor").isEmpty() && !q.p("floor").equals(str(b.get("floor")))) continue;
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(b.get("expireDate"))));
            out.add(row("number", b.get("number"), "qty", qty(num(b.get("qty"))), "days", String.valueOf(days)));
        }
        return data(out);
    }

    // ---- 14, 15 overflow / breakage ----

    /** A check line's gain (sign 1) or loss (sign -1) in units; 0 when it went the other way. */
    static double diff(Map<String, Object> line, int sign) {
        return Math.max(0, sign * (num(line.get("qty")) - num(line.get("quant"))));
    }

    static List<Map<String, Object>> checks(Request q, Store s, int sign) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.all("inventory_checks")) {
            Map<String, Object> w = rec(s, "warehouses", c.get("floorId"));
            if (!inRange(q, c) || !like(q.p("inventUser"), c.get("inventUser")) || !like(q.p("floorName"), w.get("name"))
                    || !q.p("floorKind").isEmpty() && !q.p("floorKind").equals(str(w.get("kind")))) continue;
            double money = 0;
            boolean hit = false;
            for (Map<String, Object> l : lines(c)) {
                Map<String, Object> p = rec(s, "products", l.get("productId"));
                if (diff(l, sign) == 0 || !like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))) continue;
                hit = true;
                money += diff(l, sign) * num(p.get("cost"));
            }
            if (!hit) continue;
            String d = str(c.get("date"));
            out.add(row("id", str(c.get("id")), "name", c.get("name"), "date", day(c), "time", d.length() >= 16 ? d.substring(11, 16) : "",
                    "floorId", str(c.get("floorId")), "floorName", w.get("name"), "floorKind", str(w.get("kind")),
                    "inventUser", c.get("inventUser"), "money", money(money)));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("date") + " " + m.get("time")).reversed());
        return out;
    }

    /** The gained (or lost) lines of one check: book quantity, difference, its cost and share of the book. */
    static List<Map<String, Object>> checkLines(Request q, Store s, int sign) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : lines(s.get("inventory_checks", q.p("id")))) {
            Map<String, Object> p = rec(s, "products", l.get("productId"));
            double d = diff(l, sign);
            if (d == 0 || !like(q.p("name"), p.get("name")) || !like(q.p("barcode"), p.get("barcode"))) continue;
            out.add(row("name", p.get("name"), "barcode", p.get("barcode"), "img", str(p.get("img")), "mainImg", str(p.get("img")),
                    "quant", qty(num(l.get("quant"))), "qty", qty(sign * d), "money", money(d * num(p.get("cost"))),
                    "percent", pct(d, num(l.get("quant")))));
        }
        return out;
    }
}
