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
 * Each method builds the request parameter map for one server call; the map is what gets sent as
 * form fields, so key names must match the server exactly.
 */
public interface Get2Api {
    /**
     * Login sends device and push identifiers along with credentials; every argument becomes one
     * entry in the returned map.
     */
    Map<String, String> login(String option, String tel, String pass, String imei, String code, String token, String logId, String rymuid
            , String alisystoken, String type, String url);

    Map<String, String> search(String option, String tel, String pass);

    /**
     * Requests or checks an SMS code for the given mobile number; state and type select the
     * server-side flow.
     */
    Map<String, String> check_code_msg(String moblie, String state, String type);

    Map<String, String> check_user_data(String moblie);

    Map<String, String> android(String type);

    Map<String, String> pwd_change(String option, String pwd);

    Map<String, String> update_pwd_data(String tel, String pwd);

    Map<String, String> avatar_change(String option);

    Map<String, String> my_update_small(String option, String IsMobileCheck);

    Map<String, String> my_update_times(String option);

    Map<String, String> my_create_supplier_feedback(String option, String bid,
                                                    String type, String val, String remark);

    Map<String, String> get_mobile_book(String option, String moblie);

    Map<String, String> updateBusinessScope(String option);

    Map<String, String> updateContactTel(String option);


    /**
     * List queries built from a bean take their filter and paging fields from that bean instead of
     * separate arguments.
     */
    Map<String, String> get_shop_list(RequestCustomerListBean bean);

    Map<String, String> get_shop_area(String option);

    Map<String, String> get_shop_detail(String option);

    /**
     * Creates a customer shop from the bean's fields.
     */
    Map<String, String> create_shop(CreateClientBean option);

    /**
     * Correction request for an existing shop, identified by bid and sid.
     */
    Map<String, String> put_shop_correct(String option, String tel
            , String shopName, String linkman
            , String address, String bid, String sid);

    Map<String, String> goods_get_list(RequestGoodListBean requestGoodListBean);

    Map<String, String> managePublishGoodsList(RequestPublishListBean requestPublishListBean);

    /**
     * Changes the publish state of one product; state is passed through as given.
     */
    Map<String, String> supplierUpdateProductPublishState(String productId, String state);

    Map<String, String> supplierExpireActionDone(String id);

    /**
     * Second variant of the goods list taking the same bean; the two may target different server
     * actions.
     */
    Map<String, String> goods_get_list2(RequestGoodListBean requestGoodListBean);

    Map<String, String> goods_getInfo(String gid);

    Map<String, String> goods_getCategory();

    Map<String, String> goods_actions(String option, String gid, String category);

    Map<String, String> goods_getAttribute();

    Map<String, String> goods_createNew(RequestCreateGoodsBean bean);

    Map<String, String> goods_edit(RequestCreateGoodsBean bean);

    Map<String, String> goods_cAndEgetCategory(String option, String GId, String type);

    /**
     * The file argument is put into the map as a string, so it must already be in the form the
     * server expects.
     */
    Map<String, String> goods_uploadImg(String file);

    Map<String, String> in_getList(RequestApplyListBean bean);

    Map<String, String> in_getInfo(String orderId);

    Map<String, String> in_createNew(RequestCreateApplyOrderBean bean);

    /**
     * data carries the edited order lines as one string.
     */
    Map<String, String> in_edit(String option, String orderId, String data);

    Map<String, String> in_confirm(String option, String orderId);

    Map<String, String> in_toCancel(String option, String orderId);

    Map<String, String> in_toRefuse(String option, String orderId, String reason);

    Map<String, String> in_getFloor(String option, String placeId);

    Map<String, String> in_getPlace(String option, String keyword);

    Map<String, String> in_recommend(String option, String productId);

    Map<String, String> in_searchFloor(String keyword);

    /**
     * offset and pager carry the paging position and page size as strings.
     */
    Map<String, String> needMoneyList(String keyWord, String begintime, String endtime,
                                      String type, String status, String offset
            , String pager);

    Map<String, String> needMoneyInfo(String needMoneyId, String offset
            , String pager, String type, String sort, String IfDue);

