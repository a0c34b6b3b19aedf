/*
 * Declares operations that each return a Map<String, String>, taking either positional String
 * arguments or a single request bean from the create, mine or use bean packages. Three take no
 * arguments at all. Because nearly every argument is a string, the compiler cannot catch swapped
 * positions, and paging, dates, ids and filters recur in differing orders from method to method.
 * Lists, amounts, images and flags are likewise passed as single strings, so callers must format
 * them before the call. Several reports come in list and total pairs whose total form takes the
 * same filters without page and size.
 */
package com.example.xylogistics.net;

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

import java.util.Map;

/**
 * Map values are strings, so any numeric value read from a returned map has to be parsed from
 * text.
 */
public interface Get2Api {
    /**
     * Eleven positional strings, from credentials through device and version details; userName and
     * userPwd come first and appVersion last, so every call site must keep this exact order.
     */
    Map<String, String> login(String userName, String userPwd, String app, String sysModule, String operationContent, String mobileCompany, String sysType, String mobileModel
            , String sysVersion, String ip, String appVersion);

    /**
     * Paging here is size then page, the reverse of many list methods: search("tea", "20", "1")
     * asks for size 20, page 1, while needMoneyList ends with page then size.
     */
    Map<String, String> search(String keywords, String size, String page);

    /**
     * Requests or checks an SMS code for the mobile number in userLogin; userCode carries the code
     * and checkId selects the server-side flow.
     */
    Map<String, String> check_code_msg(String userLogin, String userCode, String checkId);

    /**
     * Takes only the login name, the same userLogin value that check_code_msg and update_pwd_data
     * take first.
     */
    Map<String, String> check_user_data(String userLogin);

    Map<String, String> android(String version);

    /**
     * Needs both old and new password, unlike update_pwd_data, which takes the login name and new
     * password with no old one.
     */
    Map<String, String> pwd_change(String oldPwd, String newPwd);

    Map<String, String> update_pwd_data(String userLogin, String newPassword);

    /**
     * images is one string, so several images must be joined by the caller first.
     */
    Map<String, String> avatar_change(String images);

    /**
     * switchValue and price are both strings; my_update_times takes the same switchValue on its
     * own.
     */
    Map<String, String> my_update_small(String switchValue, String price);

    Map<String, String> my_update_times(String switchValue);

    /**
     * Five strings; imageList holds every image in one value and osType comes last.
     */
    Map<String, String> my_create_supplier_feedback(String userName, String userTel,
                                                    String descInfo, String imageList, String osType);

    Map<String, String> get_mobile_book(String categoryId, String keywords);

    Map<String, String> updateBusinessScope(String scope);

    Map<String, String> updateContactTel(String contactTel);


    /**
     * Shop list filters travel in a RequestCustomerListBean, whereas get_shop_area and
     * get_shop_detail take one string each.
     */
    Map<String, String> get_shop_list(RequestCustomerListBean bean);

    Map<String, String> get_shop_area(String flag);

    Map<String, String> get_shop_detail(String id);

    /**
     * New shop data travels as a CreateClientBean.
     */
    Map<String, String> create_shop(CreateClientBean bean);

    /**
     * Correction request for an existing shop, identified by id.
     */
    Map<String, String> put_shop_correct(String id, String gps
            , String state, String city
            , String town, String street, String address);

    /**
     * Shares its RequestGoodListBean parameter type with goods_get_list2, so the two differ in
     * which method is called, not in the shape of their input.
     */
    Map<String, String> goods_get_list(RequestGoodListBean bean);

    Map<String, String> managePublishGoodsList(RequestPublishListBean bean);

    /**
     * Changes the publish state of the products in productTemplateIds; isPublish is passed through
     * as given.
     */
    Map<String, String> supplierUpdateProductPublishState(String isPublish, String productTemplateIds);

    /**
     * productList is a single string carrying all the products.
     */
    Map<String, String> supplierExpireActionDone(String productList);

    Map<String, String> goods_get_list2(RequestGoodListBean bean);

    Map<String, String> goods_getInfo(String id);

