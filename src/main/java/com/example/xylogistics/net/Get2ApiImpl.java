package com.example.xylogistics.net;

import android.text.TextUtils;

import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.ui.create.bean.CreateClientBean;
import com.example.xylogistics.ui.create.bean.RequesBean;
import com.example.xylogistics.ui.create.bean.RequesShopListBean;
import com.example.xylogistics.ui.create.bean.RequestCreateApplyOrderBean;
import com.example.xylogistics.ui.create.bean.RequestCreateBackOrderBean;
import com.example.xylogistics.ui.create.bean.RequestCreateRetailOrderBean;
import com.example.xylogistics.ui.create.bean.RequestCreateReturnOrderBean;
import com.example.xylogistics.ui.create.bean.RequestCreateSaleOrderBean;
import com.example.xylogistics.ui.create.bean.RequestEditCheckSaleOrderBean;
import com.example.xylogistics.ui.create.bean.RequestIndentOrderBean;
import com.example.xylogistics.ui.create.bean.RequestListBean;
import com.example.xylogistics.ui.create.bean.RequestPutPromotionBean;
import com.example.xylogistics.ui.mine.bean.RequestCreateEmployeeBean;
import com.example.xylogistics.ui.use.bean.RequestApplyListBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;
import com.example.xylogistics.ui.use.bean.RequestGetAbnormalListBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackOrderListBean;
import com.example.xylogistics.ui.use.bean.RequestGetBackStoreListBean;
import com.example.xylogistics.ui.use.bean.RequestGetRejectionOrderListBean;
import com.example.xylogistics.ui.use.bean.RequestGetRetailListBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleListBean;
import com.example.xylogistics.ui.use.bean.RequestGetSaleWaterrListBean;
import com.example.xylogistics.ui.use.bean.RequestGetShopOrderListBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.example.xylogistics.ui.use.bean.RequestPublishListBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request parameter maps for the server calls declared by Get2Api. Every method puts a
 * new HashMap into mParams and returns it, so each call gets its own map and a later call never
 * changes a map already handed out. Values are sent as given; a null passed to a plain put stays a
 * null value in the map.
 */
public class Get2ApiImpl implements Get2Api {
    /**
     * Holds only the map from the latest call. Callers should use the returned map, because the
     * next call on this instance replaces this field.
     */
    Map<String, String> mParams;

    @Override
    public Map<String, String> android(String version) {
        mParams = new HashMap<>();
        mParams.put("version", version);
        return mParams;
    }

    @Override
    public Map<String, String> login(String userName, String userPwd, String app,
                                     String sysModule,
                                     String operationContent, String mobileCompany, String sysType,
                                     String mobileModel, String sysVersion,
                                     String ip, String appVersion) {
        mParams = new HashMap<>();
        mParams.put("userName", userName);
        mParams.put("userPwd", userPwd);
        mParams.put("app", app);
        mParams.put("sysModule", sysModule);
        mParams.put("operationContent", operationContent);
        mParams.put("mobileCompany", mobileCompany);
        mParams.put("sysType", sysType);
        mParams.put("mobileModel", mobileModel);
        mParams.put("sysVersion", sysVersion);
        mParams.put("ip", ip);
        mParams.put("appVersion", appVersion);
        return mParams;
    }

    @Override
    public Map<String, String> get_shop_area(String flag) {
        mParams = new HashMap<>();
        mParams.put("flag", flag);
        return mParams;
    }

