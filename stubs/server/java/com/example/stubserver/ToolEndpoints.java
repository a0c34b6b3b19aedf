package com.example.stubserver;

import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Tools tab, part one: product information (ProductInfoPresenter), warehousing applications
 * (WareHousingApplicationPresenter), stock / near-expiry / expired warnings (WarningPresenter, UseToolsPresenter),
 * product publishing (ProductPublishPresenter), time-limited discounts (DiscountPresenter) and platform sales
 * (UseViewModel). Warnings are derived from the stock (the batches: ReportEndpoints.stock) against today's date.
 */
public final class ToolEndpoints {
    private ToolEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appSupplier/goods/getList", ToolEndpoints::goodsList);
        r.add("/appSupplier/goods/getInfo", (q, s) -> goodsInfo(s.get("products", q.p("id")), s));
        r.add("/appSupplier/goods/searchProductCategory", (q, s) -> s.all("categories"));
        r.add("/appSupplier/goods/actions", ToolEndpoints::goodsActions);
        r.add("/appSupplier/goods/isPublishInfo", (q, s) -> s.get("settings", 1));
        r.add("/appSupplier/goods/managePublishGoodsList", ToolEndpoints::publishList);
        r.add("/appSupplier/goods/supplierUpdateProductPublishState", (q, s) -> publish(s, q.p("isPublish"), q.p("productTemplateIds")));
        r.add("/appSupplier/goods/changeAllProductsPublishStatus", (q, s) -> publish(s, q.p("isPublish"), null));
        r.add("/appSupplier/goods/updateGoodVirtualQty", ToolEndpoints::virtualQty);
        r.add("/appSupplier/goods/updateGoodOnSale", ToolEndpoints::onSale);
        r.add("/appSupplier/goods/updateGoodReturn", ToolEndpoints::goodReturn);
        r.add("/appSupplier/goods/updateGoodsImageDetail", (q, s) -> {
            Map<String, Object> p = s.get("products", q.p("productId"));
            p.put("imageDetail", Store.GSON.fromJson(q.p("imageList"), List.class));
            p.put("dirUrl", q.base());
            return map();
        });
        r.add("/appSupplier/goods/updateGoodIntroduction", (q, s) -> {
            s.get("products", q.p("productId")).put("introduction", q.p("note"));
            return map();
        });
        r.add("/appSupplier/in/getList", ToolEndpoints::inList);
        r.add("/appSupplier/in/getInfo", (q, s) -> inInfo(s.get("application_orders", q.p("id"))));
        r.add("/appSupplier/in/search/getFloor", (q, s) -> s.filter("warehouses",
                w -> q.p("floorKind").isEmpty() || q.p("floorKind").equals(Store.str(w.get("floorKind")))));
        r.add("/appSupplier/in/supplier/confirm", (q, s) -> inConfirm(q, s, "2"));
        r.add("/appSupplier/in/supplier/refuse", (q, s) -> inConfirm(q, s, "3"));
        r.add("/appSupplier/in/draftToSent", (q, s) -> inState(s, q.p("id"), "2", "3", null));
        r.add("/appSupplier/in/toCancel", (q, s) -> inState(s, q.p("id"), "2,3", "1", q.p("cancelReson")));
        r.add("/appSupplier/in/supplier/getPlace", (q, s) -> places(s, q.p("floorId"), q.p("name")));
        r.add("/appSupplier/manager/recommend", ToolEndpoints::recommend);
        r.add("/appSupplier/in/managerLine/edit", ToolEndpoints::inEdit);
        r.add("/appSupplier/in/supplier/done", ToolEndpoints::inDone);
        r.add("/appSupplier/warning/getStockWarning", (q, s) -> warningPage(q, warnings(s, "1")));
        r.add("/appSupplier/warning/getEarlyWarning", (q, s) -> warningPage(q, warnings(s, "2")));
        r.add("/appSupplier/warning/getPassWarning", ToolEndpoints::passWarning);
        r.add("/appSupplier/warning/getStockTotal", (q, s) -> map("total", warnings(s, "1").size()));
        r.add("/appSupplier/warning/getStockNotice", ToolEndpoints::stockNotice);
        r.add("/appSupplier/warning/getStockRead", ToolEndpoints::stockRead);
        r.add("/appSupplier/warning/supplierExpireActionDone", ToolEndpoints::expireDone);
        r.add("/appSupplier/promotion/getPromotionList", ToolEndpoints::promotionList);
        r.add("/appSupplier/promotion/getPromotionDetail", (q, s) -> List.of(promotion(s, s.get("discounts", q.p("id")))));
        r.add("/appSupplier/promotion/finishPromotion", ToolEndpoints::finishPromotion);
        r.add("/appSupplier/promotion/promotionProductDetail", (q, s) -> map("data", Store.page(lines(s, s.get("discounts", q.p("id"))).stream()
                .filter(p -> has(p.get("productName"), q.p("productName")) && has(p.get("barcode"), q.p("barcode")))
                .collect(Collectors.toList()), q.i("page", 1), q.i("size", 0))));
        r.add("/appSupplier/promotion/promotionShopDetail", ToolEndpoints::promotionShops);
        r.add("/appSupplier/platform/getPlatformList", ToolEndpoints::platformList);
        r.add("/appSupplier/platform/getPlatformOrderInfo", ToolEndpoints::platformInfo);
        r.add("/appSupplier/platform/getPlatformProductData", (q, s) -> map("data",
                Store.page(lines(s, s.get("platform_sales", q.p("id"))), q.i("page", 1), q.i("size", 0))));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Empty keyword matches all; otherwise the text contains it. */
    static boolean has(Object text, String kw) {
        return kw.isEmpty() || Store.str(text).contains(kw);
    }