    Map<String, String> needMoneyTotal(String keyWord, String begintime, String endtime,
                                       String type, String status);

    Map<String, String> report_visit_getList(String sales_man, String type, String offset,
                                             String pager, String area, String shopName,
                                             String begintime, String endtime);

    Map<String, String> report_visit_getInfo(String bar_code);

    Map<String, String> report_visit_getTotal(String offset, String pager
            , String area, String shopName, String begintime, String endtime);


    /**
     * Two overloads exist; the seven-argument form adds type, and callers must pick the one
     * matching the screen's needs.
     */
    Map<String, String> warning_get_warning(String qualitytype, String inventorytype, String gid, String pname, String offset, String pager);

    Map<String, String> warning_get_warning(String qualitytype, String inventorytype, String gid, String pname, String offset, String pager, String type);

    Map<String, String> report_quantList(String shopIds, String areas, String shopType,
                                         String offset, String pager);


    Map<String, String> report_quantInfo(String handle_area, String offset);


    Map<String, String> report_retailInfo(String shopIds, String productCategory,
                                          String begin_time, String end_time, String pager);

    Map<String, String> report_saleInfo(String shopIds, String productCategory,
                                        String begin_time, String end_time, String pager, String salesmanid, String home_area);

    Map<String, String> report_saleList(String shopIds, String productCategory,
                                        String begin_time, String end_time, String pager, String salesmanid);

    Map<String, String> report_saleTotalList(String home_area,
                                             String pager, String salesmanid, String sids);

    Map<String, String> report_saleTotalInfo(String home_area,
                                             String pager, String salesmanid, String sids, String sid);

    Map<String, String> saleReportAppList(String home_area,
                                          String pager, String salesmanid, String status, String salesmanId, String sids, String sid);

    Map<String, String> saleReportAppInfo(String type,
                                          String pager, String salesmanid, String status, String salesmanId, String sids, String sid, String category);

    Map<String, String> report_customer_saleTotalList(String home_area,
                                                      String pager, String salesmanid, String sids);

    Map<String, String> report_customer_saleTotalInfo(String handle_area,
                                                      String pager, String salesmanid, String sids, String sid, String stime);

    Map<String, String> report_customer_saleList(String home_area, String areas,
                                                 String productCategory,
                                                 String pager, String salesmanid, String sids);

    Map<String, String> report_customer_saleInfo(String home_area, String productCategory,
                                                 String begin_time, String end_time, String pager, String type
            , String beginuseTime, String endusetime);

    Map<String, String> report_unSalableTotal(String home_area,
                                              String pager, String salesmanid, String sids, String sid);


    /**
     * The numbered pager and offset arguments are separate parameters the server reads
     * independently; their order in the call matters because all are strings.
     */
    Map<String, String> report_lost_customer(String home_area, String productCategory,
                                             String pager, String pager1, String pager2
            , String offset);

    /**
     * Same positional pattern as the lost-customer report, with three offsets; swapping arguments
     * compiles silently.
     */
    Map<String, String> report_profitList(String home_area, String productCategory,
                                          String pager, String pager1, String pager2
            , String offset, String offset1, String offset2);

    Map<String, String> report_profitInfo(String home_area, String productCategory,
                                          String pager);

    // 入库上报
    Map<String, String> report_inboundApp(String home_area, String productCategory,
                                          String pager1, String pager2
            , String offset2, String offset, String offset3, String name);

    /**
     * Same argument order as the inbound report minus name.
     */
    Map<String, String> report_achiveInfo(String home_area, String productCategory,
                                          String pager1, String pager2
            , String offset2, String offset, String offset3);

    Map<String, String> report_achiveList(String home_area,
                                          String pager1, String pager2
            , String offset2, String offset, String offset3);

    // 出库上报
    Map<String, String> report_outboundApp(String home_area, String productCategory,
                                           String pager1, String pager2
            , String offset2, String offset, String offset3, String name);

    // 出库上报
    Map<String, String> outboundReportAppInfo(String home_area,
                                              String productCategory, String status);

    // 入库上报
    Map<String, String> inboundReportAppInfo(String home_area, String productCategory,
                                             String status, String status1);

    Map<String, String> reportScanBarcode(String barcode);

