package com.example.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Order lists, details and actions (issue 6): sale, return, back, back-to-warehouse, delivery and retail orders.
 * Lists are filtered by the posted params and paged; actions change the stored order.
 */
public final class OrderEndpoints {
    private OrderEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/sale/getSaleList", (q, s) -> list(s.all("sale_orders"), q, "name", "orderDate",
                "customState", "customState", "orderState", "payState", "orderKind", "orderKind", "isOrders", "isOrders",
                "deliveryType", "deliveryType", "floorKind", "floorKind"));
        r.add("/appSupplier/sale/getSaleData", (q, s) -> saleDetail(s.get("sale_orders", q.p("id"))));
        r.add("/appSupplier/sale/confirmSaleData", (q, s) -> move(s, "sale_orders", q.p("id"), "customState", -2, -1, "只有待提交的订单可以提交"));
        r.add("/appSupplier/sale/checkSaleData", (q, s) -> move(s, "sale_orders", q.p("id"), "customState", -5, -2, "只有待审核的订单可以审核"));
        r.add("/appSupplier/sale/cancelSaleData", OrderEndpoints::saleCancel);
        r.add("/appSupplier/sale/putPayData", OrderEndpoints::salePay);
        r.add("/appSupplier/sale/reloadSaleData", (q, s) -> reload(s.get("sale_orders", q.p("id"))));
        r.add("/appSupplier/sale/applyReturnOrder", OrderEndpoints::saleApplyReturn);
        r.add("/appSupplier/sale/printSaleData", (q, s) -> salePrint(s, s.get("sale_orders", q.p("id"))));
    }

    // ---------- shared ----------

    /**
     * Records of a collection matching the request: text params orderName/shopName/productName (contains), the
     * date range startDate..endDate on dateKey, and pairs (param, field) compared for equality unless the param is
     * empty or "0"; then paged by page/size. Answer: {total (amount sum), num, data}.
     */
    static Map<String, Object> list(List<Map<String, Object>> all, Request q, String nameKey, String dateKey, String... eq) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if (!has(r, nameKey, q.p("orderName")) || !has(r, "shopName", q.p("shopName"))) continue;
            if (!q.p("productName").isEmpty() && !Store.GSON.toJson(r.get(lines(r))).contains(q.p("productName"))) continue;
            String d = Store.str(r.get(dateKey));
            d = d.length() > 10 ? d.substring(0, 10) : d;
            if (!q.p("startDate").isEmpty() && d.compareTo(q.p("startDate")) < 0) continue;
            if (!q.p("endDate").isEmpty() && d.compareTo(q.p("endDate")) > 0) continue;
            boolean ok = true;
            for (int i = 0; i < eq.length; i += 2) {
                String v = q.p(eq[i]);
                if (!v.isEmpty() && !v.equals("0") && !v.equals(Store.str(r.get(eq[i + 1])))) ok = false;
            }
            if (ok) hits.add(r);
        }
        hits.sort((a, b) -> Store.str(b.get(dateKey)).compareTo(Store.str(a.get(dateKey))));
        double total = 0;
        for (Map<String, Object> r : hits) total += num(r.get("amountTotal"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", money(total));
        out.put("num", String.valueOf(hits.size()));
        out.put("data", Store.page(hits, q.i("page", 1), q.i("size", 0)));
        return out;
    }

    static String lines(Map<String, Object> r) {
        return r.containsKey("productData") ? "productData" : "productInfo";
    }

    static boolean has(Map<String, Object> r, String key, String part) {
        return part.isEmpty() || Store.str(r.get(key)).contains(part);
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

    /** Moves the order's state field from one value to another, else the error message. */
    static Object move(Store s, String coll, String id, String key, int from, int to, String error) {
        Map<String, Object> r = s.get(coll, id);
        if ((int) num(r.get(key)) != from) throw new ApiError(error);
        r.put(key, (long) to);
        return new LinkedHashMap<>();
    }

    static Map<String, Object> copy(Map<String, Object> r) {
        return new LinkedHashMap<>(r);
    }

    // ---------- sale orders ----------

    static final String[] PAY = {"", "未收款", "已收款", "已取消", "部分收款"};
    static final String[] KIND = {"", "普通", "自提", "城区"};
    static final String[] TYPE = {"", "业务员下单", "客户下单", "平台下单", "后台下单"};

    static String pick(String[] names, Object code) {
        int i = (int) num(code);
        return i > 0 && i < names.length ? names[i] : "";
    }

    /** SaleOrderDetailBean: the stored order with its codes as the texts the detail screen shows. */
    static Object saleDetail(Map<String, Object> r) {
        Map<String, Object> d = copy(r);
        d.put("orderId", Store.str(r.get("id")));
        d.put("orderName", r.get("name"));
        d.put("orderState", r.get("customState"));
        d.put("createDate", r.get("orderDate"));
        d.put("payState", pick(PAY, r.get("payState")));
        d.put("orderKind", pick(KIND, r.get("orderKind")));
        d.put("orderType", pick(TYPE, r.get("orderType")));
        return d;
    }

    /** flag 0 cancels (reason kept), flag 1 cancels to order again; finished or cancelled orders cannot be. */
    static Object saleCancel(Request q, Store s) {
        Map<String, Object> r = s.get("sale_orders", q.p("id"));
        int st = (int) num(r.get("customState"));
        if (st == -3 || st == 5) throw new ApiError("订单已" + (st == 5 ? "完成" : "取消") + "，不能取消");
        r.put("customState", -3L);
        r.put("cancelReason", q.p("reason"));
        return new LinkedHashMap<>();
    }

    /** thisPay (cash) + cashPay (online) + smallMoney (when smallSwitch 1) is taken off the balance. */
    static Object salePay(Request q, Store s) {
        Map<String, Object> r = s.get("sale_orders", q.p("id"));
        if ((int) num(r.get("customState")) == -3) throw new ApiError("订单已取消，不能收款");
        double pay = num(q.p("thisPay")) + num(q.p("cashPay"));
        double small = "1".equals(q.p("smallSwitch")) ? num(q.p("smallMoney")) : 0;
        double balance = num(r.get("balanceTotal"));
        if (pay + small <= 0) throw new ApiError("请输入收款金额");
        if (pay + small > balance + 0.001) throw new ApiError("收款金额超过剩余应收 ¥" + money(balance));
        balance -= pay + small;
        r.put("payMoney", money(num(r.get("payMoney")) + pay));
        r.put("smallMoney", money(num(r.get("smallMoney")) + small));
        r.put("balanceTotal", money(balance));
        r.put("payState", balance < 0.001 ? 2L : 4L);
        if (!q.p("note").isEmpty()) r.put("remarksInfo", q.p("note"));
        return new LinkedHashMap<>();
    }

    /** ReloadSaleOrderDetailBean: {data: the order's shop and salesman, product: its lines with units (uomData)}. */
    @SuppressWarnings("unchecked")
    static Object reload(Map<String, Object> r) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"shopId", "shopName", "countermanId", "amountTotal", "remarksInfo", "deliveryType"}) d.put(k, r.get(k));
        d.put("countermanName", r.get("salesmanName"));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> line : (List<Map<String, Object>>) r.getOrDefault(lines(r), new ArrayList<>())) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", line.getOrDefault("productId", line.get("barcode")));
            p.put("name", line.get("productName"));
            p.put("barcode", line.get("barcode"));
            p.put("standard", line.get("productStandard"));
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> u : (List<Map<String, Object>>) line.getOrDefault("data", new ArrayList<>())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", u.get("type"));
                m.put("price", num(u.get("price")));
                m.put("money", num(u.get("price")));
                m.put("qty", (int) num(u.get("qty")));
                units.add(m);
            }
            p.put("uomData", units);
            products.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", d);
        out.put("product", products);
        return out;
    }

    /** A sorted order (state 2) goes to "待回库" (-4) with the reason. */
    static Object saleApplyReturn(Request q, Store s) {
        Map<String, Object> r = s.get("sale_orders", q.p("id"));
        if ((int) num(r.get("customState")) != 2) throw new ApiError("只有已分拣的订单可以申请回库");
        r.put("customState", -4L);
        r.put("applyReason", q.p("reason"));
        return new LinkedHashMap<>();
    }

    /** PrintOrderInfoBean.ResultInfo: {data: header, product: one row per line and unit}. */
    @SuppressWarnings("unchecked")
    static Object salePrint(Store s, Map<String, Object> r) {
        Map<String, Object> u = s.all("users").isEmpty() ? new LinkedHashMap<>() : s.all("users").get(0);
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("orderName", r.get("name"));
        h.put("shopName", r.get("shopName"));
        h.put("createDate", r.get("orderDate"));
        h.put("printTime", r.get("orderDate"));
        h.put("supplierName", u.get("storName"));
        h.put("countermanName", r.get("salesmanName"));
        h.put("operatorName", r.get("createName"));
        h.put("payState", pick(PAY, r.get("payState")));
        h.put("orderKind", pick(KIND, r.get("orderKind")));
        h.put("remarksInfo", r.get("remarksInfo"));
        h.put("amountTotal", num(r.get("amountTotal")));
        h.put("balanceMoney", num(r.get("balanceTotal")));
        List<Map<String, Object>> rows = new ArrayList<>();
        int qty = 0;
        for (Map<String, Object> line : (List<Map<String, Object>>) r.getOrDefault(lines(r), new ArrayList<>())) {
            for (Map<String, Object> unit : (List<Map<String, Object>>) line.getOrDefault("data", new ArrayList<>())) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("name", line.get("productName"));
                p.put("barcode", line.get("barcode"));
                p.put("standard", line.get("productStandard"));
                p.put("uomName", unit.get("type"));
                p.put("qty", (int) num(unit.get("qty")));
                p.put("price", num(unit.get("price")));
                p.put("subtotal", num(unit.get("subtotal")));
                p.put("isFree", "1");
                qty += (int) num(unit.get("qty"));
                rows.add(p);
            }
        }
        h.put("productQty", qty);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", h);
        out.put("product", rows);
        return out;
    }
}