    static boolean is(Object v, String want) {
        return want.isEmpty() || want.equals(Store.str(v));
    }

    static long num(Object v) {
        try {
            return Math.round(Double.parseDouble(Store.str(v)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    // ---- products ----

    static Map<String, Object> row(Map<String, Object> p, Store s) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        List<Object> imgs = list(p.get("images"));
        r.put("img", imgs.isEmpty() ? "" : imgs.get(0));
        r.put("publish", p.get("isPublish"));
        Map<String, Object> c = s.find("categories", "id", p.get("categId"));
        r.put("categ", c == null ? "" : c.get("name"));
        r.put("qty", Store.str(ReportEndpoints.stock(s, p.get("id"), "")));
        return r;
    }

    static Object goodsList(Request q, Store s) {
        List<Map<String, Object>> l = s.filter("products", p -> is(p.get("state"), q.p("state")) && is(p.get("categId"), q.p("categ"))
                && has(p.get("name"), q.p("name")) && has(p.get("barcode"), q.p("barcode"))
                && (has(p.get("name"), q.p("keywords")) || has(p.get("barcode"), q.p("keywords"))));
        return map("data", Store.page(l, q.i("page", 1), q.i("size", 0)).stream().map(p -> row(p, s)).collect(Collectors.toList()));
    }

    static Object goodsInfo(Map<String, Object> p, Store s) {
        Map<String, Object> r = row(p, s);
        List<Object> img = new ArrayList<>();
        for (Object u : list(p.get("images"))) img.add(map("realUrl", u, "url", u));
        r.put("img", img);
        r.put("categId", p.get("categId"));
        return r;
    }

    /** state: 1 refused, 2 draft, 3 awaiting audit, 4 audited, 5 off the shelf, 6 on the shelf. */
    static Object goodsActions(Request q, Store s) {
        String action = q.p("action");
        List<Object> info = new ArrayList<>();
        for (var e : JsonParser.parseString(q.p("ids").isEmpty() ? "[]" : q.p("ids")).getAsJsonArray()) {
            Map<String, Object> p = s.get("products", e.getAsString());
            String st = Store.str(p.get("state"));
            String from = map("wantPutOn", "1,2", "confirm", "3", "refuse", "3", "up", "4,5", "down", "6", "delete", "1,2,3,4,5")
                    .getOrDefault(action, "").toString();
            if (!List.of(from.split(",")).contains(st)) {
                info.add(map("state", 1, "msg", p.get("name") + "当前状态不能执行此操作"));
                continue;
            }
            if ("delete".equals(action)) s.remove("products", p.get("id"));
            else p.put("state", map("wantPutOn", "3", "confirm", "4", "refuse", "1", "up", "6", "down", "5").get(action));
            if ("refuse".equals(action)) p.put("reson", q.p("reson"));
            if ("up".equals(action) && "1".equals(q.p("upPublish"))) p.put("isPublish", 1);
            info.add(map("state", 0, "msg", "操作成功"));
        }
        return map("info", info);
    }

    // ---- publishing (products on the shelf) ----

    static Object publishList(Request q, Store s) {
        List<Map<String, Object>> shelf = s.filter("products", p -> "6".equals(Store.str(p.get("state"))));
        List<Map<String, Object>> l = shelf.stream().filter(p -> is(p.get("categId"), q.p("kind")) && is(p.get("isPublish"), q.p("isPublish"))
                && (has(p.get("name"), q.p("keywords")) || has(p.get("barcode"), q.p("keywords")))
                && (q.p("isSale").isEmpty() || q.p("isSale").equals(ReportEndpoints.stock(s, p.get("id"), "") > 0 ? "0" : "1"))
                && (q.p("isReturn").matches("|0") || q.p("isReturn").equals(num(p.get("allowReturn")) == 1 ? "1" : "2")))
                .collect(Collectors.toList());
        long pub = shelf.stream().filter(p -> num(p.get("isPublish")) == 1).count();
        return map("data", Store.page(l, q.i("page", 1), q.i("size", 0)).stream().map(p -> row(p, s)).peek(r -> r.put("kind", r.get("categ")))
                .collect(Collectors.toList()), "publishQuantity", String.valueOf(pub), "unpublishQuantity", String.valueOf(shelf.size() - pub));
    }

    /** ids null: every product on the shelf. */
    static Object publish(Store s, String isPublish, String ids) {
        if (!"1".equals(Store.str(s.get("settings", 1).get("isOpen")))) throw new ApiError("您暂无商品发布权限");
        for (Map<String, Object> p : s.all("products")) {
            boolean pick = ids == null ? "6".equals(Store.str(p.get("state"))) : List.of(ids.split(",")).contains(Store.str(p.get("id")));
            if (!pick) continue;
            if (!"6".equals(Store.str(p.get("state")))) throw new ApiError(p.get("name") + "未上架，不能发布");
            p.put("isPublish", num(isPublish));
        }
        return map();
    }

    static Object virtualQty(Request q, Store s) {
        if (!q.p("qty").matches("\\d{1,9}")) throw new ApiError("虚拟销量须为非负整数");
        s.get("products", q.p("productId")).put("virtualQty", q.p("qty"));
        return null;
    }

    /** uomData [{uomId, onSale (1 on sale, 2 not), shopPrice}] onto the product's units. */
    static Object onSale(Request q, Store s) {
        List<Map<String, Object>> uoms = maps(s.get("products", q.p("productId")).get("uoms"));
        for (var e : JsonParser.parseString(q.p("uomData")).getAsJsonArray()) {
            var d = e.getAsJsonObject();
            for (Map<String, Object> u : uoms) {
                if (!Store.str(u.get("id")).equals(d.get("uomId").getAsString())) continue;
                u.put("onSale", num(d.get("onSale").getAsString()));
                u.put("shopPrice", d.get("shopPrice").getAsString());
            }
        }
        return map();
    }

    /** Return allowed (state 1) or not, and the least quantity ordered in unit uomId ("0": no least). */
    static Object goodReturn(Request q, Store s) {
        Map<String, Object> p = s.get("products", q.p("productId"));
        p.put("allowReturn", num(q.p("state")));
        p.put("minUomId", q.p("uomId"));
        p.put("minUomQty", q.p("minQty"));
        for (Map<String, Object> u : maps(p.get("uoms"))) if (Store.str(u.get("id")).equals(q.p("uomId"))) p.put("minUomName", u.get("uomName"));
        return map();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object v) {
        return (List<Map<String, Object>>) (List<?>) list(v);
    }

    // ---- warehousing applications ----

    static Object inList(Request q, Store s) {
        String from = q.p("startDate"), to = q.p("endDate");
        List<Map<String, Object>> l = s.filter("application_orders", o -> is(o.get("state"), q.p("state")) && has(o.get("name"), q.p("num"))
                && is(o.get("floorId"), q.p("floorId")) && is(o.get("floorKind"), q.p("floorKind"))
                && (from.isEmpty() || Store.str(o.get("createDate")).compareTo(from) >= 0)
                && (to.isEmpty() || Store.str(o.get("createDate")).substring(0, 10).compareTo(to) <= 0));
        l.forEach(o -> o.putIfAbsent("type", "1"));
        return map("data", Store.page(l, q.i("page", 1), q.i("size", 0)));
    }

    /** type 1 普通入库, 2 退货入库, other 拒收入库, as the list labels it. */
    static Object inInfo(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        r.put("instate", o.get("inState"));
        int t = (int) num(o.getOrDefault("type", "1"));
        r.put("type", List.of("普通入库", "退货入库", "拒收入库").get(t == 1 || t == 2 ? t - 1 : 2));
        return r;
    }

    /** Confirm (confirmState 2) or refuse (3) an order awaiting confirmation; the version must be the one last read. */
    static Object inConfirm(Request q, Store s, String to) {
        Map<String, Object> o = s.get("application_orders", q.p("id"));
        if (!"3".equals(Store.str(o.get("state"))) || !"1".equals(Store.str(o.get("confirmState"))))
            throw new ApiError("单据不是待确认状态");
        if (!Store.str(o.get("version")).equals(q.p("version"))) throw new ApiError("单据已被修改，请刷新后重试");
        o.put("confirmState", to);
        o.put("version", String.valueOf(num(o.get("version")) + 1));
        if ("3".equals(to)) o.put("refuseReason", q.p("refuseReson"));
        return map("data", 0, "msg", "");
    }

    static Object inState(Store s, String id, String from, String to, String reason) {
        Map<String, Object> o = s.get("application_orders", id);
        if (!List.of(from.split(",")).contains(Store.str(o.get("state")))) return map("data", 1, "msg", "当前状态不能执行此操作");
        o.put("state", to);
        if (reason != null) o.put("cancelReson", reason);
        return map("data", 0, "msg", "");
    }

    /** The places (库位) of a floor, by name: PlaceListBean {id, name}. */
    static List<Map<String, Object>> places(Store s, String floorId, String name) {
        return s.filter("places", pl -> Store.str(pl.get("floorId")).equals(floorId) && has(pl.get("name"), name)).stream()
                .map(pl -> map("id", Store.str(pl.get("id")), "name", pl.get("name"))).collect(Collectors.toList());
    }

    /** An application awaiting entry (state 3), or ApiError. */
    static Map<String, Object> pending(Store s, String id) {
        Map<String, Object> o = s.get("application_orders", id);
        if (!"3".equals(Store.str(o.get("state")))) throw new ApiError("单据不是待入库状态");
        return o;
    }

    /**
     * For each line without a saved place (a chosen one is kept, as the app's prompt says): the place of the floor its
     * product's last entry there went to, else the floor's first place.
     */
    static Object recommend(Request q, Store s) {
        Map<String, Object> o = s.get("application_orders", q.p("id"));
        String floor = q.p("floorId").isEmpty() ? Store.str(o.get("floorId")) : q.p("floorId");
        List<Map<String, Object>> all = places(s, floor, ""), out = new ArrayList<>();
        if (all.isEmpty()) throw new ApiError("该仓库没有库位");
        for (Map<String, Object> l : maps(o.get("productInfo"))) {
            if (!Store.str(l.get("placeId")).isEmpty()) continue;
            Map<String, Object> best = all.get(0);
            String last = "";
            for (Map<String, Object> m : s.all("stock_moves")) {
                if (Store.str(m.get("productId")).equals(Store.str(l.get("productId"))) && floor.equals(Store.str(m.get("floor"))) && num(m.get("qty")) > 0
                        && Store.str(m.get("date")).compareTo(last) > 0 && !maps(m.get("places")).isEmpty()) {
                    Object name = maps(m.get("places")).get(0).get("place");
                    for (Map<String, Object> pl : all) if (Store.str(pl.get("name")).equals(Store.str(name))) {
                        best = pl;
                        last = Store.str(m.get("date"));
                    }
                }
            }
            out.add(map("productId", Store.str(l.get("productId")), "placeId", best.get("id"), "placeName", best.get("name")));
        }
        return out;
    }

    /** A count of base units as the units say it, largest first: 50 of 箱(24)/瓶 -> "2箱2瓶". */
    static String unitText(Map<String, Object> p, long n) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> u : CreateEndpoints.inboundUoms(p)) {
            long t = Math.max(1, num(u.get("times"))), k = n / t;
            n -= k * t;
            if (k > 0) b.append(k).append(u.get("name"));
        }
        return b.length() == 0 ? "0" : b.toString();
    }

    /** 保存 (and 提交's first step): the floor and each line's batch, production date, place and received count. */
    static Object inEdit(Request q, Store s) {
        Map<String, Object> o = pending(s, q.p("id"));
        String floor = q.p("floorId").isEmpty() ? Store.str(o.get("floorId")) : q.p("floorId");
        Map<String, Object> w = s.get("warehouses", floor);
        List<Map<String, Object>> lines = maps(o.get("productInfo")), edits = CreateEndpoints.list(q, "lines");
        for (int k = 0; k < edits.size(); k++) {
            Map<String, Object> e = edits.get(k), l = null;
            for (Map<String, Object> x : lines) if (Store.str(x.get("id")).equals(Store.str(e.get("id")))) l = x;
            if (l == null && e.get("id") == null && k < lines.size()) l = lines.get(k);
            if (l == null) throw new ApiError("商品行不存在: " + e.get("id"));
            Map<String, Object> pl = s.find("places", "id", e.get("placeId"));
            if (pl == null || !floor.equals(Store.str(pl.get("floorId")))) throw new ApiError("请选择该仓库的库位");
            long n = num(e.get("realyQty"));
            if (n < 0) throw new ApiError("数量不能小于0");
            l.put("batchNum", Store.str(e.get("batchNum")));
            l.put("productDate", Store.str(e.get("productDate")));
            l.put("placeId", Store.str(pl.get("id")));
            l.put("place", pl.get("name"));
            l.put("realQty", String.valueOf(n));
            l.put("realQtyL", unitText(s.get("products", l.get("productId")), n));
        }
        o.put("floorId", floor);
        o.put("floorName", w.get("name"));
        o.put("floorKind", w.get("floorKind"));
        return map();
    }

    /** 提交: the application is stored (state 4, 已入库, confirmState 2 已确认); each line's count goes into its batch and a stock move. */
    static Object inDone(Request q, Store s) {
        Map<String, Object> o = pending(s, q.p("id"));
        String floor = Store.str(o.get("floorId")), type = String.valueOf(Math.max(1, Math.min(3, num(o.getOrDefault("type", "1")))));
        List<Map<String, Object>> lines = maps(o.get("productInfo"));
        for (Map<String, Object> l : lines) {
            if (Store.str(l.get("batchNum")).isEmpty() || Store.str(l.get("productDate")).isEmpty() || Store.str(l.get("placeId")).isEmpty())
                throw new ApiError("请完善信息");
        }
        String now = CreateEndpoints.today();
        for (Map<String, Object> l : lines) {
            long n = num(l.get("realQty"));
            if (n <= 0) continue;
            Map<String, Object> p = s.get("products", l.get("productId")), pl = s.get("places", l.get("placeId"));
            String batch = Store.str(l.get("batchNum"));
            Map<String, Object> b = null;
            for (Map<String, Object> x : s.all("batches")) {
                if (Store.str(x.get("productId")).equals(Store.str(p.get("id"))) && floor.equals(Store.str(x.get("floor"))) && batch.equals(Store.str(x.get("number")))) b = x;
            }
            if (b == null) {
                LocalDate made = LocalDate.parse(Store.str(l.get("productDate")));
                long life = num(p.get("shelfLife")), uom = num(p.get("shelfUom"));
                LocalDate exp = uom == 1 ? made.plusYears(life) : uom == 2 ? made.plusMonths(life) : made.plusDays(life);
                b = s.add("batches", map("productId", p.get("id"), "floor", floor, "number", batch, "qty", 0L, "productDate", made.toString(),
                        "expireDate", exp.toString()));
            }
            b.put("qty", num(b.get("qty")) + n);
            s.add("stock_moves", map("productId", p.get("id"), "date", now, "typeId", type, "floor", floor, "qty", n, "batchNum", batch,
                    "places", List.of(map("area", pl.get("area"), "place", pl.get("name"), "qty", n))));
        }
        o.put("state", "4");
        o.put("inState", "已入库");
        o.put("confirmState", "2");
        o.put("confirmDate", now.substring(0, 10));
        o.put("version", String.valueOf(num(o.get("version")) + 1));
        return map();
    }

    // ---- warnings ----

    /**
     * kind 1: stock below the product's warning quantity (noticeUom 2 or 3), on the floor that holds it; kind 2: a batch
     * in stock within noticeDate days of expiry but beyond endNoticeDate; kind 3: a batch in stock within endNoticeDate
     * days of expiry or past it.
     */
    static List<Map<String, Object>> warnings(Store s, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, Object> p : s.all("products")) {
            Map<String, Object> base = map("productId", Store.str(p.get("id")), "productName", p.get("name"), "barcode", p.get("barcode"),
                    "mainImg", "", "productImage", "");
            if ("1".equals(kind)) {
                long n = num(p.get("noticeUom")), stock = Math.round(ReportEndpoints.stock(s, p.get("id"), ""));
                if ((n == 2 || n == 3) && stock < num(p.get("minQty"))) {
                    base.put("floor", ReportEndpoints.floorOf(s, p.get("id")));
                    base.put("expireStock", String.valueOf(stock));
                    base.put("productStock", Store.str(p.get("minQty")));
                    base.put("key", "1:" + p.get("id") + ":" + stock);
                    out.add(base);
                }
                continue;
            }
            for (Map<String, Object> bt : s.all("batches")) {
                if (!Store.str(bt.get("productId")).equals(Store.str(p.get("id"))) || num(bt.get("qty")) <= 0) continue;
                LocalDate exp = LocalDate.parse(Store.str(bt.get("expireDate")));
                long days = ChronoUnit.DAYS.between(today, exp);
                boolean pass = days <= num(p.get("endNoticeDate"));
                if ("3".equals(kind) != pass || days > num(p.get("noticeDate"))) continue;
                Map<String, Object> w = new LinkedHashMap<>(base);
                w.put("batchName", bt.get("number"));
                w.put("floor", bt.get("floor"));
                w.put("warnQty", Store.str(bt.get("qty")));
                w.put("productDate", Store.str(bt.get("productDate")));
                w.put("expireDate", exp.toString());
                w.put("days", String.valueOf(Math.abs(days)));
                w.put("type", days >= 0 ? 1 : 2);
                w.put("state", "1".equals(Store.str(bt.get("handled"))) ? 2 : 1);
                w.put("key", kind + ":" + p.get("id") + ":" + bt.get("number") + ":" + w.get("type"));
                out.add(w);
            }
        }
        return out;
    }