    Map<String, String> visittask_getlist(RequesBean requesBean);

    Map<String, String> visittask_createnew(String option, String qdate, String totask
            , String privacy);

    Map<String, String> visittask_getinfo(String tid);


    Map<String, String> visitline_getlist(String option, String Time, String Line_name
            , String Creator, String offset, String pager);

    Map<String, String> visitline_createnew(String option, String lineName, String Creator
            , String remark);

    Map<String, String> visitline_getinfo(String lid);


    Map<String, String> visit_shop_list(RequesShopListBean requesBean);


    Map<String, String> saleplan_getlist();

    Map<String, String> saleplan_getplan_list(RequesBean requesBean);

    Map<String, String> saleplan_createnew(String option, String planname, String qdate
            , String InitialState, String archived);

    Map<String, String> saleplan_getinfo(String spId);

    Map<String, String> saleplan_getProductCategory(String option, String keyword, String pager, String pagersize);

    /**
     * The underscore in _default avoids clashing with the Java keyword default.
     */
    Map<String, String> saleplan_getProductList(String product_category, String _default, String order_type, String stock, String limit, String offset, String keyword, String org);

    Map<String, String> collection_getStoreList(String option, String tonysmark, String pager, String offset, String AreaId);

    Map<String, String> collection_getStoreCategoryList(String option);

    Map<String, String> collection_getSaleOrderList(String option, String shopid, String pager, String pagersize, String status);

    Map<String, String> collection_createNew(String option, String fillinrementitems, String pager, String pagersize, String status, String caziwfrsaw);


    Map<String, String> receive_createNew(String option, String fillinrementitems, String pager, String pagersize, String status);


    Map<String, String> artery_getList(RequestListBean requestListBean);


    Map<String, String> artery_getInfo(String arteryOrderId);

    Map<String, String> artery_cancel(String option, String arteryOrderId);

    Map<String, String> artery_address_getInfo(String option, String areaId);

    Map<String, String> artery_upProduct_getList(String option, String limit, String offset, String keyword);

    Map<String, String> artery_createNew(String option, String delivery_type, String receiver_way_info,
                                         String sender_way_info, String product_info, String demand_time);

    Map<String, String> imprest_getList(RequesBean requesBean);


    Map<String, String> imprest_getInfo(String YCId);

    /**
     * images is a single string holding all image references for the prepayment.
     */
    Map<String, String> imprest_createNew(String option, String shopId, String amount, String payType, String remark, String images, String salesmanId);

    Map<String, String> imprest_cancel(String option, String YCId);

    Map<String, String> imprest_confirmImprestOrder(String openId);

    // 采购单
    Map<String, String> indent_getlist(RequesBean requesBean);


    Map<String, String> indent_put_create(RequestIndentOrderBean bean);

    Map<String, String> indent_confirm(String openId);

    Map<String, String> indent_cancel(String option, String YCId);


    Map<String, String> getCommissionProductCategory(String option, String YCId, String status);

    Map<String, String> getCommissionProductList(String status, String brandid, String limit, String offset, String option, String _default, String order_type, String low);

    // 终端拜访导航跳转
    Map<String, String> firstpage_shopInfoStreetInfo(String option, String shopname, String rootpage
            , String city, String qusition, String apikey, String lat);

    // 所有终端拜访列表
    Map<String, String> firstpage_shopInfoStreetList(String option, String city, String type);

    // 首页业务员列表
    Map<String, String> firstpage_salesmanlist(String option, String city);

    // 首页业务员坐标
    Map<String, String> firstpage_salesmaninfo(String option, String smname, String language);

    Map<String, String> sale_get_sale_list(RequestGetSaleListBean bean);


    Map<String, String> sale_get_sale_data(String sid);

    Map<String, String> sale_put_new_sale(RequestCreateSaleOrderBean bean);

    /**
     * type tells the server which kind of cancellation to perform.
     */
    Map<String, String> sale_cancel_sale_order(String sid, String id, String type);

    /**
     * Copies an existing sale order using the same bean as order creation.
     */
    Map<String, String> sale_same_sale_order(RequestCreateSaleOrderBean bean);