    /**
     * One of three methods here with no argument, alongside goods_getAttribute and
     * saleplan_getlist.
     */
    Map<String, String> goods_getCategory();

    /**
     * ids, action and reson are three positional strings; several ids have to be joined into the
     * one ids value by the caller.
     */
    Map<String, String> goods_actions(String ids, String action, String reson);

    Map<String, String> goods_getAttribute();

    /**
     * goods_createNew and goods_edit both take a RequestCreateGoodsBean, so one bean type feeds
     * both paths.
     */
    Map<String, String> goods_createNew(RequestCreateGoodsBean bean);

    Map<String, String> goods_edit(RequestCreateGoodsBean bean);

    /**
     * level and parentId lead, as in artery_address_getInfo; name is an extra third filter.
     */
    Map<String, String> goods_cAndEgetCategory(String level, String parentId, String name);

    /**
     * The img argument is put into the map as a string, so it must already be in the form the
     * server expects.
     */
    Map<String, String> goods_uploadImg(String img);

    /**
     * in_getList takes a RequestApplyListBean and in_createNew a RequestCreateApplyOrderBean;
     * every other in_ method uses plain strings.
     */
    Map<String, String> in_getList(RequestApplyListBean bean);

    Map<String, String> in_getInfo(String id);

    Map<String, String> in_createNew(RequestCreateApplyOrderBean bean);

    /**
     * lines carries the edited order lines as one string.
     */
    Map<String, String> in_edit(String id, String floorId, String lines);

    /**
     * version follows id here and also ends in_toRefuse, but in_toCancel takes no version.
     */
    Map<String, String> in_confirm(String id, String version);

    Map<String, String> in_toCancel(String id, String cancelReson);

    /**
     * Order is id, refuseReson, version; swapping the last two still compiles.
     */
    Map<String, String> in_toRefuse(String id, String refuseReson, String version);

    /**
     * name plus confirm; in_getPlace pairs name with floorId instead.
     */
    Map<String, String> in_getFloor(String name, String confirm);

    Map<String, String> in_getPlace(String name, String floorId);

    /**
     * id then floorId, with floorId in second place as in in_getPlace.
     */
    Map<String, String> in_recommend(String id, String floorId);

    /**
     * floorKind is the same filter name used by report_unSalableTotal, report_profitList and
     * get_product_data_list.
     */
    Map<String, String> in_searchFloor(String floorKind);

    /**
     * page and size carry the paging position and page size as strings.
     */
    Map<String, String> needMoneyList(String startDate, String endDate, String shopName,
                                      String contactName, String contactTel, String page
            , String size);

    /**
     * Unlike report_customer_saleInfo, shopId comes after the two dates here, not before them.
     */
    Map<String, String> needMoneyInfo(String startDate, String endDate
            , String shopId, String orderName, String page, String size);

    /**
     * Same five filters as needMoneyList in the same order, minus page and size.
     */
    Map<String, String> needMoneyTotal(String startDate, String endDate, String shopName,
                                       String contactName, String contactTel);

    /**
     * Eight strings ending in page and size; report_visit_getTotal repeats the first six.
     */
    Map<String, String> report_visit_getList(String startDate, String endDate, String shopName,
                                             String contactName, String userName, String state,
                                             String page, String size);

    Map<String, String> report_visit_getInfo(String id);

    Map<String, String> report_visit_getTotal(String startDate, String endDate
            , String shopName, String contactName, String userName, String state);


    /**
     * Paging here is size then page, followed by floor; the overload below adds type as a seventh
     * argument.
     */
    Map<String, String> warning_get_warning(String productName, String barcode, String state, String size, String page, String floor);

    /**
     * The six-argument form with type appended, so calls without a type resolve to the other
     * overload.
     */
    Map<String, String> warning_get_warning(String productName, String barcode, String state, String size, String page, String floor, String type);

    /**
     * page and size lead here, before floor, name and barcode, unlike the many lists where they
     * come last.
     */
    Map<String, String> report_quantList(String page, String size, String floor,
                                         String name, String barcode);