    static Object warningPage(Request q, List<Map<String, Object>> l) {
        List<Map<String, Object>> f = l.stream().filter(w -> has(w.get("productName"), q.p("productName")) && has(w.get("barcode"), q.p("barcode"))
                && is(w.get("floor"), q.p("floor"))).collect(Collectors.toList());
        return map("data", Store.page(f, q.i("page", 1), q.i("size", 0)), "total", f.size());
    }

    /** state 1 unhandled / 2 handled, type 1 about to expire / 2 expired; "0" or empty: all. */
    static Object passWarning(Request q, Store s) {
        return warningPage(q, warnings(s, "3").stream().filter(w -> (q.p("state").matches("|0") || is(w.get("state"), q.p("state")))
                && (q.p("type").matches("|0") || is(w.get("type"), q.p("type")))).collect(Collectors.toList()));
    }

    /** Warnings of each kind the signed-in user has not yet read (getStockRead marks a kind read). */
    static Object stockNotice(Request q, Store s) {
        Map<String, Object> u = s.user(q);
        int[] n = new int[4];
        for (int k = 1; k <= 3; k++) {
            List<Object> read = list(u.get("warningsRead" + k));
            n[k] = (int) warnings(s, "" + k).stream().filter(w -> !read.contains(w.get("key"))).count();
        }
        return map("stock_qty", n[1], "early_qty", n[2], "pass_qty", n[3]);
    }