    Map<String, String> sale_reload_product_list_data(String offset, String limit, String name);

    Map<String, String> sale_reload_sale_data(String sid, String id);


    Map<String, String> back_get_back_list(RequestGetBackOrderListBean bean);


    Map<String, String> back_get_back_detail(String bid);

    Map<String, String> back_put_new_back(RequestCreateBackOrderBean bean);

    Map<String, String> back_cancel_back_order(String sid, String id);

    Map<String, String> abnormal_get_abnormal_list(RequestGetAbnormalListBean bean);


    Map<String, String> abnormal_get_abnormal_detail(String bid);

    Map<String, String> abnormal_changeDeliveryType(String option, String abnormalId);

    Map<String, String> abnormal_put_new_abnormal(RequestCreateReturnOrderBean bean);

    /**
     * status is sent with the cancel so the server can check the order's current state.
     */
    Map<String, String> abnormal_cancel_abnormal_order(String sid, String status, String id);

    Map<String, String> getRefuseOrderList(RequestGetRejectionOrderListBean bean);

    Map<String, String> applyReturnOrder(String option, String abnormalId);

    Map<String, String> finance_supplierappfinance(String option);


    Map<String, String> putRetailOrder(RequestCreateRetailOrderBean bean);

    Map<String, String> getRetailOrderList(RequestGetRetailListBean bean);

    Map<String, String> retail_get_product_data_list(String option, String limit, String shopid);

    /**
     * The flavour filters taste, aroma, prescat and flav are sent as given; empty strings are sent
     * too.
     */
    Map<String, String> get_product_data_list(String option, String limit, String name,
                                              String taste, String aroma, String prescat,
                                              String flav, String shopid);


    Map<String, String> get_product_category_info(String option, String keyword, String pager, String pagersize);


    Map<String, String> uploadTempImage(String option, String keyword);


    Map<String, String> get_stock_read(String option);

    Map<String, String> get_barcode_product_info(String option, String keyword, String pager, String shopid
            , String brand, String taste);


    /**
     * ischeck and tag are passed through unchanged as strings.
     */
    Map<String, String> put_pay_data(String option, String keyword, String category
            , String ischeck, String tag, String id);

    Map<String, String> backStoreList(RequestGetBackStoreListBean bean);

    Map<String, String> backStoreInfo(String keyword);

    Map<String, String> create_counterman_info(RequestCreateEmployeeBean option);

    Map<String, String> get_counterman_data(String option, String category, String stock,
                                            String export, String salesShopsId, String name);

    Map<String, String> get_counterman_detail_info(String option);

    Map<String, String> update_counterman_password(String option);

    Map<String, String> delete_counterman_info(String id);


    Map<String, String> getSupplierDrawList(String option, String category);


    /**
     * Offset and limit page the promotion shops.
     */
    Map<String, String> promotionShopDetail(String option, String category
            , String offset, String limit, String name, String tag);

    Map<String, String> promotionProductDetail(String category
            , String offset, String limit, String name, String tag);

    Map<String, String> putSaleOrder(RequestSubmitSendOrderBean bean);

    Map<String, String> getSaleWaterList(RequestGetSaleWaterrListBean bean);

    Map<String, String> getSaleWaterDetail(String option, String offset, String limit,
                                              String sales, String counterman);


    // 获取代下单店铺列表
    Map<String, String> getShopOrderList(RequestGetShopOrderListBean bean);

    // 获取代下单店铺详情
    Map<String, String> getShopOrderDetail(String sales);

    Map<String, String> putNewPromotion(RequestPutPromotionBean bean);

    Map<String, String> editPromotion(RequestPutPromotionBean bean);

    Map<String, String> finishPromotion(String sales);

    // 获取线上促销列表
    Map<String, String> getPromotionList(String sales, String counterman
            , String sta, String total,
                                         String tota);

    Map<String, String> getPromotionDetail(String sales);

    Map<String, String> editCheckSale(RequestEditCheckSaleOrderBean bean);

    Map<String, String> cancelShopOrder(String sales, String sta);


    /**
     * Ends a promotion early; both arguments are sent.
     */
    Map<String, String> aheadFinish(String sales, String sales2);

}
