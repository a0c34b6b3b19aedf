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
 * The create screens of the "+" dialog: sale, return, back and retail orders, products,
 * warehousing applications, clients and discounts, with the pickers they open (categories, products,
 * floors, brands, units, templates; salesmen, areas and shops come from OrderMore/ToolMoreEndpoints).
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
        r.add("/appSupplier/sale/putNewSale", (q, s) -> id(newSale(q, s)));
        r.add("/appSupplier/sale/editCheckSale", CreateEndpoints::editCheckSale);
        r.add("/appSupplier/abnormal/putNewAbnormal", (q, s) -> {
            Map<String, Object> o = order(q, s, "return_orders", "TH");
            for (String k : new String[] {"state", "orderKind", "deliveryType", "imageList"}) o.put(k, q.p(k));
            o.put("refuseTotal", "0.00");
            return id(o);
        });
        r.add("/appSupplier/back/putNewBack", (q, s) -> id(order(q, s, "back_orders", "HH")));
        r.add("/appSupplier/retail/putRetailOrder", (q, s) -> {
            Map<String, Object> o = order(q, s, "retail_orders", "LS");
            for (String k : new String[] {"priceType", "payType", "flag"}) o.put(k, q.p(k));
            o.put("discount", money(num(q.p("discount")))); // 优惠金额: taken off the goods' total
            o.put("amountTotal", money(num(o.get("amountTotal")) - num(q.p("discount"))));
            o.put("remarksInfo", q.p("note"));
            return id(o);
        });
        r.add("/appSupplier/shop/createShopInfo", CreateEndpoints::createShop);
        r.add("/appSupplier/promotion/putNewPromotion", (q, s) -> {
            Map<String, Object> m = promotion(q, s);
            for (String[] kv : new String[][] {{"orders", "0"}, {"moneys", "0.00"}, {"users", "0"}}) m.put(kv[0], kv[1]);
            return id(s.add("discounts", m));
        });
        r.add("/appSupplier/promotion/editPromotion", (q, s) -> id(s.update("discounts", s.get("discounts", q.p("id")).get("id"), promotion(q, s))));
        r.add("/appSupplier/goods/getAttribute", (q, s) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", names(s.all("categories")));
            m.put("brand", names(s.all("brands")));
            m.put("uoms", names(s.all("units")));
            return m;
        });
        r.add("/appSupplier/goods/cAndEgetCategory", (q, s) -> {
            List<Map<String, Object>> out = names(s.filter("categories", c -> q.p("level").equals(str(c.getOrDefault("level", 1)))
                    && (q.p("parentId").isEmpty() || q.p("parentId").equals(str(c.get("parentId"))))));
            for (Map<String, Object> m : out) m.put("level", q.p("level"));
            return out;
        });
        r.add("/appSupplier/goods/getTemplateList", CreateEndpoints::templateList);
        r.add("/appSupplier/goods/getTemplateInfo", (q, s) -> {
            Map<String, Object> t = new LinkedHashMap<>(s.get("templates", q.p("id")));
            t.put("relativeUrl", q.base() + t.get("img"));
            return t;
        });
        r.add("/appSupplier/goods/createNew", (q, s) -> {
            if (s.find("products", "barcode", q.p("barcode")) != null) throw new ApiError("商品条码已存在");
            Map<String, Object> p = product(q, s);
            p.put("createDate", today());
            return id(s.add("products", p));
        });
        r.add("/appSupplier/goods/edit", (q, s) -> {
            Map<String, Object> old = s.get("products", q.p("id")), same = s.find("products", "barcode", q.p("barcode"));
            if (same != null && same != old) throw new ApiError("商品条码已存在");
            return id(s.update("products", old.get("id"), product(q, s)));
        });
        r.add("/appSupplier/in/supplier/getFloor", (q, s) -> {
            List<Map<String, Object>> out = names(s.filter("warehouses", w -> has(w.get("name"), q.p("name"))));
            for (Map<String, Object> m : out) m.put("floorKind", s.get("warehouses", m.get("id")).get("floorKind"));
            return out;
        });
        r.add("/appSupplier/goods/getCategory", (q, s) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", names(s.filter("categories", c -> "1".equals(str(c.getOrDefault("level", 1))))));
            return m;
        });
        r.add("/appSupplier/goods/inbound/getList", CreateEndpoints::inboundList);
        r.add("/appSupplier/in/getGoodsUominfo", (q, s) -> inboundUoms(s.get("products", q.p("id"))));
        r.add("/appSupplier/in/createNew", (q, s) -> id(s.add("application_orders", inbound(q, s, s.nextId("application_orders", "id")))));
        r.add("/appSupplier/in/editInbound", (q, s) -> {
            Map<String, Object> o = s.get("application_orders", q.p("id"));
            if (!"2".equals(str(o.get("state")))) throw new ApiError("只有草稿可以修改");
            return id(s.update("application_orders", o.get("id"), inbound(q, s, o.get("id"))));
        });
    }

    /**
     * A new sale order (putNewSale, and the sale order a delivery makes) with its pay, delivery and 抹零 fields, from
     * 业务员 (orderType 3); paid on 赊账 (2) or 预收款 (3) it is paid in full, adding to the shop's used credit or
     * taking from its imprest.
     */
    static Map<String, Object> newSale(Request q, Store s) {
        Map<String, Object> o = order(q, s, "sale_orders", "XS");
        o.put("customState", "1".equals(q.p("flag")) ? -5L : -2L);
        o.put("name", o.get("orderName"));
        o.put("orderDate", str(o.get("createDate")).substring(0, 16));
        for (String k : new String[] {"type", "floorKind", "flag", "priceType", "paymentMethod", "editAmountTotal"}) o.put(k, q.p(k));
        o.put("paymentMethod", Map.of("1", "线下支付", "2", "赊账", "3", "预收款").getOrDefault(q.p("paymentMethod"), q.p("paymentMethod")));
        o.put("deliveryType", q.p("type"));
        o.put("smallSwitch", s.user(q).getOrDefault("smallChange", 2L));
        o.put("maxSmall", str(s.user(q).get("smallMoney")));
        for (Object[] kv : new Object[][] {{"payState", 1L}, {"orderKind", 1L}, {"orderType", 3L}, {"payMoney", "0.00"},
                {"smallMoney", "0.00"}, {"balanceTotal", o.get("amountTotal")}, {"productKind", (long) ((List<?>) o.get("productData")).size()}}) {
            o.put((String) kv[0], kv[1]);
        }
        String pay = q.p("paymentMethod");
        o.put("payType", Map.of("2", "credit", "3", "imprest").getOrDefault(pay, "cash"));
        if ("2".equals(pay) || "3".equals(pay)) {
            Map<String, Object> shop = s.get("shops", o.get("shopId"));
            double t = num(o.get("amountTotal"));
            if ("2".equals(pay)) shop.put("useCredit", money(num(shop.get("useCredit")) + t));
            else shop.put("shopImprest", money(num(shop.get("shopImprest")) - t));
            o.put("payState", 2L);
            o.put("payMoney", o.get("amountTotal"));
            o.put("balanceTotal", "0.00");
        }
        return o;
    }

    /** What is left of a shop's credit (limit less used), as the pay dialog's 赊账 余额 reads shopCredit. */
    static String creditLeft(Map<String, Object> shop) {
        return shop == null ? "0" : money(num(shop.get("shopCredit")) - num(shop.get("useCredit")));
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

    /** Products by keyword (name or barcode) and category ("-1" all), a page of "size" (10), with the price's unit and "1箱=24瓶". */
    static Object productList(Request q, Store s) {
        String kw = q.p("keywords"), cat = q.p("categId");
        List<Map<String, Object>> rows = s.filter("products", r -> (has(r.get("name"), kw) || has(r.get("barcode"), kw))
                && (cat.isEmpty() || "-1".equals(cat) || cat.equals(str(r.get("categoryId")))));
        if (rows.isEmpty()) throw new ApiError("没有相关信息");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Store.page(rows, q.i("page", 1), q.i("size", 10))) out.add(productRow(s, r));
        return out;
    }

    /** A product as the product pickers and the add-product dialog read it: the record with its price's unit and "1箱=24瓶". */
    static Map<String, Object> productRow(Store s, Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(Map.of("img", ""));
        if (r == null) return m;
        m.putAll(r);
        m.put("uomName", minUom(r));
        m.put("uomChange", uomChange(inboundUoms(r)));
        m.put("stock", (long) ReportEndpoints.stock(s, r.get("id"), ""));
        m.put("uomChangeSale", stockText(s, r)); // 库存 on the picker rows
        return m;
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
     * the lines grouped per product as productData (type = isFree, "0" sold; on sale orders qty the number, type the
     * unit name and editSaleTotal, as the sale detail reads them), amountTotal of the sold lines.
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
            for (String k : new String[] {"shopName", "shopTel", "shopContact", "shopImage", "shopAddress", "shopNo", "otherTel"}) o.put(k, shop.get(k));
            o.put("shopImage", q.url(shop.get("shopImage")));
        }
        o.put("countermanId", q.p("countermanId"));
        Map<String, Object> man = q.p("countermanId").isEmpty() ? null : s.find("employees", "id", q.p("countermanId"));
        o.put("salesmanName", man == null ? "" : man.get("name"));
        o.put("remarksInfo", q.p("remarkInfo"));
        o.put("createDate", today());
        o.put("createName", u.get("userName"));
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        boolean sale = kind.endsWith("sale_orders");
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
            d.put("qty", str(l.get("productQty")) + (sale ? "" : str(l.get("uomName"))));
            d.put("price", sale ? money(num(l.get("uomPrice"))) : str(l.get("uomPrice")));
            d.put("type", str(l.get(sale ? "uomName" : "isFree")));
            d.put("subtotal", money(sub));
            @SuppressWarnings("unchecked") List<Map<String, Object>> data = (List<Map<String, Object>>) g.get("data");
            data.add(d);
            g.put("saleTotal", num(g.get("saleTotal")) + sub);
        }
        for (Map<String, Object> g : byProduct.values()) {
            g.put("saleTotal", money(num(g.get("saleTotal"))));
            if (sale) g.put("editSaleTotal", g.get("saleTotal")); // not edited: the edited total is the line's own
        }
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
            m.put("name", o.get("name"));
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
            double stock = ReportEndpoints.stock(s, p.get("id"), "");
            if (e.getValue() > stock) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", e.getKey());
                m.put("tips", "库存不足，剩余" + str(stock));
                rejected.add(m);
            }
        }
        if (!rejected.isEmpty()) return rejected;
        Map<String, Object> n = order(q, s, "edited_sale_orders", "XS");
        s.remove("edited_sale_orders", n.get("id"));
        for (String k : new String[] {"amountTotal", "productList", "productData"}) o.put(k, n.get(k));
        double due = num(o.get("amountTotal")), paid = num(o.get("payMoney")); // what is paid follows the new total
        Map<String, Object> shop = s.find("shops", "id", o.get("shopId"));
        if (shop != null && "赊账".equals(o.get("paymentMethod"))) shop.put("useCredit", money(num(shop.get("useCredit")) + due - paid));
        if (shop != null && "预收款".equals(o.get("paymentMethod"))) shop.put("shopImprest", money(num(shop.get("shopImprest")) - due + paid));
        if ("赊账".equals(o.get("paymentMethod")) || "预收款".equals(o.get("paymentMethod"))) o.put("payMoney", money(due));
        else o.put("balanceTotal", money(due - paid - num(o.get("smallMoney"))));
        o.put("editAmountTotal", q.p("editAmountTotal"));
        o.put("deliveryType", q.p("deliveryType"));
        o.put("remarksInfo", q.p("remarksInfo"));
        return rejected;
    }

    static Object createShop(Request q, Store s) {
        s.user(q);
        if (q.p("name").isEmpty()) throw new ApiError("请输入客户名称");
        Map<String, Object> same = s.find("shops", "shopName", q.p("name"));
        if (same != null && !"5".equals(str(same.get("gpsState")))) throw new ApiError("客户名称已存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shopName", q.p("name"));
        m.put("shopContact", q.p("contactName"));
        m.put("shopTel", q.p("contactTel"));
        m.put("otherTel", q.p("otherTel"));
        m.put("shopSex", (long) num(q.p("sex")));
        m.put("shopImage", q.p("images"));
        m.put("gps", q.p("gps"));
        for (String k : new String[] {"state", "city", "town", "street", "business"}) m.put(k, q.p(k));
        m.put("shopAddress", q.p("state") + q.p("city") + q.p("town") + q.p("street") + q.p("address"));
        m.put("address", q.p("address"));
        m.put("businessLicense", q.p("business"));
        m.put("status", 1);
        m.put("gpsState", 1);
        m.put("areaId", "");
        m.put("shopLevel", 1);
        m.put("shopCredit", "0");
        m.put("shopImprest", "0");
        m.put("createDate", today());
        for (String[] k : new String[][] {{"name", "shopName"}, {"contactName", "shopContact"}, {"contactTel", "shopTel"}, {"img", "shopImage"}}) {
            m.put(k[0], m.get(k[1]));
        }
        if (same != null) { // a refused shop sent again (重新提交): updated from the form, awaiting audit again
            for (String k : new String[] {"status", "areaId", "shopLevel", "shopCredit", "shopImprest", "createDate"}) m.remove(k);
            m.put("reason", "");
            return id(s.update("shops", same.get("id"), m));
        }
        long no = 0; // the next free number after the highest (MD0001 ...)
        for (Map<String, Object> x : s.all("shops")) if (str(x.get("shopNo")).matches("MD\\d+")) no = Math.max(no, Long.parseLong(str(x.get("shopNo")).substring(2)));
        m.put("shopNo", String.format("MD%04d", no + 1));
        return id(s.add("shops", m));
    }

    /**
     * A discount from the form, stored as the list reads it: dates with '-', shopIds, lines {productId, discount,
     * salePrice, saleUom (the smallest unit)}; state 1 (not begun) or 2 (running).
     */
    static Map<String, Object> promotion(Request q, Store s) {
        s.user(q);
        if (q.p("name").isEmpty()) throw new ApiError("请填写基本信息");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"name", "startDate", "startTime", "endDate", "endTime", "note"}) m.put(k, q.p(k));
        m.put("startDate", q.p("startDate").replace('/', '-'));
        m.put("endDate", q.p("endDate").replace('/', '-'));
        String begin = q.p("startDate").replace('-', '/') + " " + q.p("startTime"), end = q.p("endDate").replace('-', '/') + " " + q.p("endTime");
        if (begin.compareTo(end) >= 0) throw new ApiError("结束时间需晚于开始时间");
        List<Object> shops = new ArrayList<>();
        List<Map<String, Object>> products = new ArrayList<>();
        for (Object id : Store.GSON.fromJson(q.p("shopList").isEmpty() ? "[]" : q.p("shopList"), List.class)) {
            shops.add(s.get("shops", id).get("id"));
        }
        for (Map<String, Object> l : lines(q)) {
            Map<String, Object> p = s.get("products", l.get("productId")), m2 = new LinkedHashMap<>();
            m2.put("productId", p.get("id"));
            m2.put("discount", str(l.get("discount")));
            m2.put("salePrice", str(l.get("price")));
            m2.put("saleUom", minUom(p));
            products.add(m2);
        }
        if (shops.isEmpty()) throw new ApiError("请选择适用门店");
        if (products.isEmpty()) throw new ApiError("请选择适用商品");
        m.put("shopIds", shops);
        m.put("lines", products);
        m.put("state", begin.compareTo(today().replace('-', '/')) > 0 ? "1" : "2");
        m.put("createDate", today());
        return m;
    }

    static Object templateList(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : s.filter("templates", t -> has(t.get("name"), q.p("name")) || has(t.get("barcode"), q.p("name")))) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"id", "name", "barcode", "kind", "brandName", "standard"}) m.put(k, str(t.get(k)));
            for (String k : new String[] {"img", "mainImg"}) m.put(k, q.base() + t.get("img"));
            List<String> units = new ArrayList<>();
            for (Object u : (List<?>) t.get("uoms")) units.add(str(((Map<?, ?>) u).get("uomName")));
            m.put("uoms", String.join(",", units));
            out.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", Store.page(out, q.i("page", 1), q.i("size", 10)));
        return m;
    }

    /** JSON list param as records. */
    static List<Map<String, Object>> list(Request q, String key) {
        if (q.p(key).isEmpty()) return new ArrayList<>();
        return Store.GSON.fromJson(q.p(key), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    /**
     * The fields of a product form (createNew/edit): its units (uoms, largest first) also kept as uomData
     * (smallest first, as the order pickers read them), price being the smallest unit's wholesale price, the
     * smallest unit's prices also at the top level; state 3 (awaiting audit) on submit (putOn 1), else 2 (draft).
     */
    static Map<String, Object> product(Request q, Store s) {
        s.user(q);
        if (q.p("name").isEmpty()) throw new ApiError("请输入商品名称");
        if (q.p("barcode").isEmpty()) throw new ApiError("请输入/扫描条码");
        List<Map<String, Object>> units = list(q, "uoms");
        if (units.isEmpty()) throw new ApiError("请选择单位");
        units.sort((a, b) -> Double.compare(num(b.get("times")), num(a.get("times"))));
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[] {"name", "barcode", "standard", "model", "length", "width", "height", "volume", "weight", "noticeDate",
                "endNoticeDate", "noticeUom", "shelfLife", "shelfUom", "thumUrl", "putOn"}) p.put(k, q.p(k));
        p.put("minQty", (long) num(q.p("noticeQty")));
        p.put("warningUom", units.get("3".equals(q.p("noticeUom")) ? 0 : units.size() - 1).get("unit"));
        Map<String, Object> cat = s.get("categories", q.p("category")), brand = s.get("brands", q.p("brand"));
        p.put("categoryId", cat.get("id"));
        p.put("categId", q.p("category"));
        p.put("categ", cat.get("name"));
        p.put("brandId", q.p("brand"));
        p.put("brandName", brand.get("name"));
        List<Object> imgs = new ArrayList<>();
        for (Map<String, Object> i : list(q, "relativeUrl")) imgs.add(i.get("realUrl"));
        p.put("images", imgs);
        p.put("img", imgs.isEmpty() ? "" : imgs.get(0));
        List<Map<String, Object>> uoms = new ArrayList<>(), uomData = new ArrayList<>();
        for (Map<String, Object> u : units) {
            Map<String, Object> m = new LinkedHashMap<>(), d = new LinkedHashMap<>();
            m.put("id", str(u.getOrDefault("id", "")));
            m.put("uomId", str(u.get("uom")));
            m.put("uomName", u.get("unit"));
            m.put("times", str(u.get("times")));
            m.put("onSale", (int) num(u.get("onSale")));
            for (String k : new String[] {"barcode", "volume", "weight", "standardPrice", "price", "retailPrice"}) m.put(k, str(u.get(k)));
            m.put("sellPrice", str(u.get("linshouPrice")));
            uoms.add(m);
            d.put("id", str(u.get("uom")));
            d.put("name", u.get("unit"));
            d.put("money", num(u.get("price")));
            d.put("price", num(u.get("price")));
            d.put("times", (long) num(u.get("times")));
            d.put("volume", str(u.get("volume")));
            d.put("weight", str(u.get("weight")));
            uomData.add(0, d);
        }
        p.put("uoms", uoms);
        p.put("uomData", uomData);
        p.put("price", money(num(uomData.get(0).get("price"))));
        Map<String, Object> min = units.get(units.size() - 1);
        p.put("standardPrice", num(min.get("standardPrice")));
        p.put("listPrice", num(min.get("price")));
        p.put("sellPrice", str(min.get("linshouPrice")));
        p.put("retailPrice", str(min.get("retailPrice")));
        p.put("state", "1".equals(q.p("putOn")) ? "3" : "2");
        return p;
    }

    /** True when category id c is cat or lies under it. */
    static boolean under(Store s, Object c, String cat) {
        for (Map<String, Object> r = s.find("categories", "id", c); r != null; r = s.find("categories", "id", r.get("parentId"))) {
            if (cat.equals(str(r.get("id")))) return true;
        }
        return false;
    }

    /** A product's units for the warehousing screens, largest first: weight and volume per unit from the base unit's. */
    static List<Map<String, Object>> inboundUoms(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) p.getOrDefault("uomData", new ArrayList<>())) {
            Map<?, ?> u = (Map<?, ?>) o;
            double times = num(u.get("times"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(u.get("id")));
            m.put("name", u.get("name"));
            m.put("times", str(u.get("times")));
            m.put("weight", num(u.get("weight")) > 0 ? str(u.get("weight")) : times(p.get("unitWeight"), times));
            m.put("volume", num(u.get("volume")) > 0 ? str(u.get("volume")) : times(p.get("unitVolume"), times));
            m.put("price", str(u.get("price")));
            out.add(0, m);
        }
        return out;
    }

    /** The name of a product's smallest unit, the unit of its top-level prices. */
    static Object minUom(Map<String, Object> p) {
        List<Map<String, Object>> uoms = inboundUoms(p);
        return uoms.isEmpty() ? "" : uoms.get(uoms.size() - 1).get("name");
    }

    static String times(Object base, double times) {
        return java.math.BigDecimal.valueOf(num(base)).multiply(java.math.BigDecimal.valueOf(times)).stripTrailingZeros().toPlainString();
    }

    /** The product's stock in its units, largest first: 500 with 1箱=24瓶 gives "20箱20瓶". */
    static String stockText(Store s, Map<String, Object> p) {
        double rest = ReportEndpoints.stock(s, p.get("id"), "");
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> u : inboundUoms(p)) {
            long n = (long) (rest / Math.max(1, num(u.get("times"))));
            if (n > 0) b.append(n).append(u.get("name"));
            rest -= n * Math.max(1, num(u.get("times")));
        }
        return b.length() == 0 ? "0" + minUom(p) : b.toString();
    }

    /** "1箱=24瓶" from units largest first. */
    static String uomChange(List<Map<String, Object>> uoms) {
        if (uoms.size() < 2) return uoms.isEmpty() ? "" : "1" + uoms.get(0).get("name");
        return "1" + uoms.get(0).get("name") + "=" + uoms.get(0).get("times") + uoms.get(uoms.size() - 1).get("name");
    }

    /** Products for warehousing by keywords, barcode ("barcode" or "bar") and category (with its subcategories). */
    static Object inboundList(Request q, Store s) {
        String kw = q.p("keywords"), bar = q.p("barcode").isEmpty() ? q.p("bar") : q.p("barcode"), cat = q.p("category");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : s.filter("products", p -> (has(p.get("name"), kw) || has(p.get("barcode"), kw))
                && (bar.isEmpty() || bar.equals(str(p.get("barcode")))) && (cat.isEmpty() || "-1".equals(cat) || under(s, p.get("categoryId"), cat)))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(p.get("id")));
            for (String k : new String[] {"name", "barcode", "standard", "img", "price"}) m.put(k, p.get(k));
            m.put("mainImg", p.get("img"));
            m.put("listPrice", p.get("price"));
            List<Map<String, Object>> uoms = inboundUoms(p);
            m.put("uoms", uoms);
            m.put("uomChange", uomChange(uoms));
            m.put("sellPrice", uoms.isEmpty() ? "" : money(num(uoms.get(0).get("price")))); // the largest unit's price and name
            m.put("maxUom", uoms.isEmpty() ? "" : uoms.get(0).get("name"));
            m.put("saleQty", stockText(s, p)); // 库存 on the row
            m.put("result_units_total", new ArrayList<>());
            out.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", Store.page(out, q.i("page", 1), q.i("size", 10)));
        return m;
    }

    /**
     * A warehousing application from floorId, planDate and products [{productId, qty (base units)}]: each
     * line split into its units largest first, weight and volume summed; state 3 (awaiting warehousing) for
     * "apply", else 2 (draft).
     */
    static Map<String, Object> inbound(Request q, Store s, Object id) {
        Map<String, Object> u = s.user(q);
        if (q.p("floorId").isEmpty()) throw new ApiError("请选择所属仓库");
        List<Map<String, Object>> lines = list(q, "products");
        if (lines.isEmpty()) throw new ApiError("请选择商品");
        Map<String, Object> floor = s.get("warehouses", q.p("floorId")), o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("name", "RK" + q.p("planDate").replace("-", "") + String.format("%04d", Long.parseLong(str(id))));
        for (String k : new String[] {"planDate", "endDate", "floorId"}) o.put(k, q.p(k));
        if (q.p("endDate").isEmpty()) o.put("endDate", null); // no end date given (the app always posts "")
        o.put("state", "apply".equals(q.p("state")) ? "3" : "2");
        o.put("inState", "未入库");
        o.put("startDate", q.p("planDate"));
        o.put("floorName", floor.get("name"));
        o.put("floorKind", floor.get("floorKind"));
        o.put("orderType", "1");
        double weight = 0, volume = 0;
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = s.get("products", l.get("productId")), m = new LinkedHashMap<>();
            long qty = (long) num(l.get("qty")), left = qty;
            if (qty <= 0) throw new ApiError("请选择商品数量");
            m.put("id", String.valueOf(info.size() + 1)); // the line, as 入库信息 saves it back
            m.put("productId", str(p.get("id")));
            for (String k : new String[] {"name", "barcode", "standard", "img"}) m.put(k, p.get(k));
            m.put("mainImg", p.get("img"));
            m.put("qty", String.valueOf(qty));
            List<Map<String, Object>> units = inboundUoms(p), split = new ArrayList<>();
            double w = 0, v = 0;
            for (Map<String, Object> un : units) {
                long times = (long) num(un.get("times")), n = left / times;
                left -= n * times;
                w += n * num(un.get("weight"));
                v += n * num(un.get("volume"));
                if (n == 0) continue;
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", un.get("id"));
                x.put("uomId", un.get("id"));
                x.put("uom", un.get("name"));
                x.put("name", un.get("name"));
                x.put("qty", n);
                x.put("times", times);
                x.put("weight", un.get("weight"));
                x.put("volume", un.get("volume"));
                split.add(x);
            }
            m.put("uoms", split);
            m.put("uomChange", uomChange(units));
            m.put("weight", String.format("%.4f", w));
            m.put("volume", String.format("%.6f", v));
            weight += w;
            volume += v;
            info.add(m);
        }
        o.put("productInfo", info);
        o.put("totalWeight", String.format("%.4f", weight));
        o.put("totalVolume", String.format("%.6f", volume));
        o.put("createDate", today());
        o.put("createName", u.get("userName"));
        return o;
    }
}