    /**
     * id plus the same floor value report_quantList filters by.
     */
    Map<String, String> report_quantInfo(String id, String floor);


    /**
     * id first, then the date range and paging.
     */
    Map<String, String> report_retailInfo(String id, String startDate,
                                          String endDate, String page, String size);

    /**
     * productId leads; report_saleTotalInfo takes the same five leading arguments without page and
     * size.
     */
    Map<String, String> report_saleInfo(String productId, String startDate,
                                        String endDate, String shopName, String userName, String page, String size);

    /**
     * report_saleTotalList repeats these first four arguments with no paging.
     */
    Map<String, String> report_saleList(String startDate, String endDate,
                                        String name, String barcode, String page, String size);

    Map<String, String> report_saleTotalList(String startDate,
                                             String endDate, String name, String barcode);

    Map<String, String> report_saleTotalInfo(String productId,
                                             String startDate, String endDate, String shopName, String userName);

    /**
     * kind and sort sit between name and the paging pair, so ("s", "e", "n", "k", "o", "1", "20")
     * asks for page 1 of size 20.
     */
    Map<String, String> saleReportAppList(String startDate,
                                          String endDate, String name, String kind, String sort, String page, String size);

    /**
     * productId comes sixth, after the contact filters, unlike report_saleInfo where it is first.
     */
    Map<String, String> saleReportAppInfo(String startDate,
                                          String endDate, String shopName, String contactName, String contactTel, String productId, String page, String size);

    /**
     * Same four filters as report_customer_saleList without page and size.
     */
    Map<String, String> report_customer_saleTotalList(String startDate,
                                                      String endDate, String shopName, String contactName);

    /**
     * Same six leading arguments as report_customer_saleInfo, in the same order, without paging.
     */
    Map<String, String> report_customer_saleTotalInfo(String shopId,
                                                      String startDate, String endDate, String orderName, String kind, String deliveryType);

    Map<String, String> report_customer_saleList(String startDate, String endDate,
                                                 String shopName,
                                                 String contactName, String page, String size);

    Map<String, String> report_customer_saleInfo(String shopId, String startDate,
                                                 String endDate, String orderName, String kind, String deliveryType
            , String page, String size);

    /**
     * No paging; floorKind closes the list.
     */
    Map<String, String> report_unSalableTotal(String startDate,
                                              String endDate, String name, String barcode, String floorKind);


    /**
     * Every argument is a separate parameter the server reads independently; their order in the
     * call matters because all are strings.
     */
    Map<String, String> report_lost_customer(String lostDay, String name,
                                             String contactName, String contactTel, String page
            , String size);

    /**
     * Same positional pattern as the lost-customer report, with eight arguments; swapping arguments
     * compiles silently.
     */
    Map<String, String> report_profitList(String startDate, String endDate,
                                          String name, String barcode, String floorKind
            , String inventUser, String page, String size);

    /**
     * id, name and barcode; report_profitList passes name and barcode as its third and fourth
     * arguments.
     */
    Map<String, String> report_profitInfo(String id, String name,
                                          String barcode);

    // 入库上报
    Map<String, String> report_inboundApp(String startDate, String endDate,
                                          String name, String orderTypr
            , String page, String size, String floor, String barcode);

    /**
     * The inbound report's order with id in front, kind in place of orderTypr, and no floor or
     * barcode.
     */
    Map<String, String> report_achiveInfo(String id, String startDate,
                                          String endDate, String name
            , String kind, String page, String size);

    /**
     * category follows name where report_achiveInfo has kind, and there is no leading id.
     */
    Map<String, String> report_achiveList(String startDate,
                                          String endDate, String name
            , String category, String page, String size);

    // 出库上报
    Map<String, String> report_outboundApp(String startDate, String endDate,
                                           String name, String partner
            , String page, String size, String floor, String barcode);

    // 出库上报
    Map<String, String> outboundReportAppInfo(String productId,
                                              String outDate, String floor);

    // 入库上报
    Map<String, String> inboundReportAppInfo(String productId, String inDate,
                                             String floor, String kindId);