    /**
     * The bean's limit/offset fields go out under the keys "size" and "page". areaId is the one
     * key always present: an empty or null area becomes "0", so the server gets an area filter
     * even when the user picked none.
     */
    @Override
    public Map<String, String> get_shop_list(RequestCustomerListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getLimit())) {
            //显示条数
            mParams.put("size", bean.getLimit());
        }
        if (!TextUtils.isEmpty(bean.getOffset())) {
            //页数
            mParams.put("page", bean.getOffset());
        }
        if (!TextUtils.isEmpty(bean.getGpsState())) {
            mParams.put("gpsState", bean.getGpsState());
        }
        // TextUtils.isEmpty is true for both null and "", so either one falls to the "0" default
        // below.
        if (!TextUtils.isEmpty(bean.getAreaId())) {
            //具体所属的区域
            mParams.put("areaId", bean.getAreaId());
        } else {
            mParams.put("areaId", "0");
        }
        if (!TextUtils.isEmpty(bean.getCurrentGps())) {
            //当前地址gps
            mParams.put("currentGps", bean.getCurrentGps());
        }
        if (!TextUtils.isEmpty(bean.getFlag())) {
            mParams.put("flag", bean.getFlag());
        }
        if (!TextUtils.isEmpty(bean.getStatus())) {
            mParams.put("status", bean.getStatus());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            //门店名称
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            //联系人姓名
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getContactTel())) {
            //联系电话
            mParams.put("contactTel", bean.getContactTel());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            //地址
            mParams.put("address", bean.getAddress());
        }
        if (!TextUtils.isEmpty(bean.getKeywords())) {
            //关键字
            mParams.put("keywords", bean.getKeywords());
        }
        return mParams;
    }

    @Override
    public Map<String, String> get_shop_detail(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> put_shop_correct(String id, String gps, String state, String city,
                                                String town, String street, String address) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("gps", gps);
        mParams.put("state", state);
        mParams.put("city", city);
        mParams.put("town", town);
        mParams.put("street", street);
        mParams.put("address", address);
        return mParams;
    }

    /**
     * Copies the new-shop form into the map one field per key, always put. Several keys are
     * renamed on the way: shopName goes out as "name", partnerGps as "gps", and the patch* address
     * parts as state/city/town/street/address. Fields the bean leaves null are sent as null
     * values.
     */
    @Override
    public Map<String, String> create_shop(CreateClientBean bean) {
        mParams = new HashMap<>();
        mParams.put("name", bean.getShopName());
        mParams.put("contactName", bean.getContactName());
        mParams.put("contactTel", bean.getContactTel());
        mParams.put("otherTel", bean.getOtherTel());
        mParams.put("sex", bean.getSex());
        mParams.put("images", bean.getImages());
        mParams.put("gps", bean.getPartnerGps());
        mParams.put("state", bean.getPatchState());
        mParams.put("city", bean.getPatchCity());
        mParams.put("town", bean.getPatchTown());
        mParams.put("street", bean.getPatchStreet());
        mParams.put("address", bean.getPatchAddress());
        mParams.put("business", bean.getBusiness());
        return mParams;
    }

    @Override
    public Map<String, String> uploadTempImage(String image, String type) {
        mParams = new HashMap<>();
        mParams.put("type", type);
        mParams.put("image", image);
        return mParams;
    }

    @Override
    public Map<String, String> updateBusinessScope(String scope) {
        mParams = new HashMap<>();
        mParams.put("scope", scope);
        return mParams;
    }

    @Override
    public Map<String, String> goods_getCategory() {
        mParams = new HashMap<>();
        return mParams;
    }

    /**
     * Optional filters are put only when non-empty. keywords and categ are always put, even when
     * null. Compared with goods_get_list2, the barcode goes out as "barcode" and the category as
     * "categ".
     */
    @Override
    public Map<String, String> goods_get_list(RequestGoodListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getKind())) {
            mParams.put("kind", bean.getKind());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mParams.put("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            mParams.put("size", bean.getSize());
        }
        if (!TextUtils.isEmpty(bean.getProducts())) {
            mParams.put("products", bean.getProducts());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getFloorId())) {
            mParams.put("floorId", bean.getFloorId());
        }
        // keywords and the category key are put unconditionally, so they are present even when the
        // bean holds null.
        mParams.put("keywords", bean.getKeywords());
        mParams.put("categ", bean.getCategory());
        return mParams;
    }

    /**
     * Same filters as goods_get_list, but with the server keys this call expects: the barcode is
     * sent as "bar" and the category as "categoryId". Keep the two methods' keys apart when
     * editing either one.
     */
    @Override
    public Map<String, String> goods_get_list2(RequestGoodListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getKind())) {
            mParams.put("kind", bean.getKind());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mParams.put("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            mParams.put("size", bean.getSize());
        }
        if (!TextUtils.isEmpty(bean.getProducts())) {
            mParams.put("products", bean.getProducts());
        }
        // The key here is "bar", not "barcode" as in goods_get_list.
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("bar", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getFloorId())) {
            mParams.put("floorId", bean.getFloorId());
        }
        mParams.put("keywords", bean.getKeywords());
        // The key here is "categoryId", not "categ" as in goods_get_list.
        mParams.put("categoryId", bean.getCategory());
        return mParams;
    }


    @Override
    public Map<String, String> goods_getInfo(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> goods_getAttribute() {
        mParams = new HashMap<>();
        return mParams;
    }

    /**
     * Every goods field is optional and is put only when non-empty, so a blank form field never
     * shows up as a key. The bean's relative_url goes out as "relativeUrl".
     */
    @Override
    public Map<String, String> goods_createNew(RequestCreateGoodsBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getRelative_url())) {
            mParams.put("relativeUrl", bean.getRelative_url());
        }
        if (!TextUtils.isEmpty(bean.getThumUrl())) {
            mParams.put("thumUrl", bean.getThumUrl());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mParams.put("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getBrand())) {
            mParams.put("brand", bean.getBrand());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getCategory())) {
            mParams.put("category", bean.getCategory());
        }
        if (!TextUtils.isEmpty(bean.getLength())) {
            mParams.put("length", bean.getLength());
        }
        if (!TextUtils.isEmpty(bean.getWidth())) {
            mParams.put("width", bean.getWidth());
        }
        if (!TextUtils.isEmpty(bean.getHeight())) {
            mParams.put("height", bean.getHeight());
        }
        if (!TextUtils.isEmpty(bean.getVolume())) {
            mParams.put("volume", bean.getVolume());
        }
        if (!TextUtils.isEmpty(bean.getWeight())) {
            mParams.put("weight", bean.getWeight());
        }
        if (!TextUtils.isEmpty(bean.getNoticeDate())) {
            mParams.put("noticeDate", bean.getNoticeDate());
        }
        if (!TextUtils.isEmpty(bean.getModel())) {
            mParams.put("model", bean.getModel());
        }
        if (!TextUtils.isEmpty(bean.getStandard())) {
            mParams.put("standard", bean.getStandard());
        }
        if (!TextUtils.isEmpty(bean.getListPrice())) {
            mParams.put("listPrice", bean.getListPrice());
        }
        if (!TextUtils.isEmpty(bean.getStandardPrice())) {
            mParams.put("standardPrice", bean.getStandardPrice());
        }
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            mParams.put("retailPrice", bean.getRetailPrice());
        }
        if (!TextUtils.isEmpty(bean.getShelfLife())) {
            mParams.put("shelfLife", bean.getShelfLife());
        }
        if (!TextUtils.isEmpty(bean.getShelfUom())) {
            mParams.put("shelfUom", bean.getShelfUom());
        }
        if (!TextUtils.isEmpty(bean.getNoticeQty())) {
            mParams.put("noticeQty", bean.getNoticeQty());
        }
        if (!TextUtils.isEmpty(bean.getUoms())) {
            mParams.put("uoms", bean.getUoms());
        }
        if (!TextUtils.isEmpty(bean.getPutOn())) {
            mParams.put("putOn", bean.getPutOn());
        }
        if (!TextUtils.isEmpty(bean.getNoticeUom())) {
            mParams.put("noticeUom", bean.getNoticeUom());
        }
        if (!TextUtils.isEmpty(bean.getEndNoticeDate())) {
            mParams.put("endNoticeDate", bean.getEndNoticeDate());
        }
        if (!TextUtils.isEmpty(bean.getNote())) {
            mParams.put("note", bean.getNote());
        }
        return mParams;
    }

    @Override
    public Map<String, String> goods_uploadImg(String img) {
        mParams = new HashMap<>();
        mParams.put("img", img);
        return mParams;
    }

    /**
     * Same field set and keys as goods_createNew, plus "id" when the bean has one. An edit without
     * an id builds the same map as a create.
     */
    @Override
    public Map<String, String> goods_edit(RequestCreateGoodsBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getId())) {
            mParams.put("id", bean.getId());
        }
        if (!TextUtils.isEmpty(bean.getRelative_url())) {
            mParams.put("relativeUrl", bean.getRelative_url());
        }
        if (!TextUtils.isEmpty(bean.getThumUrl())) {
            mParams.put("thumUrl", bean.getThumUrl());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mParams.put("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getBrand())) {
            mParams.put("brand", bean.getBrand());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getCategory())) {
            mParams.put("category", bean.getCategory());
        }
        if (!TextUtils.isEmpty(bean.getLength())) {
            mParams.put("length", bean.getLength());
        }
        if (!TextUtils.isEmpty(bean.getWidth())) {
            mParams.put("width", bean.getWidth());
        }
        if (!TextUtils.isEmpty(bean.getHeight())) {
            mParams.put("height", bean.getHeight());
        }
        if (!TextUtils.isEmpty(bean.getVolume())) {
            mParams.put("volume", bean.getVolume());
        }
        if (!TextUtils.isEmpty(bean.getWeight())) {
            mParams.put("weight", bean.getWeight());
        }
        if (!TextUtils.isEmpty(bean.getNoticeDate())) {
            mParams.put("noticeDate", bean.getNoticeDate());
        }
        if (!TextUtils.isEmpty(bean.getModel())) {
            mParams.put("model", bean.getModel());
        }
        if (!TextUtils.isEmpty(bean.getStandard())) {
            mParams.put("standard", bean.getStandard());
        }
        if (!TextUtils.isEmpty(bean.getListPrice())) {
            mParams.put("listPrice", bean.getListPrice());
        }
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            mParams.put("retailPrice", bean.getRetailPrice());
        }
        if (!TextUtils.isEmpty(bean.getStandardPrice())) {
            mParams.put("standardPrice", bean.getStandardPrice());
        }
        if (!TextUtils.isEmpty(bean.getShelfLife())) {
            mParams.put("shelfLife", bean.getShelfLife());
        }
        if (!TextUtils.isEmpty(bean.getShelfUom())) {
            mParams.put("shelfUom", bean.getShelfUom());
        }
        if (!TextUtils.isEmpty(bean.getNoticeQty())) {
            mParams.put("noticeQty", bean.getNoticeQty());
        }
        if (!TextUtils.isEmpty(bean.getUoms())) {
            mParams.put("uoms", bean.getUoms());
        }
        if (!TextUtils.isEmpty(bean.getPutOn())) {
            mParams.put("putOn", bean.getPutOn());
        }
        if (!TextUtils.isEmpty(bean.getNoticeUom())) {
            mParams.put("noticeUom", bean.getNoticeUom());
        }
        if (!TextUtils.isEmpty(bean.getEndNoticeDate())) {
            mParams.put("endNoticeDate", bean.getEndNoticeDate());
        }
        if (!TextUtils.isEmpty(bean.getNote())) {
            mParams.put("note", bean.getNote());
        }
        return mParams;
    }

    /**
     * The key is spelled "reson" and is sent as given. The same spelling is used by artery_cancel.
     */
    @Override
    public Map<String, String> goods_actions(String ids, String action,String reson) {
        mParams = new HashMap<>();
        mParams.put("ids", ids);
        mParams.put("action", action);
        mParams.put("reson", reson);
        return mParams;
    }

    @Override
    public Map<String, String> in_getList(RequestApplyListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getStartDate())) {
//          发出时间
            mParams.put("startDate", bean.getStartDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
//          计划到达时间
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getNum())) {
//          订单号
            mParams.put("num", bean.getNum());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
//          订单状态
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
//          页数
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
//          显示条数
            mParams.put("size", bean.getSize());
        }
        if (!TextUtils.isEmpty(bean.getFloorId())) {
//          收货货架
            mParams.put("floorId", bean.getFloorId());
        }
        if (!TextUtils.isEmpty(bean.getFloorKind())) {
//          商品类型
            mParams.put("floorKind", bean.getFloorKind());
        }
        return mParams;
    }

    @Override
    public Map<String, String> in_getInfo(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    /**
     * "android" is always "1" here, whatever the arguments are.
     */
    @Override
    public Map<String, String> in_recommend(String id, String floorId) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("floorId", floorId);
        mParams.put("android", "1");
        return mParams;
    }

    @Override
    public Map<String, String> in_searchFloor(String floorKind) {
        mParams = new HashMap<>();
        mParams.put("floorKind", floorKind);
        return mParams;
    }

    @Override
    public Map<String, String> in_getFloor(String name, String confirm) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            //货架名称
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(confirm)) {
            mParams.put("confirm", confirm);
        }
        return mParams;
    }

    @Override
    public Map<String, String> in_toRefuse(String id, String refuseReson,String version) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("refuseReson", refuseReson);
        mParams.put("version", version);
        return mParams;
    }

    @Override
    public Map<String, String> in_toCancel(String id, String cancelReson) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("cancelReson", cancelReson);
        return mParams;
    }

    @Override
    public Map<String, String> in_getPlace(String name, String floorId) {
        mParams = new HashMap<>();
        mParams.put("name", name);
        mParams.put("floorId", floorId);
        return mParams;
    }

    @Override
    public Map<String, String> in_edit(String id, String floorId, String lines) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("floorId", floorId);
        mParams.put("lines", lines);
        return mParams;
    }

    @Override
    public Map<String, String> in_confirm(String id,String version) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("version", version);
        return mParams;
    }

    /**
     * The bean's start date goes out as "planDate". "sent" is forwarded raw, and "state" is
     * derived from it: only the exact string "1" gives "apply". Any other value, including null or
     * "", gives "draft".
     */
    @Override
    public Map<String, String> in_createNew(RequestCreateApplyOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("planDate", bean.getStartDate());
        mParams.put("endDate", bean.getEndDate());
        mParams.put("products", bean.getProducts());
        mParams.put("sent", bean.getSent());
        // The constant is written first in the comparison, so a null sent value compares false
        // instead of throwing.
        if ("1".equals(bean.getSent())) {
            mParams.put("state", "apply");
        } else {
            mParams.put("state", "draft");
        }
        mParams.put("floorId", bean.getFloorId());
        // An empty id leaves the key out, which is the only difference between a first save and a
        // resave here.
        if (!TextUtils.isEmpty(bean.getId())) {
            mParams.put("id", bean.getId());
        }
        return mParams;
    }

    /**
     * startDate, endDate, page, size and floor are always put. name, barcode and orderTypr are put
     * only when non-empty. The key "orderTypr" is spelled as the parameter and is sent as given.
     */
    @Override
    public Map<String, String> report_inboundApp(String startDate, String endDate,
                                                 String name, String orderTypr, String page,
                                                 String size, String floor,
                                                 String barcode) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(barcode)) {
            mParams.put("barcode", barcode);
        }
        if (!TextUtils.isEmpty(orderTypr)) {
            mParams.put("orderTypr", orderTypr);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("floor", floor);
        return mParams;
    }

    @Override
    public Map<String,  String> inboundReportAppInfo(String productId, String inDate, String floor, String kindId) {
        mParams = new HashMap<>();
        mParams.put("productId", productId);
        mParams.put("inDate", inDate);
        mParams.put("floor", floor);
        mParams.put("kindId", kindId);
        return mParams;
    }

    /**
     * Only page and size are always present. Every other filter, including the dates, is left out
     * when empty.
     */
    @Override
    public Map<String, String> report_outboundApp(String startDate, String endDate, String name, String partner, String page, String size, String floor, String barcode) {
        mParams = new HashMap<>();
        mParams.put("page", page);
        mParams.put("size", size);
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(partner)) {
            mParams.put("partner", partner);
        }
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(floor)) {
            mParams.put("floor", floor);
        }
        if (!TextUtils.isEmpty(barcode)) {
            mParams.put("barcode", barcode);
        }
        return mParams;
    }

    /**
     * floor is left out when empty; productId and outDate are always sent.
     */
    @Override
    public Map<String, String> outboundReportAppInfo(String productId, String outDate, String floor) {
        mParams = new HashMap<>();
        mParams.put("productId", productId);
        mParams.put("outDate", outDate);
        if(!TextUtils.isEmpty(floor)){
            mParams.put("floor", floor);
        }
        return mParams;
    }

    @Override
    public Map<String, String> report_quantList(String page, String size, String floor, String name, String barcode) {
        mParams = new HashMap<>();
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("floor", floor);
        mParams.put("name", name);
        mParams.put("barcode", barcode);
        return mParams;
    }

    /**
     * floor is always sent, even when null; id is put only when non-empty.
     */
    @Override
    public Map<String, String> report_quantInfo(String id, String floor) {
        mParams = new HashMap<>();
        mParams.put("floor", floor);
        if(!TextUtils.isEmpty(id)){
            mParams.put("id", id);
        }
        return mParams;
    }

    /**
     * flag and isBack are always sent. shopId and floorKind are dropped when empty.
     */
    @Override
    public Map<String, String> get_product_category_info(String flag, String shopId, String isBack,
                                                         String floorKind) {
        mParams = new HashMap<>();
        mParams.put("flag", flag);
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        mParams.put("isBack", isBack);
        if (!TextUtils.isEmpty(floorKind)) {
            mParams.put("floorKind", floorKind);
        }
        return mParams;
    }

    /**
     * categId and shopId are the only optional keys; floorKind is always sent, even when null.
     */
    @Override
    public Map<String, String> get_product_data_list(String keywords, String page,
                                                     String productIdList,
                                                     String flag, String categId,
                                                     String shopId, String isBack, String floorKind) {
        mParams = new HashMap<>();
        mParams.put("keywords", keywords);
        mParams.put("page", page);
        mParams.put("productIdList", productIdList);
        mParams.put("flag", flag);
        if (!TextUtils.isEmpty(categId)) {
            mParams.put("categId", categId);
        }
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        mParams.put("isBack", isBack);
        mParams.put("floorKind",floorKind);
        return mParams;
    }

    /**
     * The bean's dateBegin/dateEnd go out as startDate/endDate, and limit/offset go out as
     * size/page. floorKind is always put.
     */
    @Override
    public Map<String, String> sale_get_sale_list(RequestGetSaleListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getDateBegin())) {
            mParams.put("startDate", bean.getDateBegin());
        }
        if (!TextUtils.isEmpty(bean.getDateEnd())) {
            mParams.put("endDate", bean.getDateEnd());
        }
        if (!TextUtils.isEmpty(bean.getOrderKind())) {
            mParams.put("orderKind", bean.getOrderKind());
        }
        if (!TextUtils.isEmpty(bean.getIsOrders())) {
            mParams.put("isOrders", bean.getIsOrders());
        }
        if (!TextUtils.isEmpty(bean.getLimit())) {
            mParams.put("size", bean.getLimit());
        }
        if (!TextUtils.isEmpty(bean.getOffset())) {
            mParams.put("page", bean.getOffset());
        }
        if (!TextUtils.isEmpty(bean.getOrderState())) {
            mParams.put("orderState", bean.getOrderState());
        }
        if (!TextUtils.isEmpty(bean.getCustomState())) {
            mParams.put("customState", bean.getCustomState());
        }
        if (!TextUtils.isEmpty(bean.getDeliveryType())) {
            mParams.put("deliveryType", bean.getDeliveryType());
        }
        mParams.put("floorKind", bean.getFloorKind());
        return mParams;
    }

    @Override
    public Map<String, String> sale_get_sale_data(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> sale_cancel_sale_order(String id, String flag, String reason) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("flag", flag);
        mParams.put("reason", reason);
        return mParams;
    }

    @Override
    public Map<String, String> put_pay_data(String id, String thisPay, String cashPay,
                                            String smallMoney, String smallSwitch, String note) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("thisPay", thisPay);
        mParams.put("cashPay", cashPay);
        mParams.put("smallMoney", smallMoney);
        mParams.put("smallSwitch", smallSwitch);
        mParams.put("note", note);
        return mParams;
    }

    /**
     * The bean's orderId goes out as "id". A null remarksInfo is replaced by "", so the key always
     * carries a string.
     */
    @Override
    public Map<String, String> editCheckSale(RequestEditCheckSaleOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("id", bean.getOrderId());
        mParams.put("editAmountTotal", bean.getEditAmountTotal());
        mParams.put("productList", bean.getProductList());
        mParams.put("deliveryType", bean.getDeliveryType());
        mParams.put("remarksInfo", bean.getRemarksInfo() == null ?
                "" : bean.getRemarksInfo());
        return mParams;
    }

    @Override
    public Map<String, String> applyReturnOrder(String id, String reason) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("reason", reason);
        return mParams;
    }


    @Override
    public Map<String, String> sale_reload_sale_data(String id, String gps) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("gps", gps);
        return mParams;
    }

    /**
     * The bean's lineList is sent under "productList".
     */
    @Override
    public Map<String, String> sale_same_sale_order(RequestCreateSaleOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("shopId", bean.getShopId());
        mParams.put("productList", bean.getLineList());
        return mParams;
    }

    /**
     * A null editAmountTotal becomes "", but type, floorKind and flag are put as they are, nulls
     * included. countermanId and remarkInfo are left out when empty.
     */
    @Override
    public Map<String, String> sale_put_new_sale(RequestCreateSaleOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("editAmountTotal", bean.getEditAmountTotal() == null ?
                "" : bean.getEditAmountTotal());
        mParams.put("shopId", bean.getShopId());
        if (!TextUtils.isEmpty(bean.getCountermanId())) {
            mParams.put("countermanId", bean.getCountermanId());
        }
        mParams.put("type", bean.getType());
        mParams.put("floorKind", bean.getFloorKind());
        mParams.put("flag", bean.getFlag());
        if (!TextUtils.isEmpty(bean.getRemarkInfo())) {
            mParams.put("remarkInfo", bean.getRemarkInfo());
        }
        mParams.put("productList", bean.getLineList());
        return mParams;
    }

    @Override
    public Map<String, String> sale_reload_product_list_data(String shopId,
                                                             String productIdList, String floorKind) {
        mParams = new HashMap<>();
        mParams.put("shopId", shopId);
        mParams.put("productIdList", productIdList);
        mParams.put("floorKind", floorKind);
        return mParams;
    }


    /**
     * The bean's dateBegin/dateEnd go out as startDate/endDate and limit/offset as size/page.
     * deliveryType is always put, even when null.
     */
    @Override
    public Map<String, String> abnormal_get_abnormal_list(RequestGetAbnormalListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getDateBegin())) {
            mParams.put("startDate", bean.getDateBegin());
        }
        if (!TextUtils.isEmpty(bean.getDateEnd())) {
            mParams.put("endDate", bean.getDateEnd());
        }
        if (!TextUtils.isEmpty(bean.getLimit())) {
            mParams.put("size", bean.getLimit());
        }
        if (!TextUtils.isEmpty(bean.getOffset())) {
            mParams.put("page", bean.getOffset());
        }
        if (!TextUtils.isEmpty(bean.getOrderState())) {
            mParams.put("orderState", bean.getOrderState());
        }
        if(!TextUtils.isEmpty(bean.getOrderKind())){
            mParams.put("orderKind", bean.getOrderKind());

        }
        mParams.put("deliveryType", bean.getDeliveryType());
        return mParams;
    }

    @Override
    public Map<String, String> abnormal_get_abnormal_detail(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> abnormal_cancel_abnormal_order(String id, String flag, String reason) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("flag", flag);
        mParams.put("reason", reason);
        return mParams;
    }

    /**
     * state, orderKind, deliveryType, productList and imageList are always sent. Only countermanId
     * and remarkInfo are optional.
     */
    @Override
    public Map<String, String> abnormal_put_new_abnormal(RequestCreateReturnOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("shopId", bean.getShopId());
        if (!TextUtils.isEmpty(bean.getCountermanId())) {
            mParams.put("countermanId", bean.getCountermanId());
        }
        mParams.put("state", bean.getState());
        mParams.put("orderKind", bean.getOrderKind());
        mParams.put("deliveryType", bean.getDeliveryType());
        if (!TextUtils.isEmpty(bean.getRemarkInfo())) {
            mParams.put("remarkInfo", bean.getRemarkInfo());
        }
        mParams.put("productList", bean.getLineList());
        mParams.put("imageList", bean.getImageList());
        return mParams;
    }

    @Override
    public Map<String, String> abnormal_changeDeliveryType(String id, String deliveryType) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("deliveryType", deliveryType);
        return mParams;
    }


    /**
     * The bean's dateBegin/dateEnd go out as startDate/endDate and limit/offset as size/page. All
     * filters are optional.
     */
    @Override
    public Map<String, String> back_get_back_list(RequestGetBackOrderListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getDateBegin())) {
            mParams.put("startDate", bean.getDateBegin());
        }
        if (!TextUtils.isEmpty(bean.getDateEnd())) {
            mParams.put("endDate", bean.getDateEnd());
        }
        if (!TextUtils.isEmpty(bean.getLimit())) {
            mParams.put("size", bean.getLimit());
        }
        if (!TextUtils.isEmpty(bean.getOffset())) {
            mParams.put("page", bean.getOffset());
        }
        if (!TextUtils.isEmpty(bean.getStateId())) {
            mParams.put("stateId", bean.getStateId());
        }
        return mParams;
    }

    /**
     * This detail call keys the order as "orderId", unlike the other detail calls, which use "id".
     */
    @Override
    public Map<String, String> back_get_back_detail(String orderId) {
        mParams = new HashMap<>();
        mParams.put("orderId", orderId);
        return mParams;
    }

    @Override
    public Map<String, String> back_cancel_back_order(String id, String flag) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("flag", flag);
        return mParams;
    }

    @Override
    public Map<String, String> back_put_new_back(RequestCreateBackOrderBean bean) {
        mParams = new HashMap<>();
        mParams.put("shopId", bean.getShopId());
        if (!TextUtils.isEmpty(bean.getCountermanId())) {
            mParams.put("countermanId", bean.getCountermanId());
        }
        if (!TextUtils.isEmpty(bean.getRemarkInfo())) {
            mParams.put("remarkInfo", bean.getRemarkInfo());
        }
        mParams.put("productList", bean.getLineList());
        return mParams;
    }

    /**
     * state is the only optional key; productName and barcode are sent even when null.
     */
    @Override
    public Map<String, String> warning_get_warning(String productName, String barcode, String state, String size, String page, String floor) {
        mParams = new HashMap<>();
        mParams.put("productName", productName);
        if(!TextUtils.isEmpty(state)){
            mParams.put("state", state);
        }
        mParams.put("barcode", barcode);
        mParams.put("size", size);
        mParams.put("page", page);
        mParams.put("floor", floor);
        return mParams;
    }

    /**
     * Same map as the six-argument overload plus "type", which is always put.
     */
    @Override
    public Map<String, String> warning_get_warning(String productName, String barcode,
                                                   String state, String size, String page,
                                                   String floor, String type) {
        mParams = new HashMap<>();
        mParams.put("productName", productName);
        if(!TextUtils.isEmpty(state)){
            mParams.put("state", state);
        }
        mParams.put("barcode", barcode);
        mParams.put("size", size);
        mParams.put("page", page);
        mParams.put("floor", floor);
        mParams.put("type", type);
        return mParams;
    }

    /**
     * floorKind is the only key dropped when empty.
     */
    @Override
    public Map<String, String> get_barcode_product_info(String shopId, String flag, String barcode, String isBack, String tag, String floorKind) {
        mParams = new HashMap<>();
        mParams.put("shopId", shopId);
        mParams.put("flag", flag);
        mParams.put("barcode", barcode);
        mParams.put("isBack", isBack);
        mParams.put("tag", tag);
        if(!TextUtils.isEmpty(floorKind)){
            mParams.put("floorKind", floorKind);
        }
        return mParams;
    }

    @Override
    public Map<String, String> firstpage_salesmanlist(String startDate, String endDate) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        return mParams;
    }

    @Override
    public Map<String, String> firstpage_salesmaninfo(String startDate, String endDate, String id) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> firstpage_shopInfoStreetList(String startDate, String endDate, String showAll) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("showAll", showAll);
        return mParams;
    }

    /**
     * id and shopName are optional. The paging and showAll keys are always sent.
     */
    @Override
    public Map<String, String> firstpage_shopInfoStreetInfo(String startDate, String endDate, String page, String size, String id, String shopName, String showAll) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        if(!TextUtils.isEmpty(id)){
            mParams.put("id", id);
        }
        if(!TextUtils.isEmpty(shopName)){
            mParams.put("shopName", shopName);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("showAll", showAll);
        return mParams;
    }

    @Override
    public Map<String, String> finance_supplierappfinance(String date) {
        mParams = new HashMap<>();
        mParams.put("date", date);
        return mParams;
    }

    /**
     * Only the dates are optional. The shop and contact filters are always put, even when null.
     */
    @Override
    public Map<String, String> needMoneyTotal(String startDate, String endDate, String shopName,
                                              String contactName, String contactTel) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        mParams.put("shopName", shopName);
        mParams.put("contactName", contactName);
        mParams.put("contactTel", contactTel);
        return mParams;
    }

    /**
     * The dates are optional. The remaining filters and the paging keys are always sent.
     */
    @Override
    public Map<String, String> needMoneyList(String startDate, String endDate, String shopName,
                                             String contactName, String contactTel,
                                             String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        mParams.put("shopName", shopName);
        mParams.put("contactName", contactName);
        mParams.put("contactTel", contactTel);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    /**
     * The dates are optional. shopId, orderName, page and size are always sent.
     */
    @Override
    public Map<String, String> needMoneyInfo(String startDate, String endDate, String shopId,
                                             String orderName, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        mParams.put("shopId", shopId);
        mParams.put("orderName", orderName);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> get_mobile_book(String categoryId, String keywords) {
        mParams = new HashMap<>();
        mParams.put("categoryId", categoryId);
        mParams.put("keywords", keywords);
        return mParams;
    }

    @Override
    public Map<String, String> search(String keywords, String size, String page) {
        mParams = new HashMap<>();
        mParams.put("keywords", keywords);
        mParams.put("size", size);
        mParams.put("page", page);
        return mParams;
    }

    /**
     * The server key is "switch"; the parameter is named switchValue because switch is a Java
     * keyword.
     */
    @Override
    public Map<String, String> my_update_small(String switchValue, String price) {
        mParams = new HashMap<>();
        mParams.put("switch", switchValue);
        mParams.put("price", price);
        return mParams;
    }

    /**
     * Sends the value under the key "switch", as my_update_small does.
     */
    @Override
    public Map<String, String> my_update_times(String switchValue) {
        mParams = new HashMap<>();
        mParams.put("switch", switchValue);
        return mParams;
    }

    @Override
    public Map<String, String> my_create_supplier_feedback(String userName, String userTel, String descInfo, String imageList, String osType) {
        mParams = new HashMap<>();
        mParams.put("userName", userName);
        mParams.put("userTel", userTel);
        mParams.put("descInfo", descInfo);
        mParams.put("imageList", imageList);
        mParams.put("osType", osType);
        return mParams;
    }

    @Override
    public Map<String, String> pwd_change(String oldPwd, String newPwd) {
        mParams = new HashMap<>();
        mParams.put("oldPwd", oldPwd);
        mParams.put("newPwd", newPwd);
        return mParams;
    }

    @Override
    public Map<String, String> check_user_data(String userLogin) {
        mParams = new HashMap<>();
        mParams.put("userLogin", userLogin);
        return mParams;
    }

    @Override
    public Map<String, String> check_code_msg(String userLogin, String userCode, String checkId) {
        mParams = new HashMap<>();
        mParams.put("userLogin", userLogin);
        mParams.put("userCode", userCode);
        mParams.put("checkId", checkId);
        return mParams;
    }

    @Override
    public Map<String, String> update_pwd_data(String userLogin, String newPassword) {
        mParams = new HashMap<>();
        mParams.put("userLogin", userLogin);
        mParams.put("newPassword", newPassword);
        return mParams;
    }

    /**
     * The name, tel, role and active filters are optional. page and size are always sent.
     */
    @Override
    public Map<String, String> get_counterman_data(String userName, String userTel, String roleId, String active, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        if (!TextUtils.isEmpty(userTel)) {
            mParams.put("userTel", userTel);
        }
        if (!TextUtils.isEmpty(roleId)) {
            mParams.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(active)) {
            mParams.put("active", active);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    /**
     * The bean's countermanId goes out as "id", and only when non-empty, so the same builder
     * serves both create (no id) and update. sex, the patch* address parts and all allow* flags
     * are always put.
     */
    @Override
    public Map<String, String> create_counterman_info(RequestCreateEmployeeBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getContactName())) {
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getContactTel())) {
            mParams.put("contactTel", bean.getContactTel());
        }
        if (!TextUtils.isEmpty(bean.getCountermanId())) {
            mParams.put("id", bean.getCountermanId());
        }
        mParams.put("sex", bean.getSex());
        if (!TextUtils.isEmpty(bean.getImage())) {
            mParams.put("image", bean.getImage());
        }
        mParams.put("state", bean.getPatchState());
        mParams.put("city", bean.getPatchCity());
        mParams.put("town", bean.getPatchTown());
        mParams.put("street", bean.getPatchStreet());
        mParams.put("address", bean.getPatchAddress());
        mParams.put("allowOrder", bean.getAllowOrder());
        mParams.put("allowPrice", bean.getAllowPrice());
        mParams.put("allowUnorder", bean.getAllowUnorder());
        mParams.put("active", bean.getActive());
        mParams.put("allowOrderTotal", bean.getAllowOrderTotal());
        mParams.put("allowOrderFilter", bean.getAllowOrderFilter());
        mParams.put("allowUnOrderFilter", bean.getAllowUnOrderFilter());
        mParams.put("allowUnorderPrice", bean.getAllowUnorderPrice());
        return mParams;
    }

    @Override
    public Map<String, String> get_counterman_detail_info(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> update_counterman_password(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> delete_counterman_info(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> get_stock_read(String type) {
        mParams = new HashMap<>();
        mParams.put("type", type);
        return mParams;
    }

    @Override
    public Map<String, String> supplierExpireActionDone(String productList) {
        mParams = new HashMap<>();
        mParams.put("productList", productList);
        return mParams;
    }

    @Override
    public Map<String, String> getPromotionList(String state, String productName,
                                                String shopName, String page, String size) {
        mParams = new HashMap<>();
        mParams.put("state", state);
        mParams.put("productName", productName);
        mParams.put("shopName", shopName);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> finishPromotion(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    /**
     * productList is turned into a JSON string with the shared Gson instance here, while shopList
     * is passed on as the bean holds it.
     */
    @Override
    public Map<String, String> putNewPromotion(RequestPutPromotionBean bean) {
        mParams = new HashMap<>();
        mParams.put("name", bean.getName());
        mParams.put("startDate", bean.getStartDate());
        mParams.put("startTime", bean.getStartTime());
        mParams.put("endDate", bean.getEndDate());
        mParams.put("endTime", bean.getEndTime());
        mParams.put("note", bean.getNote());
        mParams.put("shopList", bean.getShopList());
        // The map only holds strings, so the product list object has to be serialized before it is
        // put.
        mParams.put("productList", BaseApplication.mGson.toJson(bean.getProductList()));
        return mParams;
    }

    /**
     * Same map as putNewPromotion plus the bean's promoId under "id". productList is serialized to
     * JSON here too.
     */
    @Override
    public Map<String, String> editPromotion(RequestPutPromotionBean bean) {
        mParams = new HashMap<>();
        mParams.put("id", bean.getPromoId());
        mParams.put("name", bean.getName());
        mParams.put("startDate", bean.getStartDate());
        mParams.put("startTime", bean.getStartTime());
        mParams.put("endDate", bean.getEndDate());
        mParams.put("endTime", bean.getEndTime());
        mParams.put("note", bean.getNote());
        mParams.put("shopList", bean.getShopList());
        mParams.put("productList", BaseApplication.mGson.toJson(bean.getProductList()));
        return mParams;
    }

    @Override
    public Map<String, String> getPromotionDetail(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> promotionProductDetail(String id, String productName,
                                                      String barcode, String page, String size) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("productName", productName);
        mParams.put("barcode", barcode);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> promotionShopDetail(String id, String shopName,
                                                   String contactName, String contactTel,
                                                   String page, String size) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("shopName", shopName);
        mParams.put("contactName", contactName);
        mParams.put("contactTel", contactTel);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> saleReportAppInfo(String startDate, String endDate,
                                                 String shopName, String contactName,
                                                 String contactTel,
                                                 String productId, String page, String size) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("shopName", shopName);
        mParams.put("contactName", contactName);
        mParams.put("contactTel", contactTel);
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("productId", productId);
        return mParams;
    }

    @Override
    public Map<String, String> saleReportAppList(String startDate, String endDate,
                                                 String name, String kind, String sort,
                                                 String page, String size) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("name", name);
        mParams.put("kind", kind);
        mParams.put("sort", sort);
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> updateContactTel(String contactTel) {
        mParams = new HashMap<>();
        mParams.put("contactTel", contactTel);
        return mParams;
    }

    /**
     * Every key is always put, nulls included. The bean's is_sale goes out as "isSale".
     */
    @Override
    public Map<String, String> managePublishGoodsList(RequestPublishListBean bean) {
        mParams = new HashMap<>();
        mParams.put("kind", bean.getKind());
        mParams.put("page", bean.getPage());
        mParams.put("size", bean.getSize());
        mParams.put("isPublish", bean.getIsPublish());
        mParams.put("keywords", bean.getKeywords());
        mParams.put("isSale",bean.getIs_sale());
        mParams.put("isReturn", bean.getIsReturn());
        return mParams;
    }

    /**
     * productTemplateIds is left out when empty; isPublish is always sent.
     */
    @Override
    public Map<String, String> supplierUpdateProductPublishState(String isPublish,
                                                                 String productTemplateIds) {
        mParams=new HashMap<>();
        mParams.put("isPublish",isPublish);
        if(!TextUtils.isEmpty(productTemplateIds)){
            mParams.put("productTemplateIds",productTemplateIds);
        }
        return mParams;
    }

    @Override
    public Map<String, String> backStoreList(RequestGetBackStoreListBean bean) {
        mParams=new HashMap<>();
        mParams.put("startDate",bean.getStartDate());
        mParams.put("endDate",bean.getEndDate());
        mParams.put("returnOrderName",bean.getReturnOrderName());
        mParams.put("saleOrderName",bean.getSaleOrderName());
        mParams.put("state",bean.getState());
        mParams.put("shopName",bean.getShopName());
        mParams.put("floor",bean.getFloor());
        mParams.put("page",bean.getPage());
        mParams.put("size",bean.getSize());
        return mParams;
    }

    @Override
    public Map<String, String> backStoreInfo(String id) {
        mParams=new HashMap<>();
        mParams.put("id",id);
        return mParams;
    }

    /**
     * All filters are always put. orderType defaults to "0" when null or empty. The bean's
     * beginDate and orderName go out as startDate and name.
     */
    @Override
    public Map<String, String> getShopOrderList(RequestGetShopOrderListBean bean) {
        mParams=new HashMap<>();
        mParams.put("startDate",bean.getBeginDate());
        mParams.put("endDate",bean.getEndDate());
        mParams.put("name",bean.getOrderName());
        mParams.put("productName",bean.getProductName());
        mParams.put("shopName",bean.getShopName());
        mParams.put("orderState",bean.getOrderState());
        if(TextUtils.isEmpty(bean.getOrderType())){
            mParams.put("orderType","0");
        }else{
            mParams.put("orderType",bean.getOrderType());
        }
        mParams.put("page",bean.getPage());
        mParams.put("size",bean.getSize());
        return mParams;
    }

    @Override
    public Map<String, String> getShopOrderDetail(String id) {
        mParams=new HashMap<>();
        mParams.put("id",id);
        return mParams;
    }

    @Override
    public Map<String, String> cancelShopOrder(String id, String reason) {
        mParams=new HashMap<>();
        mParams.put("id",id);
        mParams.put("reason",reason);
        return mParams;
    }

    @Override
    public Map<String, String> aheadFinish(String id, String reason) {
        mParams=new HashMap<>();
        mParams.put("id",id);
        mParams.put("reason",reason);
        return mParams;
    }

    /**
     * The bean's orderId goes out as "id". editAmountTotal, flag and paymentMethod each become ""
     * when null, while type, floorKind and productList are put as they are. countermanId and
     * remarkInfo are left out when empty.
     */
    @Override
    public Map<String, String> putSaleOrder(RequestSubmitSendOrderBean bean) {
        mParams=new HashMap<>();
        mParams.put("id",bean.getOrderId());
        mParams.put("editAmountTotal",bean.getEditAmountTotal() == null ? "" : bean.getEditAmountTotal());
        mParams.put("shopId",bean.getShopId());
        if (!TextUtils.isEmpty(bean.getCountermanId())) {
            mParams.put("countermanId", bean.getCountermanId());
        }
        mParams.put("type", bean.getType());
        mParams.put("floorKind", bean.getFloorKind());
        mParams.put("flag",bean.getFlag() == null ? "" : bean.getFlag());
        if (!TextUtils.isEmpty(bean.getRemarkInfo())) {
            mParams.put("remarkInfo", bean.getRemarkInfo());
        }
        mParams.put("productList", bean.getLineList());
        mParams.put("paymentMethod",bean.getPaymentMethod() == null ? "" : bean.getPaymentMethod() );
        return mParams;
    }

    @Override
    public Map<String, String> getSaleWaterList(RequestGetSaleWaterrListBean bean) {
        mParams=new HashMap<>();
        mParams.put("startDate",bean.getStartDate());
        mParams.put("endDate",bean.getEndDate());
        mParams.put("product",bean.getProduct());
        mParams.put("type",bean.getType());
        mParams.put("floor",bean.getFloor());
        mParams.put("page",bean.getPage());
        mParams.put("size",bean.getSize());
        mParams.put("barcode",bean.getBarcode());
        return mParams;
    }

    @Override
    public Map<String, String> getSaleWaterDetail(String typeId, String productId,
                                                  String date, String floor, String actionId) {
        mParams=new HashMap<>();
        mParams.put("typeId",typeId);
        mParams.put("productId",productId);
        mParams.put("date",date);
        mParams.put("floor",floor);
        mParams.put("actionId",actionId);
        return mParams;
    }

    @Override
    public Map<String, String> getSupplierDrawList(String keywords, String floorKind) {
        mParams=new HashMap<>();
        mParams.put("keywords",keywords);
        mParams.put("floorKind",floorKind);
        return mParams;
    }

    /**
     * Every filter is optional; page and size are always sent.
     */
    @Override
    public Map<String, String> report_profitList(String startDate, String endDate,
                                                 String name, String barcode,
                                                 String floorKind,
                                                 String inventUser,
                                                 String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate",endDate);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(barcode)) {
            mParams.put("barcode", barcode);
        }
        if (!TextUtils.isEmpty(floorKind)) {
            mParams.put("floorKind", floorKind);
        }
        if (!TextUtils.isEmpty(inventUser)) {
            mParams.put("inventUser", inventUser);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> report_profitInfo(String id, String name, String barcode) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("name", name);
        mParams.put("barcode",barcode);
        return mParams;
    }

    @Override
    public Map<String, String> report_unSalableTotal(String startDate, String endDate,
                                                     String name, String barcode,
                                                     String floorKind) {
        mParams = new HashMap<>();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("name", name);
        mParams.put("barcode", barcode);
        mParams.put("floorKind", floorKind);
        return mParams;
    }

    /**
     * The date, name and category filters are optional. page and size are always sent.
     */
    @Override
    public Map<String, String> report_achiveList(String startDate, String endDate,
                                                 String name, String category, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(category)) {
            mParams.put("category", category);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    /**
     * id, page and size are always sent. The other filters are optional.
     */
    @Override
    public Map<String, String> report_achiveInfo(String id, String startDate, String endDate, String name, String kind, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(kind)) {
            mParams.put("kind", kind);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> report_saleList(String startDate, String endDate, String name, String barcode, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(barcode)) {
            mParams.put("barcode", barcode);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> report_saleTotalList(String startDate, String endDate,
                                                    String name, String barcode) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(barcode)) {
            mParams.put("barcode", barcode);
        }
        return mParams;
    }

    /**
     * productId, page and size are always sent; the other filters are dropped when empty.
     */
    @Override
    public Map<String, String> report_saleInfo(String productId, String startDate,
                                               String endDate,
                                               String shopName, String userName,
                                               String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        mParams.put("productId", productId);
        return mParams;
    }

    /**
     * Unlike report_saleInfo, productId is optional here, and there are no paging keys.
     */
    @Override
    public Map<String, String> report_saleTotalInfo(String productId, String startDate,
                                                    String endDate, String shopName, String userName) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        if (!TextUtils.isEmpty(productId)) {
            mParams.put("productId", productId);
        }
        return mParams;
    }

    @Override
    public Map<String, String> report_customer_saleList(String startDate, String endDate,
                                                    String shopName, String contactName,
                                                    String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }

        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> report_customer_saleTotalList(String startDate, String endDate,
                                                         String shopName, String contactName) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }

        return mParams;
    }

    /**
     * Every filter, shopId included, is optional. Only page and size are always put.
     */
    @Override
    public Map<String, String> report_customer_saleInfo(String shopId, String startDate,
                                                        String endDate, String orderName,
                                                        String kind, String deliveryType,
                                                        String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(orderName)) {
            mParams.put("orderName", orderName);
        }
        if (!TextUtils.isEmpty(kind)) {
            mParams.put("kind", kind);
        }
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            mParams.put("deliveryType", deliveryType);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> report_customer_saleTotalInfo(String shopId, String startDate,
                                                             String endDate, String orderName,
                                                             String kind, String deliveryType) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(orderName)) {
            mParams.put("orderName", orderName);
        }
        if (!TextUtils.isEmpty(kind)) {
            mParams.put("kind", kind);
        }
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            mParams.put("deliveryType", deliveryType);
        }
        return mParams;
    }

    /**
     * The state, name and date filters are optional, and the bean's beginDate goes out as
     * startDate. page and size are always put.
     */
    @Override
    public Map<String, String> getRetailOrderList(RequestGetRetailListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getOrderState())) {
            mParams.put("orderState", bean.getOrderState());
        }
        if (!TextUtils.isEmpty(bean.getPayState())) {
            mParams.put("payState", bean.getPayState());
        }
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        mParams.put("page", bean.getPage());
        mParams.put("size", bean.getSize());
        return mParams;
    }

    /**
     * All filters are optional, and beginDate goes out as startDate. page and size are always put.
     */
    @Override
    public Map<String, String> getRefuseOrderList(RequestGetRejectionOrderListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getOrderState())) {
            mParams.put("orderState", bean.getOrderState());
        }
        if (!TextUtils.isEmpty(bean.getDeliveryType())) {
            mParams.put("deliveryType", bean.getDeliveryType());
        }
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getRefuseName())) {
            mParams.put("refuseName", bean.getRefuseName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getDeliveryType())) {
            mParams.put("deliveryType", bean.getDeliveryType());
        }
        mParams.put("page", bean.getPage());
        mParams.put("size", bean.getSize());
        return mParams;
    }

    /**
     * Every key is optional. The bean's lineList goes out as "productList" only when non-empty.
     */
    @Override
    public Map<String, String> putRetailOrder(RequestCreateRetailOrderBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getPriceType())) {
            mParams.put("priceType", bean.getPriceType());
        }
        if (!TextUtils.isEmpty(bean.getPayType())) {
            mParams.put("payType", bean.getPayType());
        }
        if (!TextUtils.isEmpty(bean.getDiscount())) {
            mParams.put("discount", bean.getDiscount());
        }
        if (!TextUtils.isEmpty(bean.getFlag())) {
            mParams.put("flag", bean.getFlag());
        }
        if (!TextUtils.isEmpty(bean.getNote())) {
            mParams.put("note", bean.getNote());
        }
        if (!TextUtils.isEmpty(bean.getLineList())) {
            mParams.put("productList", bean.getLineList());
        }
        return mParams;
    }

    @Override
    public Map<String, String> report_retailInfo(String id, String startDate, String endDate,
                                                 String page, String size) {
        mParams = new HashMap<>();

        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }

        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    /**
     * All keys are optional, so an all-empty call sends an empty map.
     */
    @Override
    public Map<String, String> retail_get_product_data_list(String keywords, String page,
                                                            String categId) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(keywords)) {
            mParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(categId)) {
            mParams.put("categId", categId);
        }
        return mParams;
    }

    @Override
    public Map<String, String> report_visit_getList(String startDate, String endDate,
                                                    String shopName, String contactName,
                                                    String userName, String state, String page,
                                                    String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        if (!TextUtils.isEmpty(state)) {
            mParams.put("state", state);
        }
        mParams.put("page", page);
        mParams.put("size", size);
        return mParams;
    }

    @Override
    public Map<String, String> report_visit_getTotal(String startDate, String endDate,
                                                     String shopName, String contactName,
                                                     String userName, String state) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        if (!TextUtils.isEmpty(state)) {
            mParams.put("state", state);
        }
        return mParams;
    }

    @Override
    public Map<String, String> report_visit_getInfo(String id) {
        mParams = new HashMap<>();

        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        return mParams;
    }

    @Override
    public Map<String, String> artery_address_getInfo(String level,String parentId) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(level)) {
            mParams.put("level", level);
        }
        if (!TextUtils.isEmpty(parentId)) {
            mParams.put("parentId", parentId);
        }
        return mParams;
    }

    @Override
    public Map<String, String> artery_upProduct_getList(String name, String categoryId, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            mParams.put("categoryId", categoryId);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    @Override
    public Map<String, String> artery_createNew(String startDate, String endDate, String stateId, String cityId, String townId, String products) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(stateId)) {
            mParams.put("stateId", stateId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            mParams.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(townId)) {
            mParams.put("townId", townId);
        }
        if (!TextUtils.isEmpty(products)) {
            mParams.put("products", products);
        }
        return mParams;
    }

    @Override
    public Map<String, String> artery_getList(RequestListBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getStartDate())) {
            mParams.put("startDate", bean.getStartDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mParams.put("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            mParams.put("size", bean.getSize());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            mParams.put("userName", bean.getUserName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        return mParams;
    }

    @Override
    public Map<String, String> artery_getInfo(String id) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        return mParams;
    }

    @Override
    public Map<String, String> artery_cancel(String id, String reson) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("reson", reson);
        return mParams;
    }

    /**
     * Every key is optional; an empty argument leaves its key out.
     */
    @Override
    public Map<String, String> receive_createNew(String startDate, String endDate, String gps, String address, String products) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            //发出时间
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            //计划到达时间
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(gps)) {
            //仓库gps坐标
            mParams.put("gps", gps);
        }
        if (!TextUtils.isEmpty(address)) {
            //仓库地址
            mParams.put("address", address);
        }
        if (!TextUtils.isEmpty(products)) {
            mParams.put("products", products);
        }
        return mParams;
    }

    /**
     * Every key is optional; an empty argument leaves its key out of the map.
     */
    @Override
    public Map<String, String> collection_createNew(String orderType, String shopId, String userId,
                                                    String totalMoney, String saleOrders,String note) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(orderType)) {
            mParams.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(totalMoney)) {
            mParams.put("totalMoney", totalMoney);
        }
        if (!TextUtils.isEmpty(saleOrders)) {
            mParams.put("saleOrders", saleOrders);
        }
        if (!TextUtils.isEmpty(note)) {
            mParams.put("note", note);
        }
        return mParams;
    }

    @Override
    public Map<String, String> collection_getStoreCategoryList(String orderType) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(orderType)) {
            mParams.put("orderType", orderType);
        }
        return mParams;
    }

    /**
     * streetId is always sent, even when null or empty. The other keys are optional.
     */
    @Override
    public Map<String, String> collection_getStoreList(String orderType, String keywords,
                                                       String streetId, String page, String size
                                                       ) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(orderType)) {
            mParams.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(keywords)) {
            mParams.put("keywords", keywords);
        }
        mParams.put("streetId", streetId);
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    @Override
    public Map<String, String> collection_getSaleOrderList(String startDate, String endDate,
                                                           String shopId, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopId)) {
            mParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    /**
     * Every key is optional, state included, so an empty state sends no "state" key at all.
     */
    @Override
    public Map<String, String> imprest_createNew(String shopId, String payMoney, String giftMoney,
                                                 String payType, String imageList,String note,String state) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(shopId)) {
            //客户id
            mParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(payMoney)) {
            mParams.put("payMoney", payMoney);
        }
        if (!TextUtils.isEmpty(giftMoney)) {
            //赠送金额
            mParams.put("giftMoney", giftMoney);
        }
        if (!TextUtils.isEmpty(payType)) {
            mParams.put("payType", payType);
        }
        if (!TextUtils.isEmpty(imageList)) {
            mParams.put("imageList", imageList);
        }
        if (!TextUtils.isEmpty(note)) {
            mParams.put("note", note);
        }
        if (!TextUtils.isEmpty(state)) {
            mParams.put("state", state);
        }
        return mParams;
    }


    /**
     * The bean's beginDate goes out as startDate. Every filter and paging key is optional.
     */
    @Override
    public Map<String, String> imprest_getList(RequesBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            mParams.put("userName", bean.getUserName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            //订单状态
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            //页数
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            //显示条数
            mParams.put("size", bean.getSize());
        }
        return mParams;
    }

    @Override
    public Map<String, String> imprest_getInfo(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            //订单编号
            mParams.put("id", id);
        }
        return mParams;
    }

    /**
     * id is optional, but reason is always put, even when null.
     */
    @Override
    public Map<String, String> imprest_cancel(String id, String reason) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            //订单编号
            mParams.put("id", id);
        }
        mParams.put("reason", reason);
        return mParams;
    }

    @Override
    public Map<String, String> imprest_confirmImprestOrder(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            //订单编号
            mParams.put("id", id);
        }
        return mParams;
    }

    @Override
    public Map<String, String> visittask_createnew(String userId, String startDate,
                                                   String endDate, String shopList) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(shopList)) {
            mParams.put("shopList", shopList);
        }
        return mParams;
    }

    /**
     * The bean's beginDate goes out as startDate. All keys are optional.
     */
    @Override
    public Map<String, String> visittask_getlist(RequesBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            mParams.put("userName", bean.getUserName());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            //订单状态
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getContactTel())) {
            mParams.put("contactTel", bean.getContactTel());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            //页数
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            //显示条数
            mParams.put("size", bean.getSize());
        }
        return mParams;
    }

    @Override
    public Map<String, String> visittask_getinfo(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        return mParams;
    }

    /**
     * All keys are optional, and the bean's beginDate goes out as startDate.
     */
    @Override
    public Map<String, String> visit_shop_list(RequesShopListBean bean) {
        mParams = new HashMap<>();

        if (!TextUtils.isEmpty(bean.getKeywords())) {
            mParams.put("keywords", bean.getKeywords());
        }
        if (!TextUtils.isEmpty(bean.getAreaId())) {
            mParams.put("areaId", bean.getAreaId());
        }

        if (!TextUtils.isEmpty(bean.getPage())) {
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            mParams.put("size", bean.getSize());
        }
        if (!TextUtils.isEmpty(bean.getUserId())) {
            mParams.put("userId", bean.getUserId());
        }
        if (!TextUtils.isEmpty(bean.getType())) {
            mParams.put("type", bean.getType());
        }
        if (!TextUtils.isEmpty(bean.getLevel())) {
            mParams.put("level", bean.getLevel());
        }
        if (!TextUtils.isEmpty(bean.getTag())) {
            mParams.put("tag", bean.getTag());
        }
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        return mParams;
    }

    /**
     * All keys are optional; an empty argument leaves its key out.
     */
    @Override
    public Map<String, String> saleplan_createnew(String userId, String type,
                                                  String startDate, String endDate, String dataList) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(dataList)) {
            mParams.put("dataList", dataList);
        }
        if (!TextUtils.isEmpty(type)) {
            mParams.put("type", type);
        }
        return mParams;
    }

    /**
     * No parameters; the call sends an empty map.
     */
    @Override
    public Map<String, String> saleplan_getlist() {
        mParams = new HashMap<>();
        return mParams;
    }

    /**
     * The bean's beginDate goes out as startDate. All keys are optional.
     */
    @Override
    public Map<String, String> saleplan_getplan_list(RequesBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getUserId())) {
            mParams.put("userId", bean.getUserId());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            //订单状态
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getType())) {
            mParams.put("type", bean.getType());
        }

        if (!TextUtils.isEmpty(bean.getPage())) {
            //页数
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            //显示条数
            mParams.put("size", bean.getSize());
        }
        return mParams;
    }

    @Override
    public Map<String, String> saleplan_getinfo(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        return mParams;
    }

    @Override
    public Map<String, String> saleplan_getProductCategory(String userId, String type,
                                                           String startDate, String endDate) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(type)) {
            mParams.put("type", type);
        }
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        return mParams;
    }

    @Override
    public Map<String, String> saleplan_getProductList(String userId, String type,
                                                       String startDate, String endDate,
                                                       String categoryId, String keywords,
                                                       String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(type)) {
            mParams.put("type", type);
        }
        if (!TextUtils.isEmpty(startDate)) {
            mParams.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            mParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            mParams.put("categoryId", categoryId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            mParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    @Override
    public Map<String, String> visitline_createnew(String userId, String id,
                                                   String name, String shopList) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(shopList)) {
            mParams.put("shopList", shopList);
        }
        return mParams;
    }

    @Override
    public Map<String, String> visitline_getlist(String lineName, String userName,
                                                 String shopName, String contactName,
                                                 String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(lineName)) {
            mParams.put("lineName", lineName);
        }
        if (!TextUtils.isEmpty(userName)) {
            mParams.put("userName", userName);
        }
        if (!TextUtils.isEmpty(shopName)) {
            mParams.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    @Override
    public Map<String, String> visitline_getinfo(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        return mParams;
    }

    /**
     * All keys are optional, so an order with no product list sends no "productList" key.
     */
    @Override
    public Map<String, String> indent_put_create(RequestIndentOrderBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getShopId())) {
            mParams.put("shopId", bean.getShopId());
        }
        if (!TextUtils.isEmpty(bean.getType())) {
            mParams.put("type", bean.getType());
        }
        if (!TextUtils.isEmpty(bean.getAmountTotal())) {
            mParams.put("amountTotal", bean.getAmountTotal());
        }
        if (!TextUtils.isEmpty(bean.getNote())) {
            mParams.put("note", bean.getNote());
        }
        if (!TextUtils.isEmpty(bean.getProductList())) {
            mParams.put("productList", bean.getProductList());
        }
        return mParams;
    }

    /**
     * The bean's beginDate goes out as startDate. All filters and paging keys are optional.
     */
    @Override
    public Map<String, String> indent_getlist(RequesBean bean) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            mParams.put("startDate", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            mParams.put("endDate", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            mParams.put("shopName", bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getState())) {
            mParams.put("state", bean.getState());
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            mParams.put("productName", bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            mParams.put("barcode", bean.getBarcode());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            //联系人姓名
            mParams.put("contactName", bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getOrderName())) {
            mParams.put("orderName", bean.getOrderName());
        }
        if (!TextUtils.isEmpty(bean.getType())) {
            mParams.put("type", bean.getType());
        }
        if (!TextUtils.isEmpty(bean.getPage())) {
            //页数
            mParams.put("page", bean.getPage());
        }
        if (!TextUtils.isEmpty(bean.getSize())) {
            //显示条数
            mParams.put("size", bean.getSize());
        }
        return mParams;
    }

    /**
     * Both id and reason are optional here, unlike imprest_cancel, which always sends reason.
     */
    @Override
    public Map<String, String> indent_cancel(String id, String reason) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            mParams.put("id", id);
        }
        if (!TextUtils.isEmpty(reason)) {
            mParams.put("reason", reason);
        }

        return mParams;
    }

    @Override
    public Map<String, String> indent_confirm(String id) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            //订单编号
            mParams.put("id", id);
        }
        return mParams;
    }

    @Override
    public Map<String, String> goods_cAndEgetCategory(String level, String parentId, String name) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(level)) {
            mParams.put("level", level);
        }
        if (!TextUtils.isEmpty(parentId)) {
            //父类id
            mParams.put("parentId", parentId);
        }
        if (!TextUtils.isEmpty(name)) {
            //类型名称
            mParams.put("name", name);
        }
        return mParams;
    }


    /**
     * Every key is optional, paging included.
     */
    @Override
    public Map<String, String> report_lost_customer(String lostDay, String name, String contactName, String contactTel, String page, String size) {
        mParams = new HashMap<>();
        if (!TextUtils.isEmpty(lostDay)) {
            mParams.put("lostDay", lostDay);
        }
        if (!TextUtils.isEmpty(name)) {
            mParams.put("name", name);
        }
        if (!TextUtils.isEmpty(contactName)) {
            mParams.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(contactTel)) {
            mParams.put("contactTel", contactTel);
        }
        if (!TextUtils.isEmpty(page)) {
            mParams.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            mParams.put("size", size);
        }
        return mParams;
    }

    @Override
    public Map<String, String> reportScanBarcode(String barcode) {
        mParams = new HashMap<>();

        mParams.put("barcode", barcode);

        return mParams;
    }

    @Override
    public Map<String, String> getCommissionProductCategory(String id, String lineId,
                                                            String productIds) {
        mParams = new HashMap<>();

        mParams.put("id", id);
        mParams.put("lineId", lineId);
        mParams.put("productIds", productIds);

        return mParams;
    }

    /**
     * Every key is always put, nulls included. The barcode filter goes out as "bar".
     */
    @Override
    public Map<String, String> getCommissionProductList(String id, String lineId, String productIds,
                                                        String kind, String bar, String name,
                                                        String page, String size) {
        mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("lineId", lineId);
        mParams.put("productIds", productIds);
        mParams.put("kind", kind);
        mParams.put("bar", bar);
        mParams.put("name", name);
        mParams.put("page", page);
        mParams.put("size", size);

        return mParams;
    }

    @Override
    public Map<String, String> avatar_change(String images) {
        mParams = new HashMap<>();
        mParams.put("images", images);
        return mParams;
    }
}
