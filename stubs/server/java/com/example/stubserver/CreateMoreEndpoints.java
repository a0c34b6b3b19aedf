/*
 * Registers request handlers that create indent, trunk-line, goods-receiving, collection,
 * visit-task, sale-plan, visit-line and imprest records in the Store, along with pickers that list
 * categories, regions, shops, employees and products, and a barcode look-up. Most create handlers
 * start from order(), which takes the collection's next id and builds a number from a prefix,
 * today's date and that id padded to four digits. They then merge the required() parameters, which
 * throw ApiError when any named parameter is empty, and reply with just the stored id as a string.
 * Posted lists arrive as JSON text that json() parses with Gson, and an empty string gives an
 * empty list. Product rows pass through product(), which copies the stored row, adds stock and
 * orders the units by times, largest first, while the pickers page their results through
 * Store.page, passing 1 and 10 as the page and size defaults. Numbers are read with num(), which
 * gives 0 for text that does not parse as a number.
 */
package com.example.stubserver;

import static com.example.stubserver.Store.str;

import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "+" dialog's indent, trunk-line, goods-receiving, collection, visit-task, sale-plan, visit-line
 * and imprest create screens, their pickers, and the barcode look-up of the scan screens.
 */
public final class CreateMoreEndpoints {
    private CreateMoreEndpoints() {
    }

    public static void register(Routes r) {
        // getCountermanInfo: CreateEndpoints; getShopArea / getShopList: ToolMoreEndpoints.
        r.add("/system/uploadCommonImageFile", CreateMoreEndpoints::upload);
        // Indent (订货) order
        r.add("/appSupplier/orders/getGoodsProductCategory", (q, s) -> data(withAll(names(s.all("categories"), "name"))));
        r.add("/appSupplier/orders/getGoodsProductList", (q, s) -> {
            List<Map<String, Object>> l = products(q, s, "keywords", "categoryId");
            if (l.isEmpty()) throw new ApiError("没有相关信息");
            return data(l);
        });
        r.add("/appSupplier/orders/putNewOrderGoods", CreateMoreEndpoints::indent);
        // Trunk-line (干线) and goods-receiving (接货) orders
        r.add("/appSupplier/artery/address/getInfo", (q, s) -> names(s.filter("regions",
                x -> str(x.get("level")).equals(q.p("level").isEmpty() ? "1" : q.p("level"))
                        && (q.p("parentId").isEmpty() || q.p("parentId").equals(str(x.get("parentId"))))), "name"));
        r.add("/appSupplier/artery/address/searchInfo", CreateMoreEndpoints::searchRegion);
        r.add("/appSupplier/artery/upProduct/category", (q, s) -> names(s.all("categories"), "name"));
        r.add("/appSupplier/artery/upProduct/getList", (q, s) -> uoms(products(q, s, "name", "categoryId")));
        r.add("/appSupplier/artery/supplier/create", (q, s) -> id(s.add("main_orders", cargo(q, s, "GX"))));
        r.add("/appSupplier/receive/supplier/create", (q, s) -> id(s.add("make_cargo_orders", cargo(q, s, "JH"))));
        // Collection (收款) order
        r.add("/appSupplier/collection/street/getList", (q, s) -> withAll(names(s.all("areas"), "name")));
        r.add("/appSupplier/collection/shop/getList", CreateMoreEndpoints::collectionShops);
        r.add("/appSupplier/collection/user/getList", (q, s) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("salesman", names(s.filter("employees", e -> !"driver".equals(e.get("role"))), "name"));
            m.put("driver", names(s.filter("employees", e -> "driver".equals(e.get("role"))), "name"));
            return m;
        });
        r.add("/appSupplier/collection/saleOrder/getList", CreateMoreEndpoints::debtOrders);
        r.add("/appSupplier/collection/supplier/create", CreateMoreEndpoints::collection);
        // Visit tasks, sale plans, visit lines, imprest orders: shop and product pickers
        r.add("/appSupplier/visiting/getAreaList", (q, s) -> data(names(s.all("areas"), "name")));
        r.add("/appSupplier/visiting/getShopList", CreateMoreEndpoints::visitShops);
        r.add("/appSupplier/task/putNewVisitTask", CreateMoreEndpoints::visitTask);
        r.add("/appSupplier/plan/getProductCategory", (q, s) -> data(withAll(names(s.all("categories"), "name"))));
        r.add("/appSupplier/plan/getProductList", CreateMoreEndpoints::planProducts);
        r.add("/appSupplier/plan/putNewSalesPlan", CreateMoreEndpoints::salePlan);
        r.add("/appSupplier/visiting/putNewVisitingOrder", CreateMoreEndpoints::visitLine);
        r.add("/appSupplier/imprest/putNewImprestOrder", CreateMoreEndpoints::imprest);
        // Scanning a barcode
        r.add("/appSupplier/getBarcodeProductInfo", (q, s) -> {
            Map<String, Object> p = s.find("products", "barcode", q.p("barcode"));
            if (p == null) throw new ApiError("识别失败，系统无此商品");
            Map<String, Object> m = product(s, p);
            m.put("uomName", CreateEndpoints.minUom(p));
            return m;
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> idName(Object id, Object name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(id));
        m.put("name", name);
        return m;
    }

    static List<Map<String, Object>> names(List<Map<String, Object>> rows, String nameKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) out.add(idName(x.get("id"), x.get(nameKey)));
        return out;
    }