    /**
     * Looks up by barcode alone.
     */
    Map<String, String> reportScanBarcode(String barcode);

    /**
     * visittask_getlist, saleplan_getplan_list, imprest_getList and indent_getlist all take a
     * RequesBean, so a change to that bean reaches all four.
     */
    Map<String, String> visittask_getlist(RequesBean bean);

    /**
     * shopList holds all shops as one string; visitline_createnew also ends with shopList.
     */
    Map<String, String> visittask_createnew(String userId, String startDate, String endDate
            , String shopList);

    Map<String, String> visittask_getinfo(String id);


    /**
     * Six strings with lineName first and page, size last.
     */
    Map<String, String> visitline_getlist(String lineName, String userName, String shopName
            , String contactName, String page, String size);

    /**
     * id sits between userId and name, all strings, so each call must be checked for order.
     */
    Map<String, String> visitline_createnew(String userId, String id, String name
            , String shopList);

    Map<String, String> visitline_getinfo(String id);


    /**
     * Filters arrive in a RequesShopListBean.
     */
    Map<String, String> visit_shop_list(RequesShopListBean bean);


    /**
     * Takes no argument, unlike saleplan_getplan_list which takes a RequesBean.
     */
    Map<String, String> saleplan_getlist();

    Map<String, String> saleplan_getplan_list(RequesBean bean);

    /**
     * dataList carries all plan rows as one string.
     */
    Map<String, String> saleplan_createnew(String userId, String type, String startDate
            , String endDate, String dataList);

    Map<String, String> saleplan_getinfo(String id);

    /**
     * These four arguments match saleplan_getProductList's first four, which then adds categoryId,
     * keywords, page and size.
     */
    Map<String, String> saleplan_getProductCategory(String userId, String type, String startDate, String endDate);

    Map<String, String> saleplan_getProductList(String userId, String type, String startDate, String endDate, String categoryId, String keywords, String page, String size);

    /**
     * orderType leads, shared with collection_getStoreCategoryList; streetId sits just before
     * paging.
     */
    Map<String, String> collection_getStoreList(String orderType, String keywords, String streetId, String page, String size);

    Map<String, String> collection_getStoreCategoryList(String orderType);

    /**
     * shopId comes after the dates, then page and size.
     */
    Map<String, String> collection_getSaleOrderList(String startDate, String endDate, String shopId, String page, String size);

    /**
     * totalMoney is a string, so the amount must be formatted before the call; saleOrders carries
     * all orders in one value.
     */
    Map<String, String> collection_createNew(String orderType, String shopId, String userId, String totalMoney, String saleOrders, String note);


    /**
     * gps and address are separate strings; products holds all products in one string.
     */
    Map<String, String> receive_createNew(String startDate, String endDate, String gps, String address, String products);


    /**
     * Filters travel in a RequestListBean.
     */
    Map<String, String> artery_getList(RequestListBean bean);


    Map<String, String> artery_getInfo(String id);

    /**
     * The reason slot here is named reson, while imprest_cancel and indent_cancel name it reason.
     */
    Map<String, String> artery_cancel(String id, String reson);

    Map<String, String> artery_address_getInfo(String level, String parentId);

    /**
     * name and categoryId filter, then page and size.
     */
    Map<String, String> artery_upProduct_getList(String name, String categoryId, String page, String size);

    /**
     * stateId, cityId and townId follow the dates in that order; products is a single string.
     */
    Map<String, String> artery_createNew(String startDate, String endDate, String stateId,
                                         String cityId, String townId, String products);

    Map<String, String> imprest_getList(RequesBean bean);


    Map<String, String> imprest_getInfo(String id);

    /**
     * imageList is a single string holding all image references for the prepayment.
     */
    Map<String, String> imprest_createNew(String shopId, String payMoney, String giftMoney, String payType, String imageList, String note, String state);

    Map<String, String> imprest_cancel(String id, String reason);

    /**
     * Takes only the id, with no version or reason.
     */
    Map<String, String> imprest_confirmImprestOrder(String id);

