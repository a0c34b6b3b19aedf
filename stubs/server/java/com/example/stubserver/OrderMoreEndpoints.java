package com.example.stubserver;

import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Indent (订货), rejection (拒收), collection (收款), imprest (预收), goods-receiving (接货) and trunk-line (干线)
 * orders: lists filtered by the posted params, details, and the actions that change an order's state.
 */
public final class OrderMoreEndpoints {
    private OrderMoreEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/refuse/getRefuseOrderList", OrderMoreEndpoints::refuseList);
        r.add("/appSupplier/refuse/getRefuseOrderDetail", (q, s) -> s.get("rejection_orders", q.p("orderId")));
        r.add("/appSupplier/collection/supplier/getList", OrderMoreEndpoints::collectionList);
        r.add("/appSupplier/collection/supplier/getInfo", (q, s) -> s.get("collection_orders", q.p("id")));
        r.add("/appSupplier/collection/supplier/cancel", (q, s) -> act(q, s, "collection_orders", "state", 4, "cancelReson", 1, 2));
        r.add("/appSupplier/imprest/getImprestOrderList", OrderMoreEndpoints::imprestList);
        r.add("/appSupplier/imprest/getImprestOrderDetail", (q, s) -> one("data", s.get("imprest_orders", q.p("id"))));
        r.add("/appSupplier/imprest/cancelImprestOrder", (q, s) -> act(q, s, "imprest_orders", "orderState", 3, "cancelReason", 1));
        r.add("/appSupplier/imprest/confirmImprestOrder", (q, s) -> {
            Object out = act(q, s, "imprest_orders", "orderState", 2, "", 1);
            approved(s, s.get("imprest_orders", q.p("id")));
            return out;
        });
        r.add("/appSupplier/receive/supplier/getList", (q, s) -> cargoList(q, s, "make_cargo_orders"));
        r.add("/appSupplier/receive/supplier/getInfo", (q, s) -> s.get("make_cargo_orders", q.p("id")));
        r.add("/appSupplier/receive/supplier/cancel", (q, s) -> act(q, s, "make_cargo_orders", "state", 6, "cancelReson", 1));
        r.add("/appSupplier/artery/supplier/getList", (q, s) -> cargoList(q, s, "main_orders"));
        r.add("/appSupplier/artery/supplier/getInfo", (q, s) -> s.get("main_orders", q.p("id")));
        r.add("/appSupplier/artery/supplier/cancel", (q, s) -> act(q, s, "main_orders", "state", 5, "cancelReson", 1));
        r.add("/appSupplier/orders/getOrderGoodsList", OrderMoreEndpoints::indentList);
        r.add("/appSupplier/orders/getOrderGoodsDetail", (q, s) -> s.get("indent_orders", q.p("id")));
        r.add("/appSupplier/orders/confirmOrderGoods", (q, s) -> act(q, s, "indent_orders", "orderState", 2, "", 1));
        r.add("/appSupplier/orders/cancelOrderGoods", (q, s) -> act(q, s, "indent_orders", "orderState", 5, "cancelReason", 1));
        r.add("/appSupplier/orders/finishOrderGoods", (q, s) -> act(q, s, "indent_orders", "orderState", 4, "finishReason", 2, 3));
        r.add("/appSupplier/orders/getOrderGoodsOrderData", OrderMoreEndpoints::pickUps);
        r.add("/appSupplier/orders/getProductCategory", OrderMoreEndpoints::pickCategories);
        r.add("/appSupplier/orders/getProductList", OrderMoreEndpoints::pickProducts);
        r.add("/appSupplier/orders/putSaleOrder", OrderMoreEndpoints::pickUp);
    }

    // ---- lists

    static Object refuseList(Request q, Store s) {
        s.user(q);
        String state = q.p("orderState");
        List<Map<String, Object>> rows = s.filter("rejection_orders", r -> (state.isEmpty() || "0".equals(state) || eq(r, "refuseState", state))
                && (q.p("deliveryType").isEmpty() || eq(r, "deliveryType", q.p("deliveryType")))
                && has(r, "refuseName", q.p("refuseName")) && has(r, "saleOrderName", q.p("orderName")) && has(r, "shopName", q.p("shopName"))
                && hasLine(r, "productData", "productName", q.p("productName"))
                && inDates(r, "createDate", q.p("startDate"), q.p("endDate")));
        double total = 0;
        for (Map<String, Object> r : rows) total += num(r.get("refuseTotal"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", String.format("%.2f", total));
        out.put("num", String.valueOf(rows.size()));
        out.put("data", page(q, rows, "refuseId"));
        return out;
    }

    static Object collectionList(Request q, Store s) {
        s.user(q);
        return page(q, s.filter("collection_orders", r -> (q.p("state").isEmpty() || eq(r, "state", q.p("state")))
                && has(r, "name", q.p("name")) && has(r, "shopName", q.p("shopName")) && has(r, "contactName", q.p("contactName")) && has(r, "userName", q.p("userName"))
                && inDates(r, "createDate", q.p("startDate"), q.p("endDate"))), null);
    }

    static Object imprestList(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> rows = s.filter("imprest_orders", r -> (q.p("state").isEmpty() || eq(r, "orderState", q.p("state")))
                && has(r, "orderName", q.p("orderName")) && has(r, "shopName", q.p("shopName"))
                && has(r, "contactName", q.p("contactName")) && has(r, "createUser", q.p("userName"))
                && inDates(r, "createDate", q.p("startDate"), q.p("endDate")));
        List<Map<String, Object>> out = page(q, rows, "orderId");
        for (Map<String, Object> r : out) r.put("state", r.get("orderState"));
        return one("data", out);
    }

    /** Goods-receiving and trunk-line orders: name, product name/barcode, state, date range. */
    static Object cargoList(Request q, Store s, String kind) {
        s.user(q);
        return page(q, s.filter(kind, r -> (q.p("state").isEmpty() || eq(r, "state", q.p("state")))
                && has(r, "name", q.p("name")) && hasLine(r, "products", "name", q.p("productName"))
                && hasLine(r, "products", "barcode", q.p("barcode"))
                && inDates(r, "date", q.p("startDate"), q.p("endDate"))), null);
    }

    static Object indentList(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> out = page(q, s.filter("indent_orders", r -> (q.p("state").isEmpty() || eq(r, "orderState", q.p("state")))
                && (q.p("type").isEmpty() || eq(r, "orderType", q.p("type")))
                && has(r, "orderName", q.p("orderName")) && has(r, "shopName", q.p("shopName"))
                && has(r, "shopContact", q.p("contactName")) && hasLine(r, "productData", "productName", q.p("productName"))
                && hasLine(r, "productData", "barcode", q.p("barcode"))
                && inDates(r, "createDate", q.p("startDate"), q.p("endDate"))), "orderId");
        for (Map<String, Object> r : out) {
            r.put("state", r.get("orderState"));
            r.put("type", r.get("orderType"));
        }
        return one("data", out);
    }

    // ---- actions

    /** Moves the order from one of the states in from to state to, recording who did it and when. */
    static Object act(Request q, Store s, String kind, String key, int to, String reasonKey, int... from) {
        Map<String, Object> u = s.user(q);
        Map<String, Object> r = s.get(kind, q.p("id"));
        boolean ok = false;
        for (int f : from) ok |= eq(r, key, String.valueOf(f));
        if (!ok) throw new ApiError("单据当前状态不能进行该操作");
        Date now = new Date();
        String who = Store.str(u.get("userName")), day = new SimpleDateFormat("yyyy-MM-dd").format(now),
                time = new SimpleDateFormat("HH:mm:ss").format(now);
        r.put(key, (long) to);
        boolean cancel = reasonKey.startsWith("cancel");
        for (String p : cancel ? new String[] {"cancel", "operator"} : new String[] {"operator", "confirm"}) {
            r.put(p + "User", who);
            r.put(p + "Date", day);
            r.put(p + "Time", time);
        }
        if (!reasonKey.isEmpty()) r.put(reasonKey, q.p(q.params.containsKey("reson") ? "reson" : "reason"));
        return new LinkedHashMap<>();
    }

    /**
     * An imprest order counts once approved (审核通过, or a submit stored approved): its 预收金额 (amountTotal, the
     * amount paid; the gift is recorded on the order but not added) goes onto its shop's prepaid balance.
     */
    static void approved(Store s, Map<String, Object> o) {
        Map<String, Object> shop = s.find("shops", "id", o.get("shopId"));
        if (shop != null) shop.put("shopImprest", String.format("%.2f", num(shop.get("shopImprest")) + num(o.get("amountTotal"))));
    }

    // ---- indent order pick-up (提货)

    /** The sale orders picked up from an indent order, filtered by type, order name and date. */
    static Object pickUps(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : lines(s.get("indent_orders", q.p("id")), "pickUps")) {
            String type = q.p("orderType");
            if ((type.isEmpty() || "0".equals(type) || eq(p, "orderType", type)) && has(p, "orderName", q.p("orderName"))
                    && inDates(p, "createDate", q.p("beginDate"), q.p("endDate"))) out.add(p);
        }
        return one("data", out);
    }

    /** Categories of the order's goods that still have something to pick up. */
    static Object pickCategories(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : lines(s.get("indent_orders", q.p("id")), "productData")) {
            if (num(l.get("remainQty")) <= 0 && "1".equals(q.p("tag"))) continue;
            if (out.stream().noneMatch(c -> eq(c, "id", Store.str(l.get("categoryId"))))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", l.get("categoryId"));
                c.put("name", l.get("categoryName"));
                out.add(c);
            }
        }
        if (out.isEmpty()) throw new ApiError("没有相关信息");
        return one("data", out);
    }

    /** The order's goods of one category (keyword on name/barcode) as products with one unit each, priced as ordered, with what is left to pick up. */
    static Object pickProducts(Request q, Store s) {
        s.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : lines(s.get("indent_orders", q.p("id")), "productData")) {
            String k = q.p("keywords");
            if (!eq(l, "categoryId", q.p("categoryId")) || (!has(l, "productName", k) && !has(l, "barcode", k))) continue;
            if (num(l.get("remainQty")) <= 0 && "1".equals(q.p("tag"))) continue;
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("id", l.get("unitId"));
            unit.put("name", l.get("unitName"));
            unit.put("money", num(l.get("productPrice")));
            unit.put("times", 1);
            Map<String, Object> prod = s.find("products", "barcode", l.get("barcode"));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("price", Store.str(l.get("productPrice")));
            p.put("uomName", l.get("unitName"));
            p.put("uomChange", "1" + Store.str(l.get("unitName")));
            p.put("standard", prod == null ? "" : prod.get("standard"));
            p.put("id", l.get("productId"));
            p.put("name", l.get("productName"));
            p.put("barcode", l.get("barcode"));
            p.put("mainImg", l.get("mainImg"));
            p.put("img", l.get("mainImg"));
            p.put("stock", (long) num(l.get("remainQty")));
            p.put("productTotalQty", (long) num(l.get("remainQty")));
            p.put("remainQty", Store.str(l.get("remainQty")));
            p.put("uomData", List.of(unit));
            out.add(p);
        }
        return one("data", Store.page(out, q.i("page", 1), q.i("size", 0)));
    }

    /**
     * Turns picked goods (productList: lines with productId, isFree, productQty, uomTimes, uomPrice) into a sale order:
     * sold lines lower the remaining quantity and, for an amount order, the remaining amount.
     */
    static Object pickUp(Request q, Store s) {
        Map<String, Object> u = s.user(q);
        Map<String, Object> r = s.get("indent_orders", q.p("id"));
        if (!eq(r, "orderState", "2") && !eq(r, "orderState", "3")) throw new ApiError("订货单当前状态不能提货");
        List<Map<String, Object>> picked = Store.GSON.fromJson(q.p("productList").isEmpty() ? "[]" : q.p("productList"),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        if (picked.isEmpty()) throw new ApiError("请选择商品");
        Map<String, Double> qty = new LinkedHashMap<>();
        double amount = 0;
        for (Map<String, Object> p : picked) {
            if (!"0".equals(Store.str(p.get("isFree")))) continue;
            qty.merge(Store.str(p.get("productId")), num(p.get("productQty")) * Math.max(1, num(p.get("uomTimes"))), Double::sum);
            amount += num(p.get("productQty")) * num(p.get("uomPrice"));
        }
        List<Map<String, Object>> goods = lines(r, "productData");
        for (Map.Entry<String, Double> e : qty.entrySet()) {
            Map<String, Object> l = goods.stream().filter(g -> eq(g, "productId", e.getKey())).findFirst()
                    .orElseThrow(() -> new ApiError("商品不在订货单中: " + e.getKey()));
            if (e.getValue() > num(l.get("remainQty"))) throw new ApiError(l.get("productName") + " 提货数量超过未提货数量");
        }
        boolean byAmount = eq(r, "orderType", "1");
        if (byAmount && amount > num(r.get("remainTotal")) + 1e-6) throw new ApiError("提货金额超过剩余可下订金额");
        double left = 0;
        for (Map<String, Object> l : goods) {
            double rest = num(l.get("remainQty")) - qty.getOrDefault(Store.str(l.get("productId")), 0.0);
            l.put("remainQty", Store.str(rest));
            left += rest;
        }
        if (byAmount) r.put("remainTotal", String.format("%.2f", num(r.get("remainTotal")) - amount));
        r.put("orderState", left > 0 ? 3L : 4L);
        List<Map<String, Object>> pickUps = lines(r, "pickUps");
        Map<String, Object> sale = new LinkedHashMap<>();
        Date now = new Date();
        sale.put("orderId", Store.str(r.get("id")) + "-" + (pickUps.size() + 1));
        sale.put("orderType", 1L);
        sale.put("orderName", "XS" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + (pickUps.size() + 1));
        sale.put("orderState", "待审核");
        sale.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        sale.put("amountTotal", String.format("%.2f", amount));
        sale.put("createUser", u.get("userName"));
        sale.put("countermanId", q.p("countermanId"));
        sale.put("remarkInfo", q.p("remarkInfo"));
        sale.put("lines", picked);
        pickUps.add(sale);
        return new LinkedHashMap<>();
    }

    // ---- helpers

    /** A page (page/size params) of copies of the rows, each also carrying its id under idKey when given. */
    static List<Map<String, Object>> page(Request q, List<Map<String, Object>> rows, String idKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Store.page(rows, q.i("page", 1), q.i("size", 0))) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            if (idKey != null) c.put(idKey, Store.str(r.get("id")));
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> lines(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (!(v instanceof List)) r.put(key, v = new ArrayList<Map<String, Object>>());
        return (List<Map<String, Object>>) v;
    }

    static boolean eq(Map<String, Object> r, String key, String value) {
        return Store.str(r.get(key)).equals(value);
    }

    /** Empty keyword, or the field contains it. */
    static boolean has(Map<String, Object> r, String key, String keyword) {
        return keyword.isEmpty() || Store.str(r.get(key)).contains(keyword);
    }

    static boolean hasLine(Map<String, Object> r, String list, String key, String keyword) {
        return keyword.isEmpty() || lines(r, list).stream().anyMatch(l -> has(l, key, keyword));
    }

    /** The record's yyyy-MM-dd date (the field's first ten characters) lies in [from, to]; empty ends are open. */
    static boolean inDates(Map<String, Object> r, String key, String from, String to) {
        String d = Store.str(r.get(key));
        d = d.length() > 10 ? d.substring(0, 10) : d;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(Store.str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