    static Object stockRead(Request q, Store s) {
        String k = q.p("type");
        if (!k.matches("[123]")) throw new ApiError("预警类型错误");
        s.user(q).put("warningsRead" + k, warnings(s, k).stream().map(w -> w.get("key")).collect(Collectors.toList()));
        return null;
    }

    static Object expireDone(Request q, Store s) {
        for (var e : JsonParser.parseString(q.p("productList")).getAsJsonArray()) {
            var o = e.getAsJsonObject();
            Map<String, Object> p = s.get("products", o.get("productId").getAsString());
            boolean found = false;
            for (Map<String, Object> bt : s.all("batches")) {
                if (Store.str(bt.get("productId")).equals(Store.str(p.get("id"))) && Store.str(bt.get("number")).equals(o.get("number").getAsString())) {
                    bt.put("handled", "1");
                    found = true;
                }
            }
            if (!found) throw new ApiError("批次不存在: " + o.get("number").getAsString());
        }
        return null;
    }

    // ---- discounts and platform sales: both hold "lines" [{productId, discount, salePrice}] ----

    static List<Map<String, Object>> lines(Store s, Map<String, Object> d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(d.get("lines"))) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
            Map<String, Object> p = s.find("products", "id", l.get("productId"));
            if (p == null) continue;
            List<Object> imgs = list(p.get("images"));
            String img = imgs.isEmpty() ? "" : Store.str(imgs.get(0));
            out.add(map("id", Store.str(p.get("id")), "productId", Store.str(p.get("id")), "name", p.get("name"), "productName", p.get("name"),
                    "barcode", p.get("barcode"), "img", img, "mainImg", img, "productImg", img, "price", Store.str(p.get("sellPrice")),
                    "productPrice", Store.str(p.get("sellPrice")), "salePrice", Store.str(l.get("salePrice")),
                    "discount", Store.str(l.get("discount")), "saleUom", Store.str(l.get("saleUom")), "productUom", Store.str(l.get("saleUom"))));
        }
        return out;
    }

    static Map<String, Object> promotion(Store s, Map<String, Object> d) {
        Map<String, Object> r = new LinkedHashMap<>(d);
        List<Map<String, Object>> ls = lines(s, d);
        r.put("promoId", Store.str(d.get("id")));
        r.put("state", Store.str(d.get("state")));
        r.put("productNum", String.valueOf(ls.size()));
        r.put("products", String.valueOf(ls.size()));
        r.put("shopNum", String.valueOf(list(d.get("shopIds")).size()));
        r.put("productList", ls);
        r.put("shopList", list(d.get("shopIds")).stream().map(i -> map("shopId", Store.str(i))).collect(Collectors.toList()));
        r.remove("lines");
        return r;
    }

    /** state "1" not started, "2" running, "3" ended; "0" all. */
    static Object promotionList(Request q, Store s) {
        List<Map<String, Object>> l = s.filter("discounts", d -> (q.p("state").matches("|0") || is(d.get("state"), q.p("state")))
                && (q.p("productName").isEmpty() || lines(s, d).stream().anyMatch(x -> has(x.get("name"), q.p("productName"))))
                && (q.p("shopName").isEmpty() || shops(s, d).stream().anyMatch(x -> has(x.get("name"), q.p("shopName")))));
        return Store.page(l, q.i("page", 1), q.i("size", 0)).stream().map(d -> promotion(s, d)).collect(Collectors.toList());
    }

    static Object finishPromotion(Request q, Store s) {
        Map<String, Object> d = s.get("discounts", q.p("id"));
        if ("3".equals(Store.str(d.get("state")))) throw new ApiError("活动已结束");
        d.put("state", "3");
        return null;
    }

    static List<Map<String, Object>> shops(Store s, Map<String, Object> d) {
        return list(d.get("shopIds")).stream().map(i -> s.find("shops", "id", i)).filter(x -> x != null).collect(Collectors.toList());
    }

    static Object promotionShops(Request q, Store s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sh : shops(s, s.get("discounts", q.p("id")))) {
            if (has(sh.get("name"), q.p("shopName")) && has(sh.get("contactName"), q.p("contactName")) && has(sh.get("contactTel"), q.p("contactTel")))
                out.add(map("shopName", sh.get("name"), "contactName", sh.get("contactName"), "contactTel", sh.get("contactTel"), "shopImg", q.url(sh.get("shopImage"))));
        }
        return Store.page(out, q.i("page", 1), q.i("size", 0));
    }

    static Object platformList(Request q, Store s) {
        List<Map<String, Object>> l = s.filter("platform_sales", d -> (q.p("state").matches("|0") || is(d.get("state"), q.p("state")))
                && has(d.get("name"), q.p("keywords")));
        return map("data", Store.page(l, q.i("page", 1), q.i("size", 0)).stream().map(d -> {
            Map<String, Object> r = new LinkedHashMap<>(d);
            r.put("id", Store.str(d.get("id")));
            r.put("products", String.valueOf(lines(s, d).size()));
            r.remove("lines");
            return r;
        }).collect(Collectors.toList()));
    }

    static Object platformInfo(Request q, Store s) {
        Map<String, Object> d = s.get("platform_sales", q.p("id"));
        return map("id", Store.str(d.get("id")), "name", d.get("name"), "note", d.get("note"), "operatorName", d.get("operatorName"),
                "startDate", d.get("startDate"), "endDate", d.get("endDate"), "productNum", String.valueOf(lines(s, d).size()));
    }
}