    // 采购单
    Map<String, String> indent_getlist(RequesBean bean);


    /**
     * Creation input is a RequestIndentOrderBean; indent_confirm and indent_cancel identify the
     * order by id alone.
     */
    Map<String, String> indent_put_create(RequestIndentOrderBean bean);

    Map<String, String> indent_confirm(String id);

    Map<String, String> indent_cancel(String id, String reason);


    /**
     * id, lineId and productIds also open getCommissionProductList in the same order.
     */
    Map<String, String> getCommissionProductCategory(String id, String lineId, String productIds);

    /**
     * After the three shared ids come kind, bar, name and then page, size.
     */
    Map<String, String> getCommissionProductList(String id, String lineId, String productIds, String kind, String bar, String name, String page, String size);

    // 终端拜访导航跳转
    Map<String, String> firstpage_shopInfoStreetInfo(String startDate, String endDate, String page
            , String size, String id, String shopName, String showAll);

    // 所有终端拜访列表
    Map<String, String> firstpage_shopInfoStreetList(String startDate, String endDate, String showAll);

    // 首页业务员列表
    Map<String, String> firstpage_salesmanlist(String startDate, String endDate);

    // 首页业务员坐标
    Map<String, String> firstpage_salesmaninfo(String startDate, String endDate, String id);

    /**
     * Listing uses RequestGetSaleListBean while creation uses RequestCreateSaleOrderBean.
     */
    Map<String, String> sale_get_sale_list(RequestGetSaleListBean bean);


    Map<String, String> sale_get_sale_data(String id);

    /**
     * sale_put_new_sale and sale_same_sale_order take the same RequestCreateSaleOrderBean type.
     */
    Map<String, String> sale_put_new_sale(RequestCreateSaleOrderBean bean);

    /**
     * flag tells the server which kind of cancellation to perform.
     */
    Map<String, String> sale_cancel_sale_order(String id, String flag, String reason);

    Map<String, String> sale_same_sale_order(RequestCreateSaleOrderBean bean);

    /**
     * productIdList is one string between shopId and floorKind.
     */
    Map<String, String> sale_reload_product_list_data(String shopId, String productIdList, String floorKind);

    /**
     * id plus gps.
     */
    Map<String, String> sale_reload_sale_data(String id, String gps);


    Map<String, String> back_get_back_list(RequestGetBackOrderListBean bean);


    /**
     * The id here is named orderId, unlike the id parameter of the other detail methods.
     */
    Map<String, String> back_get_back_detail(String orderId);

    Map<String, String> back_put_new_back(RequestCreateBackOrderBean bean);

    /**
     * Takes id and flag but no reason, unlike sale_cancel_sale_order and
     * abnormal_cancel_abnormal_order.
     */
    Map<String, String> back_cancel_back_order(String id, String flag);

    Map<String, String> abnormal_get_abnormal_list(RequestGetAbnormalListBean bean);


    Map<String, String> abnormal_get_abnormal_detail(String id);

    /**
     * deliveryType is the same filter name report_customer_saleInfo uses.
     */
    Map<String, String> abnormal_changeDeliveryType(String id, String deliveryType);

    /**
     * New abnormal orders use RequestCreateReturnOrderBean.
     */
    Map<String, String> abnormal_put_new_abnormal(RequestCreateReturnOrderBean bean);

    /**
     * flag tells the server which kind of cancellation to perform, as in sale_cancel_sale_order.
     */
    Map<String, String> abnormal_cancel_abnormal_order(String id, String flag, String reason);

    /**
     * Listing uses RequestGetRejectionOrderListBean; applyReturnOrder then takes id and reason.
     */
    Map<String, String> getRefuseOrderList(RequestGetRejectionOrderListBean bean);

    Map<String, String> applyReturnOrder(String id, String reason);

    /**
     * One date string, with no range.
     */
    Map<String, String> finance_supplierappfinance(String date);


    Map<String, String> putRetailOrder(RequestCreateRetailOrderBean bean);

    Map<String, String> getRetailOrderList(RequestGetRetailListBean bean);