    static List<Map<String, Object>> withAll(List<Map<String, Object>> l) {
        l.add(0, idName("0", "全部"));
        return l;
    }

    static Map<String, Object> data(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", list);
        return m;
    }

    static Map<String, Object> id(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(o.get("id")));
        return m;
    }

    static boolean has(Object field, String kw) {
        return kw.isEmpty() || str(field).contains(kw);
    }

    static List<Object> json(String s) {
        if (s.isEmpty()) return new ArrayList<>();
        return Store.GSON.fromJson(s, new TypeToken<List<Object>>() {}.getType());
    }

    static String name(Store s, String coll, String id, String key) {
        Map<String, Object> x = s.find(coll, "id", id);
        return x == null ? "" : str(x.get(key));
    }

    static Map<String, Object> required(Request q, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            if (q.p(k).isEmpty()) throw new ApiError("缺少参数: " + k);
            m.put(k, q.p(k));
        }
        return m;
    }

    /** A new order's number, state and creator. */
    static Map<String, Object> order(Request q, Store s, String coll, String prefix) {
        Map<String, Object> u = s.user(q);
        Map<String, Object> m = new LinkedHashMap<>();
        long id = s.nextId(coll, "id");
        m.put("id", id);
        m.put("name", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        m.put("state", "1");
        m.put("createDate", now());
        m.put("createUserId", str(u.get("userId")));
        m.put("createUserName", u.get("userName"));
        return m;
    }

    static Object upload(Request q, Store s) {
        Request.Part f = q.files.isEmpty() ? null : q.files.values().iterator().next();
        if (f == null || f.size == 0) throw new ApiError("请选择图片");
        List<Map<String, Object>> ups = s.all("uploads");
        String path = "/img/" + (q.p("kind").isEmpty() ? "img" : q.p("kind")) + "/" + (ups.size() + 1) + "_" + f.filename;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("path", path);
        m.put("file_path", q.base() + path);
        s.add("uploads", m);
        AccountEndpoints.keepImage(s, path, f.data);
        return m;
    }

    /** Products by keyword (name or barcode) and category ("0"/"-1"/"" all), one page. */
    static List<Map<String, Object>> products(Request q, Store s, String kwKey, String catKey) {
        String kw = q.p(kwKey), cat = q.p(catKey);
        List<Map<String, Object>> rows = s.filter("products", x -> (has(x.get("name"), kw) || has(x.get("barcode"), kw))
                && (cat.isEmpty() || "0".equals(cat) || "-1".equals(cat) || cat.equals(str(x.get("categoryId")))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : Store.page(rows, q.i("page", 1), q.i("size", 10))) out.add(product(s, x));
        return out;
    }

    /** A product as bean.ProductBean reads it (units largest first, price after discount). */
    static Map<String, Object> product(Store s, Map<String, Object> x) {
        Map<String, Object> m = new LinkedHashMap<>(x);
        m.put("id", str(x.get("id")));
        m.put("stock", (long) ReportEndpoints.stock(s, x.get("id"), ""));
        if (x.containsKey("uomData")) m.put("uomData", largestFirst(x.get("uomData")));
        m.putIfAbsent("discountPrice", x.get("price"));
        m.putIfAbsent("mainImg", str(x.get("img")));
        m.put("uomChange", CreateEndpoints.uomChange(CreateEndpoints.inboundUoms(x)));
        if (x.get("uomData") instanceof List) {
            @SuppressWarnings("unchecked") List<Map<String, Object>> u = new ArrayList<>((List<Map<String, Object>>) x.get("uomData"));
            u.sort(Comparator.comparingDouble((Map<String, Object> e) -> -num(e.get("times"))));
            m.put("uomData", u);
        }
        return m;
    }

    /** Products as ui.create.bean.ProductBean reads them: units under "uoms". */
    static List<Map<String, Object>> uoms(List<Map<String, Object>> rows) {
        for (Map<String, Object> m : rows) m.put("uoms", m.remove("uomData"));
        return rows;
    }

    /** A copy of the units, largest first (the app divides down from the first). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> largestFirst(Object units) {
        List<Map<String, Object>> u = units == null ? new ArrayList<>() : new ArrayList<>((List<Map<String, Object>>) units);
        u.sort((x, y) -> Double.compare(num(y.get("times")), num(x.get("times"))));
        return u;
    }

    /**
     * An indent order as its list and detail read it (orderName, orderState 1 待审核, orderType, the shop's fields), its
     * goods as productData in the unit ordered at the posted base-unit price (an amount order: the smallest unit, as many
     * as the amount buys).
     */
    static Object indent(Request q, Store s) {
        Map<String, Object> m = order(q, s, "indent_orders", "DH");
        m.putAll(required(q, "shopId", "type"));
        Map<String, Object> shop = s.get("shops", q.p("shopId"));
        for (String k : new String[] {"shopName", "shopImage", "shopContact", "otherTel"}) m.put(k, shop.get(k));
        m.put("shopImage", q.url(shop.get("shopImage")));
        m.put("contactTel", shop.get("shopTel"));
        m.put("orderName", m.get("name"));
        m.put("orderState", 1L);
        m.put("orderType", (long) num(q.p("type")));
        m.put("createUser", m.get("createUserName"));
        m.put("note", q.p("note"));
        List<Object> lines = json(q.p("productList"));
        if (lines.isEmpty()) throw new ApiError("请选择商品");
        List<Map<String, Object>> data = new ArrayList<>();
        double total = 0;
        for (Object o : lines) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
            Map<String, Object> p = s.get("products", str(l.get("productId")));
            l.put("productName", p.get("name"));
            List<Map<String, Object>> units = largestFirst(p.get("uomData"));
            Map<String, Object> u = units.stream().filter(x -> str(x.get("id")).equals(str(l.get("uomId")))).findFirst()
                    .orElse(units.isEmpty() ? new LinkedHashMap<>() : units.get(units.size() - 1));
            double price = num(l.get("price")) * Math.max(1, num(u.get("times")));
            double n = num(l.get("qty")) > 0 ? num(l.get("qty")) : Math.floor(num(q.p("amountTotal")) / Math.max(0.01, price));
            total += n * price;
            Map<String, Object> d = idName(p.get("id"), p.get("name"));
            d.put("productId", d.remove("id"));
            d.put("productName", d.remove("name"));
            d.put("barcode", p.get("barcode"));
            d.put("categoryId", str(p.get("categoryId")));
            d.put("categoryName", name(s, "categories", str(p.get("categoryId")), "name"));
            d.put("unitId", str(u.get("id")));
            d.put("unitName", u.get("name"));
            d.put("productPrice", String.format("%.2f", price));
            d.put("totalQty", str(n));
            d.put("remainQty", str(n));
            d.put("mainImg", str(p.get("img")));
            data.add(d);
        }
        m.put("amountTotal", "1".equals(q.p("type")) ? q.p("amountTotal") : String.format("%.2f", total));
        m.put("remainTotal", m.get("amountTotal"));
        m.put("productList", lines);
        m.put("productData", data);
        m.put("pickUps", new ArrayList<>());
        return id(s.add("indent_orders", m));
    }

    static Object searchRegion(Request q, Store s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : s.filter("regions", x -> "3".equals(str(x.get("level"))))) {
            Map<String, Object> c = s.find("regions", "id", t.get("parentId"));
            Map<String, Object> p = c == null ? null : s.find("regions", "id", c.get("parentId"));
            if (p == null || !has(str(p.get("name")) + c.get("name") + t.get("name"), q.p("keywords"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("state", idName(p.get("id"), p.get("name")));
            m.put("city", idName(c.get("id"), c.get("name")));
            m.put("town", idName(t.get("id"), t.get("name")));
            out.add(m);
        }
        return out;
    }

    /** A trunk-line or goods-receiving order: dates, where to, and products in base units. */
    static Map<String, Object> cargo(Request q, Store s, String prefix) {
        Map<String, Object> m = order(q, s, "GX".equals(prefix) ? "main_orders" : "make_cargo_orders", prefix);
        m.putAll(required(q, "startDate", "endDate"));
        m.put("date", q.p("startDate"));
        if ("GX".equals(prefix)) {
            m.putAll(required(q, "stateId", "cityId", "townId"));
            m.put("address", name(s, "regions", q.p("stateId"), "name") + name(s, "regions", q.p("cityId"), "name")
                    + name(s, "regions", q.p("townId"), "name"));
        } else {
            m.putAll(required(q, "address"));
            m.put("gps", q.p("gps"));
        }
        List<Object> lines = json(q.p("products"));
        if (lines.isEmpty()) throw new ApiError("请选择商品");
        for (Object o : lines) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
            Map<String, Object> p = s.get("products", str(l.get("productId")));
            l.put("productName", p.get("name"));
            l.put("name", p.get("name"));
            l.put("barcode", p.get("barcode"));
            l.put("mainImg", str(p.get("img")));
        }
        m.put("products", lines);
        return m;
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The shop's sale orders with an unpaid balance (balanceTotal, as the sale order screens keep it). */
    static List<Map<String, Object>> debts(Store s, String shopId) {
        return s.filter("sale_orders", x -> str(x.get("shopId")).equals(shopId) && num(x.get("balanceTotal")) > 0);
    }

    static Object collectionShops(Request q, Store s) {
        String street = q.p("streetId"), kw = q.p("keywords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : s.filter("shops", x -> ("0".equals(street) || street.isEmpty() || street.equals(str(x.get("areaId"))))
                && (has(x.get("shopName"), kw) || has(x.get("shopContact"), kw)))) {
            double need = 0;
            for (Map<String, Object> o : debts(s, str(x.get("id")))) need += num(o.get("balanceTotal"));
            if ("1".equals(q.p("orderType")) && need == 0) continue;
            Map<String, Object> m = idName(x.get("id"), x.get("shopName"));
            m.put("contactName", x.get("shopContact"));
            m.put("img", q.url(x.get("shopImage")));
            m.put("needMoney", String.format("%.2f", need));
            Map<String, Object> money = new LinkedHashMap<>();
            money.put("billed", String.format("%.2f", num(x.get("billed"))));
            money.put("unbilled", String.format("%.2f", num(x.get("unbilled"))));
            m.put("moneyInfo", money);
            out.add(m);
        }
        return Store.page(out, q.i("page", 1), q.i("size", 10));
    }

    static Object debtOrders(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : debts(s, q.p("shopId"))) {
            String d = str(x.get("createDate"));
            // the app posts yyyy/MM/dd: compare the days as yyyy-MM-dd, as the other endpoints do
            String day = d.substring(0, Math.min(10, d.length())), from = q.p("startDate").replace('/', '-'), to = q.p("endDate").replace('/', '-');
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            Map<String, Object> m = idName(x.get("id"), x.get("name"));
            m.put("needMoney", str(x.get("balanceTotal")));
            m.put("createDate", d);
            out.add(m);
        }
        return Store.page(out, q.i("page", 1), q.i("size", 10));
    }

    static Object collection(Request q, Store s) {
        Map<String, Object> m = order(q, s, "collection_orders", "SK");
        m.putAll(required(q, "orderType", "shopId", "userId", "totalMoney"));
        Map<String, Object> shop = s.get("shops", q.p("shopId"));
        m.put("shopName", shop.get("shopName"));
        m.put("contactName", shop.get("shopContact"));
        m.put("contactTel", shop.get("shopTel"));
        m.put("otherTel", shop.get("otherTel"));
        m.put("userName", name(s, "employees", q.p("userId"), "name"));
        m.put("user", m.get("userName"));
        m.put("totalMonay", m.get("totalMoney"));
        m.put("amountTotal", m.get("totalMoney"));
        m.put("note", q.p("note"));
        List<Object> orders = json(q.p("saleOrders"));
        if ("1".equals(q.p("orderType")) && orders.isEmpty()) throw new ApiError("请添加欠款单");
        double need = 0;
        for (Object o : orders) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
            l.put("name", name(s, "sale_orders", str(l.get("id")), "name"));
            l.put("collectionMoney", "0.00");
            need += num(l.get("needMoney"));
        }
        m.put("needMoney", String.format("%.2f", orders.isEmpty() ? num(q.p("totalMoney")) : need));
        m.put("saleOrders", orders);
        return id(s.add("collection_orders", m));
    }

    static Object visitShops(Request q, Store s) {
        String area = q.p("areaId"), kw = q.p("keywords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : s.filter("shops", x -> (area.isEmpty() || "0".equals(area) || area.equals(str(x.get("areaId"))))
                && (has(x.get("shopName"), kw) || has(x.get("shopContact"), kw) || has(x.get("shopTel"), kw)))) {
            Map<String, Object> m = idName(x.get("id"), x.get("shopName"));
            m.put("img", q.url(x.get("shopImage")));
            m.put("address", x.get("shopAddress"));
            m.put("contactName", x.get("shopContact"));
            m.put("contactTel", x.get("shopTel"));
            out.add(m);
        }
        return data(Store.page(out, q.i("page", 1), q.i("size", 10)));
    }

    static Object visitTask(Request q, Store s) {
        Map<String, Object> m = order(q, s, "visit_tasks", "BF");
        m.putAll(required(q, "userId", "startDate", "endDate", "shopList"));
        for (String k : new String[] {"startDate", "endDate"}) m.put(k, q.p(k).replace('/', '-'));
        m.put("beginDate", m.get("startDate"));
        m.put("userName", name(s, "employees", q.p("userId"), "name"));
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Object id : json((String) m.remove("shopList"))) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("shopId", str(s.get("shops", str(id)).get("id")));
            v.put("state", 0L);
            shops.add(v);
        }
        m.put("shops", shops);
        m.put("finishDate", "");
        return id(s.add("visit_tasks", m));
    }

    static Object planProducts(Request q, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : products(q, s, "keywords", "categoryId")) {
            Map<String, Object> m = idName(x.get("id"), x.get("name"));
            for (String k : new String[] {"barcode", "standard", "img", "mainImg"}) m.put(k, x.get(k));
            m.put("qty", str(x.get("stock")));
            List<Map<String, Object>> u = largestFirst(x.get("uomData"));
            m.put("maxUomName", u.isEmpty() ? "" : u.get(0).get("name"));
            out.add(m);
        }
        return data(out);
    }

    /** A new plan in the shape the plan list and detail read: beginDate, and items with name, total and finish. */
    static Object salePlan(Request q, Store s) {
        Map<String, Object> m = order(q, s, "sale_plans", "JH");
        m.putAll(required(q, "userId", "type", "startDate", "endDate", "dataList"));
        m.remove("startDate");
        m.put("beginDate", q.p("startDate").replace('/', '-'));
        m.put("endDate", q.p("endDate").replace('/', '-'));
        m.put("finishDate", "");
        m.put("userName", name(s, "employees", q.p("userId"), "name"));
        boolean shop = "3".equals(q.p("type"));
        List<Object> items = new ArrayList<>();
        for (Object o : json((String) m.remove("dataList"))) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
            Map<String, Object> x = s.find(shop ? "shops" : "products", "id", str(l.get("id")));
            if (x == null) throw new ApiError(shop ? "客户不存在" : "商品不存在");
            if (num(l.get("value")) <= 0) throw new ApiError("计划信息不能为0");
            Map<String, Object> i = idName(x.get("id"), x.get(shop ? "shopName" : "name"));
            i.put("barcode", shop ? "" : x.get("barcode"));
            i.put("image", shop ? q.url(x.get("shopImage")) : str(x.get("img")));
            i.put("total", num(l.get("value")));
            i.put("finish", 0);
            items.add(i);
        }
        if (items.isEmpty()) throw new ApiError(shop ? "请选择客户" : "请选择商品");
        m.put("items", items);
        return id(s.add("sale_plans", m));
    }

    /** A new visit line, or (id posted) the changes to that line. */
    static Object visitLine(Request q, Store s) {
        Map<String, Object> m = new LinkedHashMap<>(required(q, "userId", "name", "shopList"));
        m.put("userName", name(s, "employees", q.p("userId"), "name"));
        List<Object> ids = new ArrayList<>();
        for (Object id : json((String) m.remove("shopList"))) ids.add(str(s.get("shops", str(id)).get("id")));
        m.put("shopIds", ids);
        if (!q.p("id").isEmpty()) return id(s.update("visit_lines", q.p("id"), m));
        Map<String, Object> o = order(q, s, "visit_lines", "XL");
        o.remove("name");
        o.put("state", 0);
        o.putAll(m);
        return id(s.add("visit_lines", o));
    }

    static Object imprest(Request q, Store s) {
        Map<String, Object> m = order(q, s, "imprest_orders", "YS");
        m.putAll(required(q, "shopId", "payMoney", "imageList"));
        if (num(q.p("payMoney")) <= 0) throw new ApiError("金额需大于0");
        Map<String, Object> shop = s.get("shops", q.p("shopId"));
        for (String k : new String[] {"shopName", "shopImage", "otherTel"}) m.put(k, shop.get(k));
        m.put("shopImage", q.url(shop.get("shopImage")));
        m.put("contactName", shop.get("shopContact"));
        m.put("contactTel", shop.get("shopTel"));
        m.put("orderName", m.get("name"));
        m.put("createUser", m.get("createUserName"));
        m.put("createTime", str(m.get("createDate")).substring(11));
        m.put("createDate", str(m.get("createDate")).substring(0, 10));
        m.put("amountTotal", q.p("payMoney"));
        m.put("giftMoney", q.p("giftMoney").isEmpty() ? "0" : q.p("giftMoney"));
        m.put("payType", q.p("payType"));
        m.put("note", q.p("note"));
        m.put("imageList", json(q.p("imageList")));
        m.put("state", q.p("state").isEmpty() ? "1" : q.p("state"));
        m.put("orderState", (long) num(m.get("state")));
        boolean approved = "2".equals(m.get("state")); // a submit is stored approved, by the one who submitted it
        for (String k : new String[] {"User", "Date", "Time"}) {
            m.put("operator" + k, approved ? m.get("create" + k) : "");
        }
        if (approved) OrderMoreEndpoints.approved(s, m);
        return id(s.add("imprest_orders", m));
    }
}
