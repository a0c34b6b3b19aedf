/*
 * Serves the supplier app's tool screens from records held in a Store: register binds each request
 * path to a handler that takes the Request and the Store. Most handlers call s.user(q) first. They
 * then filter one kind of record by substring matches on the request's parameters, where an empty
 * parameter, or "0" for ids and states, matches everything, and Store.page cuts the result to one
 * page. Handlers that write change the record map from Store.get in place, throw ApiError with a
 * message when a check fails, and answer an empty map.
 */
package com.example.stubserver;

import static com.example.stubserver.Store.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Tools: address book (employees), store audit and client information (shops), area planning (areas),
 * visit tasks, sale plans and visit lines.
 */
public final class ToolMoreEndpoints {
    private ToolMoreEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/getMobileData", ToolMoreEndpoints::mobileBook);
        r.add("/appSupplier/shop/getShopArea", ToolMoreEndpoints::shopArea);
        r.add("/appSupplier/shop/getShopList", ToolMoreEndpoints::shopList);
        r.add("/appSupplier/shop/getShopInfo", ToolMoreEndpoints::shopInfo);
        r.add("/appInterface/appSupplier/putShopCorrect", ToolMoreEndpoints::shopCorrect);
        r.add("/appSupplier/customer/getCustomerList", ToolMoreEndpoints::customerList);
        r.add("/appSupplier/customer/getCustomerDetail", (q, s) -> customer(q, shop(q, s)));
        r.add("/appSupplier/customer/saveCustomerLevelData", ToolMoreEndpoints::saveLevel);
        r.add("/appSupplier/customer/saveCustomerCreditData", ToolMoreEndpoints::saveCredit);
        r.add("/appSupplier/customer/getCustomerImprestHistory", (q, s) -> history(q, s, "imprest", "imprest_orders"));
        r.add("/appSupplier/customer/getCustomerCreditHistory", (q, s) -> history(q, s, "credit", "collection_orders"));
        r.add("/appSupplier/customer/getCustomerOrderHistory", ToolMoreEndpoints::orderHistory);
        r.add("/appSupplier/draw/getSupplierDrawList", ToolMoreEndpoints::drawList);
        r.add("/appSupplier/task/getVisitTaskList", ToolMoreEndpoints::taskList);
        r.add("/appSupplier/task/getVisitTaskDetail", (q, s) -> taskDetail(q, s.get("visit_tasks", q.p("id")), s));
        r.add("/appSupplier/task/finishVisitTaskData", (q, s) -> finish(q, s, "visit_tasks", "state", "该任务已结束"));
        r.add("/appSupplier/plan/getCountermanList", ToolMoreEndpoints::planSalesmen);
        r.add("/appSupplier/plan/getSalesPlanList", ToolMoreEndpoints::planList);
        r.add("/appSupplier/plan/getSalesPlanDetail", (q, s) -> planDetail(s.get("sale_plans", q.p("id")), s));
        r.add("/appSupplier/plan/finishSalesPlanData", (q, s) -> finish(q, s, "sale_plans", "state", "该计划已结束"));
        r.add("/appSupplier/visiting/getVisitingList", ToolMoreEndpoints::lineList);
        r.add("/appSupplier/visiting/getVisitingDetail", ToolMoreEndpoints::lineDetail);
        r.add("/appSupplier/visiting/deleteVisitingData", ToolMoreEndpoints::lineDelete);
    }

    // ---- helpers

    static boolean has(Object field, String kw) {
        return kw.isEmpty() || str(field).contains(kw);
    }

    static boolean all(String v) {
        return v.isEmpty() || "0".equals(v);
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    /** A date "yyyy-MM-dd..." inside [start, end] compared on its first 10 characters; empty bounds are open. */
    static boolean inDates(Object date, String start, String end) {
        String d = str(date).length() >= 10 ? str(date).substring(0, 10) : str(date);
        return (start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    static Map<String, Object> data(Object rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", rows);
        return m;
    }

    static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.get(k) == null ? "" : r.get(k));
        return m;
    }

    static Map<String, Object> shop(Request q, Store s) {
        s.user(q);
        return s.get("shops", q.p("id"));
    }

    static String employeeName(Store s, Object id) {
        Map<String, Object> e = s.find("employees", "id", id);
        return e == null ? "" : str(e.get("name"));
    }

    static String employeeImage(Store s, Object id) {
        Map<String, Object> e = s.find("employees", "id", id);
        return e == null ? "" : str(e.get("image"));
    }

    // ---- address book

    /** Employees of categoryId ("0" all) whose name or phone holds keywords, grouped by letter (A..Z). */
    static Object mobileBook(Request q, Store s) {
        s.user(q);
        String cat = q.p("categoryId"), kw = q.p("keywords");
        Map<String, List<Object>> groups = new TreeMap<>();
        for (Map<String, Object> e : s.all("employees")) {
            if (!all(cat) && !cat.equals(str(e.get("categoryId")))) continue;
            if (!has(e.get("name"), kw) && !has(e.get("phone"), kw)) continue;
            Map<String, Object> p = pick(e, "name", "image", "sex", "category_name");
            p.put("sex", (long) num(e.get("sex")));
            p.put("contact_tel", str(e.get("phone")));
            groups.computeIfAbsent(str(e.get("letter")).toUpperCase(), k -> new ArrayList<>()).add(p);
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((letter, people) -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("letter", letter);
            g.put("data", people);
            out.add(g);
        });
        return out;
    }

    // ---- store audit

    /** Areas as the town picker reads them (areaId, areaName), "全部" first; id/name kept for other callers. */
    static Object shopArea(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(area("0", "全部"));
        for (Map<String, Object> a : s.all("areas")) out.add(area(str(a.get("id")), str(a.get("name"))));
        return out;
    }

    static Map<String, Object> area(String id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("areaId", id);
        m.put("areaName", name);
        return m;
    }

    /** Shops by area, audit state (gpsState), enabled state (status) and the search fields, a page of "size". */
    static Object shopList(Request q, Store s) {
        String area = q.p("areaId"), gps = q.p("gpsState"), st = q.p("status"), kw = q.p("keywords");
        List<Map<String, Object>> rows = s.filter("shops", r -> (all(area) || area.equals(str(r.get("areaId"))))
                && (all(gps) || gps.equals(str(r.get("gpsState"))))
                && (all(st) || st.equals(str(r.get("status"))))
                && has(r.get("shopName"), q.p("shopName")) && has(r.get("shopContact"), q.p("contactName"))
                && has(r.get("shopTel"), q.p("contactTel")) && has(r.get("shopAddress"), q.p("address"))
                && (has(r.get("shopName"), kw) || has(r.get("shopContact"), kw) || has(r.get("shopTel"), kw)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Store.page(rows, q.i("page", 1), q.i("size", 10))) {
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.put("shopId", str(r.get("id")));
            m.put("shopCredit", CreateEndpoints.creditLeft(r));
            for (String k : new String[] {"shopImage", "businessLicense", "img"}) m.put(k, q.url(r.get(k)));
            out.add(m);
        }
        return out;
    }

    static Object shopInfo(Request q, Store s) {
        Map<String, Object> r = shop(q, s);
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.put("shopId", str(r.get("id")));
        for (String k : new String[] {"shopImage", "businessLicense", "img"}) m.put(k, q.url(r.get(k)));
        String[] gps = str(r.get("gps")).split(",");
        m.put("shopLng", gps.length == 2 ? gps[0] : null);
        m.put("shopLat", gps.length == 2 ? gps[1] : null);
        return m;
    }

    /** Recalibration of an audited / uncalibrated / calibrating shop: new position and address, state 4 (校准中). */
    static Object shopCorrect(Request q, Store s) {
        Map<String, Object> r = shop(q, s);
        long state = (long) num(r.get("gpsState"));
        if (state < 2 || state > 4) throw new ApiError("该门店当前状态不能校准");
        if (q.p("gps").isEmpty()) throw new ApiError("请获取位置");
        r.put("gpsState", 4L);
        r.put("applyGPS", q.p("gps"));
        StringBuilder addr = new StringBuilder();
        for (String k : new String[] {"state", "city", "town", "street", "address"}) {
            String v = q.p(k);
            r.put("patch" + Character.toUpperCase(k.charAt(0)) + k.substring(1), v);
            if (!v.equals("null")) addr.append(v);
        }
        r.put("newAddress", addr.toString());
        r.put("correctDate", now());
        return new LinkedHashMap<>();
    }

    // ---- client information

    static Map<String, Object> customer(Request q, Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        double credit = num(r.get("shopCredit")), used = num(r.get("useCredit"));
        m.put("id", str(r.get("id")));
        m.put("name", r.get("shopName"));
        m.put("img", q.url(r.get("shopImage")));
        m.put("contactName", r.get("shopContact"));
        m.put("contactTel", r.get("shopTel"));
        m.put("otherTel", str(r.get("otherTel")));
        m.put("address", r.get("shopAddress"));
        m.put("level", (long) num(r.get("shopLevel")));
        m.put("shopImprest", money(num(r.get("shopImprest"))));
        m.put("remainImprest", money(num(r.get("shopImprest"))));
        m.put("imprest", money(num(r.get("shopImprest"))));
        m.put("shopCredit", money(credit));
        m.put("useCredit", money(used));
        m.put("remainCredit", money(credit - used));
        m.put("credit", money(credit - used));
        return m;
    }

    /** Shops by name/contact/phone and level ("" all); rule 1/2 sorts by prepaid balance, 3/4 by credit left (desc/asc). */
    static Object customerList(Request q, Store s) {
        s.user(q);
        String level = q.p("level"), rule = q.p("rule");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.all("shops")) {
            if (has(r.get("shopName"), q.p("shopName")) && has(r.get("shopContact"), q.p("contactName"))
                    && has(r.get("shopTel"), q.p("contactTel")) && (all(level) || level.equals(str(r.get("shopLevel"))))) {
                rows.add(customer(q, r));
            }
        }
        String key = "1".equals(rule) || "2".equals(rule) ? "imprest" : "3".equals(rule) || "4".equals(rule) ? "credit" : null;
        if (key != null) {
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(m -> num(m.get(key)));
            rows.sort("1".equals(rule) || "3".equals(rule) ? c.reversed() : c);
        }
        return data(Store.page(rows, q.i("page", 1), q.i("size", 20)));
    }

    static Object saveLevel(Request q, Store s) {
        Map<String, Object> r = shop(q, s);
        long level = q.i("level", 0);
        if (level < 1 || level > 4) throw new ApiError("客户等级错误");
        r.put("shopLevel", level);
        return new LinkedHashMap<>();
    }

    static Object saveCredit(Request q, Store s) {
        Map<String, Object> r = shop(q, s);
        if (q.p("credit").isEmpty()) throw new ApiError("请输入调整额度");
        double credit = num(q.p("credit"));
        if (credit < num(r.get("useCredit"))) throw new ApiError("调整额度低于已使用额度");
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("shopId", r.get("id"));
        log.put("name", "额度 " + r.get("shopCredit") + " → " + money(credit));
        log.put("createDate", now());
        log.put("amountTotal", money(credit));
        s.add("credit_logs", log);
        r.put("shopCredit", money(credit));
        return new LinkedHashMap<>();
    }

    /**
     * A shop's prepaid (payType imprest) or credit (payType credit) history: its sale (1), return (2) and
     * rejection (3) orders paid that way, its imprest orders once approved (orderState 2) or its collection orders (4)
     * and, for credit, its credit changes (6); newest first. An order its own kind has cancelled carries an orderState:
     * a sale order at customState -3, a return order at orderState -1, a collection order at state 4 (rejections and
     * credit changes are not cancelled; imprest orders are listed only once approved).
     */
    static Object history(Request q, Store s, String payType, String fourth) {
        shop(q, s);
        String id = q.p("id"), type = q.p("orderType");
        String[] kinds = {"sale_orders", "return_orders", "rejection_orders", fourth, "", "credit".equals(payType) ? "credit_logs" : ""};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = 0; k < kinds.length; k++) {
            if (kinds[k].isEmpty()) continue;
            for (Map<String, Object> o : s.all(kinds[k])) {
                if (!id.equals(str(o.get("shopId"))) || (k < 3 && !payType.equals(str(o.get("payType"))))) continue;
                if ("imprest_orders".equals(kinds[k]) && !"2".equals(str(o.get("orderState")))) continue; // counts once approved
                if (!type.isEmpty() && !type.equals(String.valueOf(k + 1))) continue;
                if (!has(o.get("name"), q.p("orderName")) || !inDates(o.get("createDate"), q.p("startDate"), q.p("endDate"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderType", k + 1);
                m.put("orderId", str(o.get("id")));
                m.put("createDate", o.get("createDate"));
                m.put("orderName", o.get("name"));
                m.put("amountTotal", money(num(o.get("amountTotal"))));
                boolean cancelled = k == 0 ? "-3".equals(str(o.get("customState"))) : k == 1 ? "-1".equals(str(o.get("orderState")))
                        : "collection_orders".equals(kinds[k]) && "4".equals(str(o.get("state")));
                m.put("orderState", cancelled ? "已作废" : "");
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("createDate"))).reversed());
        return data(Store.page(rows, q.i("page", 1), q.i("size", 20)));
    }

    /** The goods a shop took: one row per line of its sale orders, by product name and barcode; newest first. */
    static Object orderHistory(Request q, Store s) {
        shop(q, s);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : s.filter("sale_orders", o -> q.p("id").equals(str(o.get("shopId"))))) {
            for (Map<String, Object> l : ReportEndpoints.lines(o)) {
                Map<String, Object> p = s.find("products", "id", l.get("productId"));
                if (p == null || !has(p.get("name"), q.p("name")) || !has(p.get("barcode"), q.p("barcode"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", str(p.get("id")));
                m.put("orderId", str(o.get("id")));
                m.put("name", p.get("name"));
                m.put("img", str(p.get("img")));
                m.put("mainImg", str(p.get("img")));
                m.put("qty", str((long) num(l.get("qty"))));
                m.put("createDate", o.get("createDate"));
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("createDate"))).reversed());
        return data(Store.page(rows, q.i("page", 1), q.i("size", 10)));
    }

    // ---- area planning

    /** The drawn area of floorKind: its outline, centre, the shops inside it (select) and outside (data), by keywords. */
    static Object drawList(Request q, Store s) {
        s.user(q);
        String kw = q.p("keywords");
        List<Object> out = new ArrayList<>();
        Map<String, Object> a = s.find("areas", "floorKind", q.p("floorKind"));
        if (a != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gps", a.get("gps"));
            m.put("draw", a.get("draw"));
            List<Object> in = new ArrayList<>(), outside = new ArrayList<>();
            for (Map<String, Object> r : s.all("shops")) {
                if (!has(r.get("shopName"), kw) && !has(r.get("shopAddress"), kw)) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", str(r.get("id")));
                p.put("shopName", r.get("shopName"));
                p.put("address", r.get("shopAddress"));
                p.put("contactName", r.get("shopContact"));
                p.put("contactTel", r.get("shopTel"));
                p.put("otherTel", str(r.get("otherTel")));
                p.put("gps", r.get("gps"));
                (str(a.get("id")).equals(str(r.get("areaId"))) ? in : outside).add(p);
            }
            m.put("data", outside);
            m.put("select", in);
            out.add(m);
        }
        return data(out);
    }

    // ---- visit tasks

    /** Sets field to 3 (ended) with the finish date; an ended record answers the error. */
    static Object finish(Request q, Store s, String kind, String field, String ended) {
        s.user(q);
        Map<String, Object> r = s.get(kind, q.p("id"));
        if ("3".equals(str(r.get(field)))) throw new ApiError(ended);
        r.put(field, 3L);
        r.put("finishDate", now().substring(0, 10));
        return new LinkedHashMap<>();
    }

    static boolean taskHasShop(Request q, Store s, Map<String, Object> t) {
        if (q.p("shopName").isEmpty() && q.p("contactName").isEmpty() && q.p("contactTel").isEmpty()) return true;
        for (Map<String, Object> v : maps(t.get("shops"))) {
            Map<String, Object> sh = s.find("shops", "id", v.get("shopId"));
            if (sh != null && has(sh.get("shopName"), q.p("shopName")) && has(sh.get("shopContact"), q.p("contactName"))
                    && has(sh.get("shopTel"), q.p("contactTel"))) return true;
        }
        return false;
    }

    /** Tasks of state (1 not started, 2 going, 3 ended) by salesman, shop and date; wait/visit count states 1 and 2. */
    static Object taskList(Request q, Store s) {
        s.user(q);
        Predicate<Map<String, Object>> match = t -> has(employeeName(s, t.get("userId")), q.p("userName"))
                && taskHasShop(q, s, t) && inDates(t.get("beginDate"), q.p("startDate"), "")
                && inDates(t.get("endDate"), "", q.p("endDate"));
        List<Map<String, Object>> rows = new ArrayList<>();
        int wait = 0, visit = 0;
        for (Map<String, Object> t : s.filter("visit_tasks", match)) {
            String st = str(t.get("state"));
            if ("1".equals(st)) wait++;
            if ("2".equals(st)) visit++;
            if (!q.p("state").isEmpty() && !q.p("state").equals(st)) continue;
            List<Map<String, Object>> shops = maps(t.get("shops"));
            long done = shops.stream().filter(v -> "1".equals(str(v.get("state")))).count();
            Map<String, Object> m = pick(t, "beginDate", "endDate");
            m.put("taskId", str(t.get("id")));
            m.put("userName", employeeName(s, t.get("userId")));
            m.put("userImage", employeeImage(s, t.get("userId")));
            m.put("percent", shops.isEmpty() ? "0" : String.format("%.1f", done * 100.0 / shops.size()));
            rows.add(m);
        }
        Map<String, Object> out = data(Store.page(rows, q.i("page", 1), q.i("size", 20)));
        out.put("wait", String.valueOf(wait));
        out.put("visit", String.valueOf(visit));
        return out;
    }

    /** A shop's stored state 1 (visited) is sent as the app reads it: 1 未拜访, 2 已拜访. */
    static Object taskDetail(Request q, Map<String, Object> t, Store s) {
        Map<String, Object> m = pick(t, "beginDate", "endDate", "finishDate");
        m.put("userName", employeeName(s, t.get("userId")));
        m.put("state", str(t.get("state")));
        List<Object> shops = new ArrayList<>();
        int done = 0;
        for (Map<String, Object> v : maps(t.get("shops"))) {
            Map<String, Object> sh = s.get("shops", v.get("shopId"));
            Map<String, Object> d = pick(sh, "shopImage", "shopName", "shopAddress");
            d.put("shopImage", q.url(sh.get("shopImage")));
            d.put("state", "1".equals(str(v.get("state"))) ? 2L : 1L);
            if ("1".equals(str(v.get("state")))) done++;
            shops.add(d);
        }
        m.put("shopData", shops);
        m.put("finishTotal", String.valueOf(done));
        m.put("unfinishTotal", String.valueOf(shops.size() - done));
        return m;
    }

    // ---- sale plans

    static String percent(double done, double total) {
        return total <= 0 ? "0" : String.format("%.1f", Math.min(100, done * 100 / total));
    }

    /** Salesmen with plans: id (employee), userName, userImage, the state and end date of their latest plan. */
    static Object planSalesmen(Request q, Store s) {
        s.user(q);
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, Object> p : s.all("sale_plans")) {
            String u = str(p.get("userId"));
            Map<String, Object> l = latest.get(u);
            if (l == null || str(p.get("endDate")).compareTo(str(l.get("endDate"))) > 0) latest.put(u, p);
        }
        List<Object> out = new ArrayList<>();
        latest.forEach((u, p) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u);
            m.put("userName", employeeName(s, u));
            m.put("userImage", employeeImage(s, u));
            m.put("state", (long) num(p.get("state")));
            m.put("endDate", p.get("endDate"));
            out.add(m);
        });
        return data(out);
    }

    /** A salesman's plans of state and type by date and by an item's name (product or shop) or barcode. */
    static Object planList(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        int wait = 0, visit = 0;
        for (Map<String, Object> p : s.all("sale_plans")) {
            if (!q.p("userId").equals(str(p.get("userId")))) continue;
            if (!inDates(p.get("beginDate"), q.p("startDate"), "") || !inDates(p.get("endDate"), "", q.p("endDate"))) continue;
            if (!q.p("type").isEmpty() && !q.p("type").equals(str(p.get("type")))) continue;
            String item = q.p("productName") + q.p("shopName");
            if (!item.isEmpty() || !q.p("barcode").isEmpty()) {
                if (maps(p.get("items")).stream().noneMatch(i -> has(i.get("name"), item) && has(i.get("barcode"), q.p("barcode")))) continue;
            }
            String st = str(p.get("state"));
            if ("1".equals(st)) wait++;
            if ("2".equals(st)) visit++;
            if (!q.p("state").isEmpty() && !q.p("state").equals(st)) continue;
            double total = 0, done = 0;
            for (Map<String, Object> i : maps(p.get("items"))) {
                total += num(i.get("total"));
                done += num(i.get("finish"));
            }
            Map<String, Object> m = pick(p, "beginDate", "endDate");
            m.put("planId", str(p.get("id")));
            m.put("type", (long) num(p.get("type")));
            m.put("total", str(p.get("type")).equals("3") ? String.valueOf(maps(p.get("items")).size()) : Store.str(total));
            m.put("percent", percent(done, total));
            rows.add(m);
        }
        Map<String, Object> out = data(Store.page(rows, q.i("page", 1), q.i("size", 20)));
        out.put("wait", String.valueOf(wait));
        out.put("visit", String.valueOf(visit));
        return out;
    }

    static Object planDetail(Map<String, Object> p, Store s) {
        Map<String, Object> m = pick(p, "beginDate", "endDate", "finishDate");
        m.put("userName", employeeName(s, p.get("userId")));
        m.put("planState", str(p.get("state")));
        double total = 0, done = 0;
        int finished = 0;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> i : maps(p.get("items"))) {
            total += num(i.get("total"));
            done += num(i.get("finish"));
            boolean ok = num(i.get("finish")) >= num(i.get("total"));
            if (ok) finished++;
            Map<String, Object> d = pick(i, "image", "name");
            d.put("total", Store.str(num(i.get("total"))));
            d.put("finish", Store.str(num(i.get("finish"))));
            d.put("state", ok ? "已完成" : "未完成");
            items.add(d);
        }
        m.put("planQty", Store.str(total));
        m.put("finishQty", Store.str(done));
        m.put("finishTotal", String.valueOf(finished));
        m.put("unfinishTotal", String.valueOf(items.size() - finished));
        m.put("data", items);
        return m;
    }

    // ---- visit lines

    /** Lines by name, salesman and a shop's name or contact. */
    static Object lineList(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> l : s.all("visit_lines")) {
            if (!has(l.get("name"), q.p("lineName")) || !has(employeeName(s, l.get("userId")), q.p("userName"))) continue;
            if (!q.p("shopName").isEmpty() || !q.p("contactName").isEmpty()) {
                boolean any = false;
                for (Object id : list(l.get("shopIds"))) {
                    Map<String, Object> sh = s.find("shops", "id", id);
                    any |= sh != null && has(sh.get("shopName"), q.p("shopName")) && has(sh.get("shopContact"), q.p("contactName"));
                }
                if (!any) continue;
            }
            Map<String, Object> m = pick(l, "name");
            m.put("id", str(l.get("id")));
            m.put("userName", employeeName(s, l.get("userId")));
            m.put("userImage", employeeImage(s, l.get("userId")));
            m.put("shopNum", String.valueOf(list(l.get("shopIds")).size()));
            rows.add(m);
        }
        return data(Store.page(rows, q.i("page", 1), q.i("size", 20)));
    }

    static Object lineDetail(Request q, Store s) {
        s.user(q);
        Map<String, Object> l = s.get("visit_lines", q.p("id"));
        Map<String, Object> m = pick(l, "name");
        m.put("id", str(l.get("id")));
        m.put("userId", str(l.get("userId")));
        m.put("userName", employeeName(s, l.get("userId")));
        m.put("state", (long) num(l.get("state")));
        List<Object> shops = new ArrayList<>();
        for (Object id : list(l.get("shopIds"))) {
            Map<String, Object> sh = s.get("shops", id);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", str(sh.get("id")));
            d.put("name", sh.get("shopName"));
            d.put("address", sh.get("shopAddress"));
            d.put("img", q.url(sh.get("shopImage")));
            shops.add(d);
        }
        m.put("shopData", shops);
        return data(m);
    }

    /** Deletes a line; a line in use (state 1) answers the error. */
    static Object lineDelete(Request q, Store s) {
        s.user(q);
        Map<String, Object> l = s.get("visit_lines", q.p("id"));
        if ("1".equals(str(l.get("state")))) throw new ApiError("该路线使用中，不能删除");
        s.remove("visit_lines", q.p("id"));
        return new LinkedHashMap<>();
    }
}