    /**
     * page with no size; categId comes last.
     */
    Map<String, String> retail_get_product_data_list(String keywords, String page, String categId);

    /**
     * keywords, page, productIdList, flag, isBack and floorKind are sent as given, empty strings
     * too; categId and shopId are left out when empty.
     */
    Map<String, String> get_product_data_list(String keywords, String page, String productIdList,
                                              String flag, String categId, String shopId,
                                              String isBack, String floorKind);


    /**
     * Same flag, shopId, isBack and floorKind names as get_product_data_list, without keywords,
     * page, productIdList or categId.
     */
    Map<String, String> get_product_category_info(String flag, String shopId, String isBack, String floorKind);


    /**
     * image plus type; goods_uploadImg takes only img.
     */
    Map<String, String> uploadTempImage(String image, String type);


    Map<String, String> get_stock_read(String type);

    /**
     * shopId leads and flag is second, the reverse of get_product_category_info, where flag leads.
     */
    Map<String, String> get_barcode_product_info(String shopId, String flag, String barcode, String isBack
            , String tag, String floorKind);


    /**
     * smallMoney and smallSwitch are passed through unchanged as strings.
     */
    Map<String, String> put_pay_data(String id, String thisPay, String cashPay
            , String smallMoney, String smallSwitch, String note);

    /**
     * Listing takes a RequestGetBackStoreListBean; backStoreInfo fetches one entry by id.
     */
    Map<String, String> backStoreList(RequestGetBackStoreListBean bean);

    Map<String, String> backStoreInfo(String id);

    Map<String, String> create_counterman_info(RequestCreateEmployeeBean bean);

    /**
     * Four filters, then page and size.
     */
    Map<String, String> get_counterman_data(String userName, String userTel, String roleId,
                                            String active, String page, String size);

    Map<String, String> get_counterman_detail_info(String id);

    /**
     * Takes only the id; no password string is passed.
     */
    Map<String, String> update_counterman_password(String id);

    Map<String, String> delete_counterman_info(String id);


    /**
     * keywords and floorKind, both strings.
     */
    Map<String, String> getSupplierDrawList(String keywords, String floorKind);


    /**
     * page and size page the promotion shops.
     */
    Map<String, String> promotionShopDetail(String id, String shopName
            , String contactName, String contactTel, String page, String size);

    /**
     * id, productName and barcode, then page and size.
     */
    Map<String, String> promotionProductDetail(String id
            , String productName, String barcode, String page, String size);

    /**
     * Input travels as a RequestSubmitSendOrderBean.
     */
    Map<String, String> putSaleOrder(RequestSubmitSendOrderBean bean);

    Map<String, String> getSaleWaterList(RequestGetSaleWaterrListBean bean);

    /**
     * productId comes second after typeId, then one date string, floor and actionId.
     */
    Map<String, String> getSaleWaterDetail(String typeId, String productId, String date,
                                              String floor, String actionId);


    // 获取代下单店铺列表
    Map<String, String> getShopOrderList(RequestGetShopOrderListBean bean);

    // 获取代下单店铺详情
    Map<String, String> getShopOrderDetail(String id);

    /**
     * putNewPromotion and editPromotion share RequestPutPromotionBean; finishPromotion needs only
     * the id.
     */
    Map<String, String> putNewPromotion(RequestPutPromotionBean bean);

    Map<String, String> editPromotion(RequestPutPromotionBean bean);

    Map<String, String> finishPromotion(String id);

    // 获取线上促销列表
    Map<String, String> getPromotionList(String state, String productName
            , String shopName, String page,
                                         String size);

    Map<String, String> getPromotionDetail(String id);

    /**
     * Input travels as a RequestEditCheckSaleOrderBean.
     */
    Map<String, String> editCheckSale(RequestEditCheckSaleOrderBean bean);

    /**
     * id and reason, the same shape as aheadFinish and applyReturnOrder.
     */
    Map<String, String> cancelShopOrder(String id, String reason);


    /**
     * id then reason, both strings.
     */
    Map<String, String> aheadFinish(String id, String reason);

}
