package com.example.stubserver;

import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.example.stubserver.Store.str;

/**
 * The create screens of the "+" dialog (issue 5, jobs 1-8): sale, return, back and retail orders, products,
 * warehousing applications, clients and discounts, with the pickers they open (salesmen, areas, shops,
 * categories, products, floors, brands, templates).
 */
public final class CreateEndpoints {
    private CreateEndpoints() {
    }

    public static void register(Routes r) {
        // Salesmen for every picker (create screens, pick-up, delivery): each employee record, id as a string.
        r.add("/appSupplier/getCountermanInfo", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.all("employees")) {
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.put("id", str(e.get("id")));
                out.add(m);
            }
            return out;
        });
        // getShopArea / getShopList: ToolMoreEndpoints; cancelSaleData: OrderEndpoints.
        r.add("/appSupplier/getProductCategoryInfo", (q, s) -> withAll("-1", names(s.all("categories"))));
        r.add("/appSupplier/getProductDataList", CreateEndpoints::productList);
        r.add("/appSupplier/retail/getProductCategoryData", (q, s) -> withAll("-1", names(s.all("categories"))));
        r.add("/appSupplier/retail/getProductListData", CreateEndpoints::productList);
        r.add("/appSupplier/sale/sameSaleOrder", CreateEndpoints::sameSaleOrder);
        r.add("/appSupplier/sale/putNewSale", (q, s) -> {
            Map<String, Object> o = order(q, s, "sale_orders", "XS");
            o.put("customState", "1".equals(q.p("flag")) ? -5L : -2L);
            o.put("name", o.get("orderName"));
            o.put("orderDate", str(o.get("createDate")).substring(0, 16));
            for (String k : new String[] {"type", "floorKind", "flag", "priceType", "paymentMethod", "editAmountTotal"}) o.put(k, q.p(k));
            o.put("deliveryType", q.p("type"));
            return id(o);
        });
        r.add("/appSupplier/sale/editCheckSale", CreateEndpoints::editCheckSale);
        r.add("/appSupplier/abnormal/putNewAbnormal", (q, s) -> {
            Map<String, Object> o = order(q, s, "return_orders", "TH");
            for (String k : new String[] {"state", "orderKind", "deliveryType", "imageList"}) o.put(k, q.p(k));
            return id(o);
        });
        r.add("/appSupplier/back/putNewBack", (q, s) -> id(order(q, s, "back_orders", "HH")));
        r.add("/appSupplier/retail/putRetailOrder", (q, s) -> {
            Map<String, Object> o = order(q, s, "retail_orders", "LS");
            for (String k : new String[] {"priceType", "payType", "discount", "flag"}) o.put(k, q.p(k));
            o.put("remarksInfo", q.p("note"));
            return id(o);
        });
        r.add("/appSupplier/shop/createShopInfo", CreateEndpoints::createShop);
        r.add("/appSupplier/promotion/putNewPromotion", (q, s) -> id(s.add("discounts", promotion(q, s))));
        r.add("/appSupplier/promotion/editPromotion", (q, s) -> id(s.update("discounts", q.p("id"), promotion(q, s))));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> id(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(o.get("id")));
        return m;
    }

    /** [{id, name}] of records. */
    static List<Map<String, Object>> names(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(r.get("id")));
            m.put("name", r.get("name"));
            out.add(m);
        }
        return out;
    }

    /** The pickers' first entry, "全部" (all), under the id the screens treat as all. */
    static List<Map<String, Object>> withAll(String id, List<Map<String, Object>> rows) {
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("id", id);
        all.put("name", "全部");
        rows.add(0, all);
        return rows;
    }

    static boolean has(Object field, String keyword) {
        return keyword.isEmpty() || str(field).contains(keyword);
    }

    /** Products by keyword (name or barcode) and category ("-1" all), a page of "size" (10). */
    static Object productList(Request q, Store s) {
        String kw = q.p("keywords"), cat = q.p("categId");
        List<Map<String, Object>> rows = s.filter("products", r -> (has(r.get("name"), kw) || has(r.get("barcode"), kw))
                && (cat.isEmpty() || "-1".equals(cat) || cat.equals(str(r.get("categoryId")))));
        if (rows.isEmpty()) throw new ApiError("没有相关信息");
        return Store.page(rows, q.i("page", 1), q.i("size", 10));
    }

    /** The posted productList lines: productId, productQty, uomName, uomId, uomTimes, uomPrice, isFree, note. */
    static List<Map<String, Object>> lines(Request q) {
        if (q.p("productList").isEmpty()) return new ArrayList<>();
        return Store.GSON.fromJson(q.p("productList"), new TypeToken<List<Map<String, Object>>>() {}.getType());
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

    /**
     * A new order of a kind from shopId, countermanId, remarkInfo and productList: shop and salesman names,
     * the lines grouped per product as productData (type = isFree, "0" sold), amountTotal of the sold lines.
     */
    static Map<String, Object> order(Request q, Store s, String kind, String prefix) {
        Map<String, Object> u = s.user(q);
        List<Map<String, Object>> lines = lines(q);
        if (lines.isEmpty()) throw new ApiError("请选择商品");
        Map<String, Object> o = new LinkedHashMap<>();
        long id = s.nextId(kind, "id");
        o.put("id", id);
        o.put("orderId", String.valueOf(id));
        o.put("orderName", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        if (!q.p("shopId").isEmpty()) {
            Map<String, Object> shop = s.get("shops", q.p("shopId"));
            o.put("shopId", q.p("shopId"));
            for (String k : new String[] {"shopName", "shopTel", "shopContact", "shopImage", "shopAddress"}) o.put(k, shop.get(k));
        }
        o.put("countermanId", q.p("countermanId"));
        Map<String, Object> man = q.p("countermanId").isEmpty() ? null : s.find("employees", "id", q.p("countermanId"));
        o.put("salesmanName", man == null ? "" : man.get("name"));
        o.put("remarksInfo", q.p("remarkInfo"));
        o.put("createDate", today());
        o.put("createName", u.get("userName"));
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        double total = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = s.get("products", l.get("productId"));
            Map<String, Object> g = byProduct.computeIfAbsent(str(l.get("productId")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", k);
                m.put("productName", p.get("name"));
                m.put("barcode", p.get("barcode"));
                m.put("productStandard", p.get("standard"));
                m.put("mainImg", p.get("img"));
                m.put("note", l.get("note"));
                m.put("saleTotal", 0.0);
                m.put("data", new ArrayList<Map<String, Object>>());
                return m;
            });
            double sub = "0".equals(str(l.get("isFree"))) ? num(l.get("productQty")) * num(l.get("uomPrice")) : 0;
            total += sub;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("qty", str(l.get("productQty")) + str(l.get("uomName")));
            d.put("price", str(l.get("uomPrice")));
            d.put("type", str(l.get("isFree")));
            d.put("subtotal", money(sub));
            @SuppressWarnings("unchecked") List<Map<String, Object>> data = (List<Map<String, Object>>) g.get("data");
            data.add(d);
            g.put("saleTotal", num(g.get("saleTotal")) + sub);
        }
        for (Map<String, Object> g : byProduct.values()) g.put("saleTotal", money(num(g.get("saleTotal"))));
        o.put("amountTotal", money(total));
        o.put("productList", lines);
        o.put("productData", new ArrayList<>(byProduct.values()));
        return s.add(kind, o);
    }

    /** Code 0 with the customer's open sale orders sharing a product; otherwise an error (no match). */
    static Object sameSaleOrder(Request q, Store s) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> l : lines(q)) ids.add(str(l.get("productId")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.all("sale_orders")) {
            if (!q.p("shopId").equals(str(o.get("shopId"))) || "-3".equals(str(o.get("customState")))) continue;
            boolean same = false;
            for (Object l : (List<?>) o.getOrDefault("productList", new ArrayList<>())) {
                same |= ids.contains(str(((Map<?, ?>) l).get("productId")));
            }
            if (!same) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(o.get("id")));
            m.put("name", o.get("orderName"));
            out.add(m);
        }
        if (out.isEmpty()) throw new ApiError("没有相同订单");
        return out;
    }

    /**
     * Edits an order under review: lines whose quantity in base units (productQty x uomTimes) exceeds the
     * product's stock come back with a tip and change nothing; otherwise the order takes the new lines.
     */
    static Object editCheckSale(Request q, Store s) {
        Map<String, Object> o = s.get("sale_orders", q.p("id"));
        if (!"-5".equals(str(o.get("customState")))) throw new ApiError("订单不是待审核状态");
        Map<String, Double> qty = new LinkedHashMap<>();
        for (Map<String, Object> l : lines(q)) {
            qty.merge(str(l.get("productId")), num(l.get("productQty")) * Math.max(1, num(l.get("uomTimes"))), Double::sum);
        }
        List<Map<String, Object>> rejected = new ArrayList<>();
        for (Map.Entry<String, Double> e : qty.entrySet()) {
            Map<String, Object> p = s.get("products", e.getKey());
            if (e.getValue() > num(p.get("stock"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", e.getKey());
                m.put("tips", "库存不足，剩余" + str(p.get("stock")));
                rejected.add(m);
            }
        }
        if (!rejected.isEmpty()) return rejected;
        Map<String, Object> n = order(q, s, "edited_sale_orders", "XS");
        s.remove("edited_sale_orders", n.get("id"));
        for (String k : new String[] {"amountTotal", "productList", "productData"}) o.put(k, n.get(k));
        o.put("editAmountTotal", q.p("editAmountTotal"));
        o.put("deliveryType", q.p("deliveryType"));
        o.put("remarksInfo", q.p("remarksInfo"));
        return rejected;
    }

    static Object createShop(Request q, Store s) {
        s.user(q);
        if (q.p("name").isEmpty()) throw new ApiError("请输入客户名称");
        if (s.find("shops", "shopName", q.p("name")) != null) throw new ApiError("客户名称已存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shopName", q.p("name"));
        m.put("shopContact", q.p("contactName"));
        m.put("shopTel", q.p("contactTel"));
        m.put("otherTel", q.p("otherTel"));
        m.put("sex", q.p("sex"));
        m.put("shopImage", q.p("images"));
        m.put("gps", q.p("gps"));
        for (String k : new String[] {"state", "city", "town", "street", "business"}) m.put(k, q.p(k));
        m.put("shopAddress", q.p("state") + q.p("city") + q.p("town") + q.p("street") + q.p("address"));
        m.put("address", q.p("address"));
        m.put("areaId", "");
        m.put("shopLevel", 1);
        m.put("shopCredit", "0");
        m.put("shopImprest", "0");
        m.put("createDate", today());
        return id(s.add("shops", m));
    }

    static Map<String, Object> promotion(Request q, Store s) {
        s.user(q);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"name", "startDate", "startTime", "endDate", "endTime", "note"}) m.put(k, q.p(k));
        String begin = q.p("startDate") + " " + q.p("startTime"), end = q.p("endDate") + " " + q.p("endTime");
        if (begin.compareTo(end) >= 0) throw new ApiError("结束时间需晚于开始时间");
        m.put("shopList", Store.GSON.fromJson(q.p("shopList").isEmpty() ? "[]" : q.p("shopList"), List.class));
        m.put("productList", Store.GSON.fromJson(q.p("productList").isEmpty() ? "[]" : q.p("productList"), List.class));
        m.put("state", "1");
        m.put("createDate", today());
        return m;
    }
}
