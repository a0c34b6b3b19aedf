/*
 * Every list call goes through list(), which filters, sorts newest first on the date field, sums
 * amountTotal and pages; view() then reshapes each row on the page. Every state change goes
 * through move(), which throws ApiError unless the stored state equals the expected one.
 * returns(), retails() and backs() fill in a default state for records that lack one, so handlers
 * call them before reading or moving those records. sendPut lowers the delivery order's left
 * counts and stores the shipment as a new sale order built by CreateEndpoints.newSale.
 */
package com.example.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Order lists, details and actions: sale, return, back, back-to-warehouse, delivery and retail orders.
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
        r.add("/appSupplier/sale/reloadSaleData", (q, s) -> reload(s, s.get("sale_orders", q.p("id"))));
        r.add("/appSupplier/sale/applyReturnOrder", OrderEndpoints::saleApplyReturn);
        r.add("/appSupplier/sale/printSaleData", (q, s) -> salePrint(s, s.get("sale_orders", q.p("id"))));

        r.add("/appSupplier/abnormal/getAbnormalList", (q, s) -> view(list(returns(s), q, "orderName", "createDate",
                "orderState", "orderState", "orderKind", "orderKind", "deliveryType", "deliveryType"), OrderEndpoints::returnRow));
        r.add("/appSupplier/abnormal/getAbnormalDetail", (q, s) -> returnDetail(ret(s, q)));
        r.add("/appSupplier/abnormal/confirmAbnormalData", (q, s) -> move(s, "return_orders", Store.str(ret(s, q).get("id")), "orderState", 1, 2, "只有待提交的退货单可以提交"));
        r.add("/appSupplier/abnormal/cancelAbnormal", OrderEndpoints::returnCancel);
        r.add("/appSupplier/abnormal/reloadAbnormalInfo", (q, s) -> reload(s, ret(s, q)));
        r.add("/appSupplier/abnormal/changeDeliveryType", (q, s) -> {
            Map<String, Object> o = ret(s, q);
            if ((int) num(o.get("orderState")) != 1) throw new ApiError("只有待提交的退货单可以更改取货");
            o.put("deliveryType", q.p("deliveryType"));
            return new LinkedHashMap<>();
        });
        r.add("/appSupplier/abnormal/printAbnormalOrder", (q, s) -> salePrint(s, ret(s, q)));
        r.add("/appSupplier/abnormal/printAbnormalNum", (q, s) -> {
            Map<String, Object> o = ret(s, q);
            o.put("printNum", (long) num(o.get("printNum")) + 1);
            return new LinkedHashMap<>();
        });

        r.add("/appSupplier/shopOrder/getShopOrderList", (q, s) -> view(list(s.all("send_orders"), q, "orderName", "createDate",
                "orderState", "orderState", "orderType", "orderType"), OrderEndpoints::sendRow));
        r.add("/appSupplier/shopOrder/getShopOrderDetail", (q, s) -> sendDetail(s.get("send_orders", q.p("id"))));
        r.add("/appSupplier/shopOrder/cancelShopOrder", (q, s) -> sendEnd(q, s, 1, 4, "cancelReason", "只有待发货的订单可以取消"));
        r.add("/appSupplier/shopOrder/aheadFinish", (q, s) -> sendEnd(q, s, 2, 3, "finishMsg", "只有发货中的订单可以提前完结"));
        r.add("/appSupplier/shopOrder/checkOrderState", (q, s) -> {
            int st = (int) num(s.get("send_orders", q.p("orderId")).get("orderState"));
            if (st != 1 && st != 2) throw new ApiError("订单已" + (st == 3 ? "发货" : "取消") + "，不能发货");
            return new LinkedHashMap<>();
        });
        r.add("/appSupplier/shopOrder/applyOrder", (q, s) -> sendApply(s, s.get("send_orders", q.p("id"))));
        r.add("/appSupplier/shopOrder/putSaleOrder", OrderEndpoints::sendPut);

        r.add("/appSupplier/retail/getRetailOrderList", (q, s) -> view(list(retails(s), q, "orderName", "createDate",
                "orderState", "orderState", "payState", "payType"), OrderEndpoints::retailRow));
        r.add("/appSupplier/retail/getRetailOrderDetail", (q, s) -> retailDetail(retail(s, q)));
        r.add("/appSupplier/retail/confirmRetailData", (q, s) -> move(s, "retail_orders", Store.str(retail(s, q).get("id")), "orderState", 1, 2, "只有待提交的零售单可以提交"));
        r.add("/appSupplier/back/getBackList", (q, s) -> view(list(backs(s), q, "orderName", "createDate", "stateId", "stateId"),
                OrderEndpoints::backRow).get("data"));
        r.add("/appSupplier/back/getBackDetail", (q, s) -> backDetail(back(s, q)));
        r.add("/appSupplier/back/cancelBackOrder", (q, s) -> {
            Map<String, Object> o = s.get("back_orders", q.p("id"));
            backs(s);
            move(s, "back_orders", q.p("id"), "stateId", 1, 4, "只有待提取的还货单可以取消");
            o.put("cancelReason", "1".equals(q.p("flag")) ? "重新下单" : "");
            return new LinkedHashMap<>();
        });
        r.add("/appSupplier/back/reloadBackOrder", (q, s) -> reload(s, back(s, q)));
        r.add("/appSupplier/back/getBackInfo", (q, s) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", rows(back(s, q), "extractions"));
            return out;
        });
        r.add("/appSupplier/back/printBackNum", (q, s) -> {
            Map<String, Object> o = back(s, q);
            o.put("printNum", (long) num(o.get("printNum")) + 1);
            return new LinkedHashMap<>();
        });

        r.add("/appSupplier/r/backStoreList", (q, s) -> {
            List<Map<String, Object>> hits = s.filter("back_library_orders", b -> has(b, "returnName", q.p("returnOrderName"))
                    && has(b, "saleOrderName", q.p("saleOrderName")) && has(b, "shop", q.p("shopName"))
                    && (q.p("state").isEmpty() || q.p("state").equals("0") || q.p("state").equals(Store.str(b.get("state"))))
                    && (q.p("floor").isEmpty() || q.p("floor").equals(Store.str(b.get("floor"))))
                    && OrderMoreEndpoints.inDates(b, "createDate", q.p("startDate"), q.p("endDate")));
            hits.sort((a, b) -> Store.str(b.get("createDate")).compareTo(Store.str(a.get("createDate"))));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", Store.page(hits, q.i("page", 1), q.i("size", 0)));
            return out;
        });
        r.add("/appSupplier/r/backStoreInfo", (q, s) -> {
            Map<String, Object> b = new LinkedHashMap<>(s.get("back_library_orders", q.p("id")));
            b.put("floor", "1".equals(Store.str(b.get("floor"))) ? "共享仓" : "商行仓");
            return b;
        });
        r.add("/appSupplier/retail/cancelRetailOrder", (q, s) -> move(s, "retail_orders", Store.str(retail(s, q).get("id")), "orderState", 1, 3, "只有待提交的零售单可以取消"));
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
            if (!has(r, nameKey, q.p("orderName").isEmpty() ? q.p("name") : q.p("orderName")) || !has(r, "shopName", q.p("shopName"))) continue;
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
    static final String[] TYPE = {"", "PC", "经销商", "业务员", "门店"};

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
        Map<String, Object> shop = s.find("shops", "id", r.get("shopId")); // paid on 赊账 / 预收款: the amount goes back
        double paid = num(r.get("payMoney"));
        if (shop != null && "赊账".equals(r.get("paymentMethod"))) shop.put("useCredit", money(num(shop.get("useCredit")) - paid));
        if (shop != null && "预收款".equals(r.get("paymentMethod"))) shop.put("shopImprest", money(num(shop.get("shopImprest")) + paid));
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

    /**
     * ReloadSaleOrderDetailBean: {data: the order's shop and salesman, product: its lines with units (uomData), each
     * unit with its id and its sold (qty), gift (free), display (show) and exchange counts}. Lines come from the
     * posted productList, or for seeded orders from productData (one sold unit per entry, named by its type).
     */
    @SuppressWarnings("unchecked")
    static Object reload(Store s, Map<String, Object> r) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"shopId", "shopName", "countermanId", "amountTotal", "remarksInfo", "deliveryType"}) d.put(k, r.get(k));
        d.put("countermanName", r.get("salesmanName"));
        Map<String, Object> shop = s.find("shops", "id", r.get("shopId"));
        d.put("shopCredit", CreateEndpoints.creditLeft(shop));
        d.put("shopImprest", shop == null ? "0" : Store.str(shop.get("shopImprest")));
        List<Map<String, Object>> posted = (List<Map<String, Object>>) r.get("productList");
        if (posted == null) {
            posted = new ArrayList<>();
            for (Map<String, Object> line : (List<Map<String, Object>>) r.getOrDefault(lines(r), new ArrayList<>())) {
                Map<String, Object> p = s.find("products", "barcode", line.get("barcode"));
                for (Map<String, Object> u : (List<Map<String, Object>>) line.getOrDefault("data", new ArrayList<>())) {
                    posted.add(Map.of("productId", Store.str(p == null ? line.get("barcode") : p.get("id")),
                            "productName", Store.str(line.get("productName")), "uomName", Store.str(u.get("type")),
                            "uomPrice", Store.str(u.get("price")), "productQty", Store.str(u.get("qty")), "isFree", "0"));
                }
            }
        }
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        for (Map<String, Object> l : posted) {
            Map<String, Object> x = s.find("products", "id", l.get("productId"));
            Map<String, Object> p = products.computeIfAbsent(Store.str(l.get("productId")), id -> {
                Map<String, Object> m = CreateEndpoints.productRow(s, x); // the add-product dialog reads the product's own fields
                m.put("id", id);
                m.put("name", x == null ? l.get("productName") : x.get("name"));
                m.put("barcode", x == null ? "" : x.get("barcode"));
                m.put("standard", x == null ? "" : x.get("standard"));
                m.put("uomData", new ArrayList<Map<String, Object>>());
                return m;
            });
            String name = Store.str(l.get("uomName"));
            List<Map<String, Object>> units = (List<Map<String, Object>>) p.get("uomData");
            Map<String, Object> m = units.stream().filter(u -> name.equals(u.get("name"))).findFirst().orElse(null);
            if (m == null) {
                Map<String, Object> uom = x == null ? null : ((List<Map<String, Object>>) x.getOrDefault("uomData", new ArrayList<>())).stream()
                        .filter(u -> name.equals(Store.str(u.get("name")))).findFirst().orElse(null);
                units.add(m = new LinkedHashMap<>());
                m.put("id", Store.str(l.getOrDefault("uomId", uom == null ? name : uom.get("id"))));
                m.put("name", name);
                m.put("times", (int) num(l.getOrDefault("uomTimes", uom == null ? 1 : uom.get("times"))));
                m.put("price", num(l.get("uomPrice")));
                m.put("money", num(l.get("uomPrice")));
            }
            String count = Map.of("1", "free", "3", "show", "4", "exchange").getOrDefault(Store.str(l.get("isFree")), "qty");
            m.put(count, (int) num(m.get(count)) + (int) num(l.get("productQty")));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", d);
        out.put("product", new ArrayList<>(products.values()));
        return out;
    }

    /** A sorted order (state 2) goes to "待回库" (-4) with the reason. */
    static Object saleApplyReturn(Request q, Store s) {
        Map<String, Object> r = s.get("sale_orders", q.p("id"));
        if ((int) num(r.get("customState")) != 2) throw new ApiError("只有已分拣的订单可以申请回库");
        r.put("customState", -4L);
        r.put("applyReason", q.p("reason"));
        Map<String, Object> shop = s.find("shops", "id", r.get("shopId"));
        Map<String, Object> b = new LinkedHashMap<>();
        long id = s.nextId("back_library_orders", "id");
        b.put("id", String.valueOf(id));
        b.put("returnName", "HK" + CreateEndpoints.today().replaceAll("\\D", "").substring(0, 8) + String.format("%04d", id));
        b.put("saleOrderName", r.getOrDefault("name", r.get("orderName")));
        b.put("saleOrderId", Store.str(r.get("id")));
        b.put("shop", r.get("shopName"));
        b.put("shopNum", r.get("shopNo"));
        b.put("shopUser", r.get("shopContact"));
        b.put("shopUserTel", r.get("shopTel"));
        b.put("shopUserOtherTel", r.get("otherTel"));
        b.put("shopAddress", shop == null ? "" : shop.get("shopAddress"));
        b.put("img", r.get("shopImage"));
        b.put("floor", Store.str(r.getOrDefault("floorKind", "1")));
        b.put("state", "1");
        b.put("createDate", CreateEndpoints.today());
        b.put("applyReson", q.p("reason"));
        b.put("refuseReson", "");
        s.add("back_library_orders", b);
        return new LinkedHashMap<>();
    }

    /**
     * PrintOrderInfoBean.ResultInfo: {data: header, product: one row per line and unit}. Orders made by the create
     * screens (and return orders) keep their posted lines (productList); the seeded sale orders their productData.
     */
    static Object salePrint(Store s, Map<String, Object> r) {
        Map<String, Object> u = s.all("users").isEmpty() ? new LinkedHashMap<>() : s.all("users").get(0);
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("orderName", r.getOrDefault("name", r.get("orderName")));
        h.put("shopName", r.get("shopName"));
        h.put("createDate", r.getOrDefault("orderDate", r.get("createDate")));
        h.put("printTime", h.get("createDate"));
        h.put("supplierName", u.get("storName"));
        h.put("countermanName", r.get("salesmanName"));
        h.put("operatorName", r.get("createName"));
        h.put("payState", pick(PAY, r.get("payState")));
        h.put("orderKind", pick(KIND, r.get("orderKind")));
        h.put("remarksInfo", r.get("remarksInfo"));
        h.put("amountTotal", num(r.get("amountTotal")));
        h.put("balanceMoney", num(r.get("balanceTotal")));
        h.put("amountTotalOld", money(num(r.get("amountTotal"))));
        h.put("addressStreet", Store.str(r.get("shopAddress")));
        h.put("supplierTel", Store.str(u.get("phone")));
        h.put("supplierAddress", "");
        h.put("businessScope", Store.str(u.get("businessScope")));
        h.put("bannerWord", "");
        h.put("amountWords", "");
        h.put("deliveryType", Store.str(r.get("deliveryType")));
        h.put("floorKind", Store.str(r.get("floorKind")));
        h.put("fromStock", "");
        h.put("licensePlate", Store.str(r.get("licensePlate")));
        List<Map<String, Object>> out = new ArrayList<>();
        int qty = 0;
        if (r.get("productList") instanceof List) {
            for (Map<String, Object> l : rows(r, "productList")) {
                Map<String, Object> prod = s.find("products", "id", l.get("productId"));
                int n = (int) num(l.get("productQty"));
                boolean sold = "0".equals(Store.str(l.get("isFree")));
                out.add(printRow(prod == null ? l.get("productName") : prod.get("name"), prod == null ? "" : prod.get("barcode"),
                        prod == null ? "" : prod.get("standard"), l.get("uomName"), n, num(l.get("uomPrice")),
                        sold ? n * num(l.get("uomPrice")) : 0, Store.str(l.get("isFree"))));
                qty += n;
            }
        } else {
            for (Map<String, Object> line : rows(r, lines(r))) {
                for (Map<String, Object> unit : rows(line, "data")) {
                    int n = (int) num(unit.get("qty"));
                    out.add(printRow(line.get("productName"), line.get("barcode"), line.get("productStandard"), unit.get("type"), n,
                            num(unit.get("price")), num(unit.get("subtotal")), "1"));
                    qty += n;
                }
            }
        }
        h.put("productQty", qty);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", h);
        res.put("product", out);
        return res;
    }

    static Map<String, Object> printRow(Object name, Object barcode, Object standard, Object uom, int qty, double price, double subtotal, String isFree) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("barcode", barcode);
        p.put("standard", standard);
        p.put("uomName", uom);
        p.put("qty", qty);
        p.put("price", price);
        p.put("subtotal", subtotal);
        p.put("isFree", isFree);
        p.put("subtotalOld", subtotal);
        p.put("note", "");
        return p;
    }

    // ---------- shared by the kinds below ----------

    /** The list answer with each row of its page shown through v. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Map<String, Object> out, java.util.function.Function<Map<String, Object>, Map<String, Object>> v) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) out.get("data")) rows.add(v.apply(r));
        out.put("data", rows);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Map<String, Object> r, String key) {
        Object v = r.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** Header fields every kind's row and detail show: id, name, date, shop, amount and number of kinds of goods. */
    static Map<String, Object> head(Map<String, Object> r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", Store.str(r.get("id")));
        for (String k : new String[] {"orderName", "createDate", "amountTotal", "shopName", "shopImage", "shopNo"}) d.put(k, Store.str(r.get(k)));
        d.put("productKind", String.valueOf(rows(r, "productData").size()));
        return d;
    }

    /** The quantities of a stored line's units ("2箱 + 3瓶"). */
    static String qtys(Map<String, Object> line) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> u : rows(line, "data")) b.append(b.length() > 0 ? " + " : "").append(Store.str(u.get("qty")));
        return b.toString();
    }

    // ---------- return orders ----------

    /** Orders made by the create screen carry state "1" (submitted) or "0" (saved): states 2 and 1. */
    static List<Map<String, Object>> returns(Store s) {
        for (Map<String, Object> r : s.all("return_orders")) r.putIfAbsent("orderState", "1".equals(Store.str(r.get("state"))) ? 2L : 1L);
        return s.all("return_orders");
    }

    static Map<String, Object> ret(Store s, Request q) {
        returns(s);
        return s.get("return_orders", q.p("id"));
    }

    static Map<String, Object> returnRow(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("orderDate", r.get("createDate"));
        d.put("orderState", r.get("orderState"));
        d.put("orderType", r.getOrDefault("orderType", 3L));
        d.put("deliveryType", Store.str(r.get("deliveryType")));
        return d;
    }

    /** ReturnOrderDetailBean: stateId, the shop's contact, images as a list, one productInfo row per product. */
    static Object returnDetail(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("stateId", r.get("orderState"));
        d.put("orderType", Store.str(r.getOrDefault("orderType", 3L)));
        d.put("orderKind", (long) num(r.get("orderKind")));
        d.put("contactName", r.get("shopContact"));
        d.put("contactTel", r.get("shopTel"));
        d.put("cause", r.get("remarksInfo"));
        for (String k : new String[] {"otherTel", "createName", "salesmanName", "refuseTotal", "checkNote", "cancelReason", "deliveryType",
                "refundMethod", "driverName", "driverTel", "vehicleBrand", "licensePlate"}) d.put(k, Store.str(r.get(k)));
        Object img = r.get("imageList");
        d.put("imageList", img instanceof List ? img : Store.GSON.fromJson(Store.str(img).startsWith("[") ? Store.str(img) : "[]", List.class));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : rows(r, "productData")) {
            Map<String, Object> p = new LinkedHashMap<>();
            for (String k : new String[] {"productName", "barcode", "mainImg", "note", "inboundData", "refuseData"}) p.put(k, Store.str(l.get(k)));
            p.put("productImage", l.get("mainImg"));
            p.put("productData", qtys(l));
            p.put("priceTotal", l.get("saleTotal"));
            lines.add(p);
        }
        d.put("productInfo", lines);
        return d;
    }

    /** flag "1" cancels to order again; a pending (1) or unassigned (2) order becomes cancelled (-1). */
    static Object returnCancel(Request q, Store s) {
        Map<String, Object> r = ret(s, q);
        int st = (int) num(r.get("orderState"));
        if (st != 1 && st != 2) throw new ApiError("退货单已在处理中，不能取消");
        r.put("orderState", -1L);
        r.put("cancelReason", "1".equals(q.p("flag")) ? "重新下单" : q.p("reason"));
        return new LinkedHashMap<>();
    }

    // ---------- delivery (shop) orders ----------

    static Map<String, Object> sendRow(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("orderState", r.get("orderState"));
        d.put("orderType", r.get("orderType"));
        int n = 0;
        for (Map<String, Object> l : rows(r, "productData")) n += (int) num(l.get("productNum"));
        d.put("productNum", String.valueOf(n));
        return d;
    }

    /** SendCargoDetailBean: {data: the order, its goods with sent and left counts, the sale orders sent for it}. */
    static Object sendDetail(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        for (String k : new String[] {"otherTel", "note", "cancelReason", "finishMsg", "saleName", "paymentMethod", "operatorName"}) d.put(k, Store.str(r.get(k)));
        d.put("orderState", r.get("orderState"));
        d.put("orderType", pick(new String[] {"", "PC", "经销商", "业务员", "门店"}, r.get("orderType")));
        d.put("deliveryType", (long) num(r.get("deliveryType")));
        d.put("contactName", r.get("shopContact"));
        d.put("contactTel", r.get("shopTel"));
        d.put("productData", rows(r, "productData"));
        d.put("orderData", rows(r, "orderData"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", d);
        return out;
    }

    static Object sendEnd(Request q, Store s, int from, int to, String key, String error) {
        Map<String, Object> r = s.get("send_orders", q.p("id"));
        move(s, "send_orders", q.p("id"), "orderState", from, to, error);
        r.put(key, q.p("reason"));
        r.put("operatorName", s.user(q).get("userName"));
        return new LinkedHashMap<>();
    }

    /** SendOrderDetailBean: the shop's credit and imprest, and each product with what is left to send in its unit. */
    static Object sendApply(Store s, Map<String, Object> r) {
        Map<String, Object> shop = s.find("shops", "id", r.get("shopId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("shopId", Store.str(r.get("shopId")));
        d.put("shopCredit", CreateEndpoints.creditLeft(shop));
        d.put("shopImprest", shop == null ? "0" : Store.str(shop.get("shopImprest")));
        for (String k : new String[] {"countermanId", "remarksInfo", "deliveryType", "floorKind"}) d.put(k, Store.str(r.get(k)));
        d.put("countermanName", r.get("saleName"));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> l : rows(r, "productData")) {
            if (num(l.get("leaveNum")) <= 0) continue;
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", l.get("unitId"));
            u.put("name", l.get("unitName"));
            u.put("money", num(l.get("productPrice")));
            u.put("price", num(l.get("productPrice")));
            u.put("times", (long) Math.max(1, num(l.get("unitTimes"))));
            u.put("qty", (long) num(l.get("leaveNum")));
            Map<String, Object> p = CreateEndpoints.productRow(s, s.find("products", "id", l.get("productId")));
            p.put("id", Store.str(l.get("productId")));
            p.put("name", l.get("productName"));
            p.put("barcode", l.get("barcode"));
            p.put("mainImg", l.get("mainImg"));
            p.put("stock", (long) num(l.get("leaveNum")));
            p.put("uomData", List.of(u));
            products.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", d);
        out.put("product", products);
        return out;
    }

    /**
     * Ships goods (productList lines: productId, productQty, uomPrice, isFree) as a new sale order of the shop, built as
     * putNewSale builds one: each product's sent count grows and its left count falls; the order is 发货中 (2) until
     * nothing is left (3).
     */
    static Object sendPut(Request q, Store s) {
        s.user(q);
        Map<String, Object> r = s.get("send_orders", q.p("id"));
        int st = (int) num(r.get("orderState"));
        if (st != 1 && st != 2) throw new ApiError("订单当前状态不能发货");
        List<Map<String, Object>> lines = CreateEndpoints.lines(q);
        if (lines.isEmpty()) throw new ApiError("请选择商品");
        Map<String, Double> qty = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) {
            if (!"0".equals(Store.str(l.get("isFree")))) continue;
            qty.merge(Store.str(l.get("productId")), num(l.get("productQty")), Double::sum);
        }
        for (Map.Entry<String, Double> e : qty.entrySet()) {
            Map<String, Object> l = rows(r, "productData").stream().filter(g -> Store.str(g.get("productId")).equals(e.getKey())).findFirst()
                    .orElseThrow(() -> new ApiError("商品不在发货单中"));
            if (e.getValue() > num(l.get("leaveNum"))) throw new ApiError(l.get("productName") + " 发货数量超过待发数量");
        }
        double left = 0;
        for (Map<String, Object> l : rows(r, "productData")) {
            double n = qty.getOrDefault(Store.str(l.get("productId")), 0.0);
            l.put("sendNum", Store.str(num(l.get("sendNum")) + n));
            l.put("leaveNum", Store.str(num(l.get("leaveNum")) - n));
            left += num(l.get("leaveNum"));
        }
        r.put("orderState", left > 0 ? 2L : 3L);
        Map<String, Object> sale = CreateEndpoints.newSale(q, s);
        Object id = sale.get("id");
        sale.put("name", "XS" + Store.str(r.get("orderName")).replaceAll("\\D", "") + "-" + (rows(r, "orderData").size() + 1));
        sale.put("orderName", sale.get("name"));
        for (String k : new String[] {"shopId", "shopName", "shopImage", "shopNo", "shopContact", "shopTel", "otherTel"}) sale.put(k, r.get(k));
        sale.put("customState", -5L);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", String.valueOf(id));
        row.put("orderName", sale.get("name"));
        row.put("orderState", -5L);
        row.put("createDate", sale.get("orderDate"));
        List<Map<String, Object>> done = rows(r, "orderData");
        done.add(row);
        r.put("orderData", done);
        return new LinkedHashMap<>();
    }

    // ---------- retail orders ----------

    static final String[] PAY_TYPE = {"", "现金", "微信", "支付宝"};

    /** Orders made by the create screen carry flag "1" (submitted: 已完成, 2) or "0" (saved: 待提交, 1). */
    static List<Map<String, Object>> retails(Store s) {
        for (Map<String, Object> r : s.all("retail_orders")) r.putIfAbsent("orderState", "1".equals(Store.str(r.get("flag"))) ? 2L : 1L);
        return s.all("retail_orders");
    }

    static Map<String, Object> retail(Store s, Request q) {
        retails(s);
        return s.get("retail_orders", q.p("id"));
    }

    static Map<String, Object> retailRow(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("stateId", r.get("orderState"));
        d.put("payState", pick(PAY_TYPE, r.get("payType")));
        d.put("discount", Store.str(r.get("discount")));
        return d;
    }

    /** RetailOrderDetailBean: the pay type's code, each product's units as sale (1), gift (2) or exchange (3) lines. */
    static Object retailDetail(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("orderState", r.get("orderState"));
        d.put("payState", Store.str(r.get("payType")));
        d.put("discount", Store.str(r.get("discount")));
        d.put("note", r.get("remarksInfo"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : rows(r, "productData")) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("productName", l.get("productName"));
            p.put("productBarcode", l.get("barcode"));
            p.put("mainImg", l.get("mainImg"));
            p.put("productImage", l.get("mainImg"));
            p.put("subTotal", l.get("saleTotal"));
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> u : rows(l, "data")) {
                Map<String, Object> m = new LinkedHashMap<>();
                String t = Store.str(u.get("type"));
                m.put("saleType", "0".equals(t) ? "1" : "1".equals(t) ? "2" : "3");
                m.put("productQty", u.get("qty"));
                m.put("productPrice", u.get("price"));
                m.put("subTotal", u.get("subtotal"));
                units.add(m);
            }
            p.put("data", units);
            lines.add(p);
        }
        d.put("productData", lines);
        return d;
    }

    // ---------- back (还货) orders ----------

    /** Orders made by the create screen are waiting to be picked up (stateId 1). */
    static List<Map<String, Object>> backs(Store s) {
        for (Map<String, Object> r : s.all("back_orders")) r.putIfAbsent("stateId", 1L);
        return s.all("back_orders");
    }

    /** The order named by "orderId" (the detail calls) or "id". */
    static Map<String, Object> back(Store s, Request q) {
        backs(s);
        return s.get("back_orders", q.p("orderId").isEmpty() ? q.p("id") : q.p("orderId"));
    }

    static Map<String, Object> backRow(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("stateId", r.get("stateId"));
        return d;
    }

    /** BackOrderDetailBean: each product with its units: ordered (uomChange), picked up (outChange) and left (inChange). */
    static Object backDetail(Map<String, Object> r) {
        Map<String, Object> d = head(r);
        d.put("stateId", r.get("stateId"));
        d.put("contactName", r.get("shopContact"));
        d.put("contactTel", r.get("shopTel"));
        for (String k : new String[] {"otherTel", "salesmanName", "remarksInfo", "createName"}) d.put(k, Store.str(r.get(k)));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : rows(r, "productData")) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("productName", l.get("productName"));
            p.put("barcode", l.get("barcode"));
            p.put("mainImg", l.get("mainImg"));
            p.put("productImage", l.get("mainImg"));
            p.put("priceSubtotal", l.get("saleTotal"));
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> u : rows(l, "data")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isFree", Store.str(u.get("type")));
                m.put("uomChange", u.get("qty"));
                m.put("outChange", Store.str(u.getOrDefault("out", "0")));
                m.put("inChange", Store.str(u.getOrDefault("in", u.get("qty"))));
                units.add(m);
            }
            p.put("data", units);
            lines.add(p);
        }
        d.put("productInfo", lines);
        return d;
    }
}
